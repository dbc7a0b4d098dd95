/*
 * Binds a sorting list item: a LinearLayout root with a divider view and a title text, both
 * required. inflate creates the item unattached, optionally adds it to the parent, and binds it.
 * bind checks divider before tv_title.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SortingItemBinding {
    public final View divider;
    private final LinearLayout rootView;
    public final LocoTextView tvTitle;

    private SortingItemBinding(LinearLayout linearLayout, View view, LocoTextView locoTextView) {
        this.rootView = linearLayout;
        this.divider = view;
        this.tvTitle = locoTextView;
    }

    /**
     * If divider is missing, the message names divider and tv_title is never looked up. view must
     * be a LinearLayout, or the cast throws.
     */
    public static SortingItemBinding bind(View view) {
        int id = R.id.divider;
        View findViewById = ViewBindings.findChildViewById(view, id);
        if (findViewById != null) {
            id = R.id.tv_title;
            LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
            if (locoTextView != null) {
                return new SortingItemBinding((LinearLayout) view, findViewById, locoTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SortingItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SortingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that the item root, not the parent, reaches bind. Attaching needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_sorting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
