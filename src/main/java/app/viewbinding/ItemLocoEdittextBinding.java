/*
 * View binding for a labelled edit-text item. The root ConstraintLayout is also exposed as
 * `layout`, next to the edit text, error and option labels, a Compose separator and a title.
 * inflate inflates without attaching, optionally adds the view to the parent, then calls bind.
 * bind checks the five children in order and reports the first one that is missing by resource
 * name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ItemLocoEdittextBinding {
    public final AppCompatEditText editText;
    public final LocoTextView errorTv;
    /**
     * Holds the same object as `root`, because bind passes the cast root view into both fields.
     */
    public final ConstraintLayout layout;
    public final LocoTextView optionTv;
    private final ConstraintLayout root;
    public final ComposeView separatorComposeView;
    public final LocoTextView titleTv;

    private ItemLocoEdittextBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, LocoTextView locoTextView, ConstraintLayout constraintLayout2, LocoTextView locoTextView2, ComposeView composeView, LocoTextView locoTextView3) {
        this.root = constraintLayout;
        this.editText = appCompatEditText;
        this.errorTv = locoTextView;
        this.layout = constraintLayout2;
        this.optionTv = locoTextView2;
        this.separatorComposeView = composeView;
        this.titleTv = locoTextView3;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * A null parent with attachToParent false skips the addView call, so no parent is required.
     */
    public static ItemLocoEdittextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true attachToParent with a null viewGroup throws NullPointerException at addView.
     */
    public static ItemLocoEdittextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_loco_edittext, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Order: edit_text, error_tv, option_tv, separator_compose_view, title_tv. For example, if
     * option_tv is absent, `id` is R.id.option_tv at the throw.
     */
    public static ItemLocoEdittextBinding bind(View view) {
        int id = R.id.edit_text;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (appCompatEditText != null) {
            id = R.id.error_tv;
            LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
            if (locoTextView != null) {
                // The cast runs only after the first two children are found, so a wrong root type
                // is caught only after those two lookups succeed.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.option_tv;
                LocoTextView locoTextView2 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                if (locoTextView2 != null) {
                    id = R.id.separator_compose_view;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
                    if (composeView != null) {
                        id = R.id.title_tv;
                        LocoTextView locoTextView3 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                        if (locoTextView3 != null) {
                            // The root appears twice in this call: as `root` and as `layout`.
                            return new ItemLocoEdittextBinding(constraintLayout, appCompatEditText, locoTextView, constraintLayout, locoTextView2, composeView, locoTextView3);
                        }
                    }
                }
            }
        }
        // The resource name of `id` goes into the message, so a missing child reads as a named
        // resource, not as a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
