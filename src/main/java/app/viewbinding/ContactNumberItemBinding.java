/*
 * View binding for a contact number row. bind casts the given view to the root ConstraintLayout
 * and finds three required children. It fails with the id of the first one that is missing.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ContactNumberItemBinding {
    public final LocoTextView contactNumberTv;
    public final LocoImageView iconIv;
    /**
     * Holds the same object as `root`, because the root view carries this id.
     */
    public final ConstraintLayout layout;
    private final ConstraintLayout root;
    public final LocoTextView titleTv;

    private ContactNumberItemBinding(ConstraintLayout constraintLayout, LocoTextView locoTextView, ConstraintLayout constraintLayout2, LocoImageView locoImageView, LocoTextView locoTextView2) {
        this.root = constraintLayout;
        this.contactNumberTv = locoTextView;
        this.layout = constraintLayout2;
        this.iconIv = locoImageView;
        this.titleTv = locoTextView2;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Lookups run in the order contact_number_tv, icon_iv, title_tv; `id` is updated before each
     * one so the exception names the lookup that failed.
     */
    public static ContactNumberItemBinding bind(View view) {
        int id = R.id.contact_number_tv;
        LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
        if (locoTextView != null) {
            // This cast runs only after the first child is found, so a wrong root type surfaces as
            // ClassCastException only in that case.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.icon_iv;
            LocoImageView locoImageView = (LocoImageView) ViewBindings.findChildViewById(view, id);
            if (locoImageView != null) {
                id = R.id.title_tv;
                LocoTextView locoTextView2 = (LocoTextView) ViewBindings.findChildViewById(view, id);
                if (locoTextView2 != null) {
                    // The root is passed twice, filling both `root` and `layout`.
                    return new ContactNumberItemBinding(constraintLayout, locoTextView, constraintLayout, locoImageView, locoTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
