/*
 * View binding for a DVR list item whose root is a LocoConstraintLayoutCard. inflate creates the
 * view without attaching it, optionally adds it to the parent, and then calls bind. bind resolves
 * six required children in a nested chain, so a missing child stops the chain and is reported by
 * its resource name. Nothing is bound lazily: after construction every public field is non-null.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DvrListItemBinding {
    public final LocoTextView createdDateTv;
    public final LocoTextView createdTitleTv;
    public final LocoTextView dateTv;
    public final LocoTextView durationTv;
    public final LocoTextView dvrStatusTv;
    private final LocoConstraintLayoutCard root;
    /**
     * Looked up under R.id.separator_1_compose_view, which differs from the field name.
     */
    public final ComposeView separatorComposeView;

    private DvrListItemBinding(LocoConstraintLayoutCard locoConstraintLayoutCard, LocoTextView locoTextView, LocoTextView locoTextView2, LocoTextView locoTextView3, LocoTextView locoTextView4, LocoTextView locoTextView5, ComposeView composeView) {
        this.root = locoConstraintLayoutCard;
        this.createdDateTv = locoTextView;
        this.createdTitleTv = locoTextView2;
        this.dateTv = locoTextView3;
        this.durationTv = locoTextView4;
        this.dvrStatusTv = locoTextView5;
        this.separatorComposeView = composeView;
    }

    public LocoConstraintLayoutCard getRoot() {
        return this.root;
    }

    /**
     * attachToParent is applied with addView after inflation, so a true value with a null parent
     * throws NullPointerException.
     */
    public static DvrListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_dvr_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step records its id in `id` before the lookup. For example, if the first four lookups
     * succeed and dvr_status_tv is missing, `id` is R.id.dvr_status_tv at the throw.
     */
    public static DvrListItemBinding bind(View view) {
        int id = R.id.created_date_tv;
        LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
        if (locoTextView != null) {
            id = R.id.created_title_tv;
            LocoTextView locoTextView2 = (LocoTextView) ViewBindings.findChildViewById(view, id);
            if (locoTextView2 != null) {
                id = R.id.date_tv;
                LocoTextView locoTextView3 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                if (locoTextView3 != null) {
                    id = R.id.duration_tv;
                    LocoTextView locoTextView4 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                    if (locoTextView4 != null) {
                        id = R.id.dvr_status_tv;
                        LocoTextView locoTextView5 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                        if (locoTextView5 != null) {
                            id = R.id.separator_1_compose_view;
                            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
                            if (composeView != null) {
                                // The cast assumes the root is a LocoConstraintLayoutCard; any
                                // other root type throws ClassCastException.
                                return new DvrListItemBinding((LocoConstraintLayoutCard) view, locoTextView, locoTextView2, locoTextView3, locoTextView4, locoTextView5, composeView);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name for the message; it is thrown as
        // NullPointerException, not as a checked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
