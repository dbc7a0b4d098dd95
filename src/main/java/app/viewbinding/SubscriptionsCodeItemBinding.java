/*
 * View binding for a subscriptions code row: a ConstraintLayout root with a Compose separator and
 * a title. inflate inflates unattached, optionally adds the view, and calls bind, which requires
 * both children.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SubscriptionsCodeItemBinding {
    /**
     * Looked up under R.id.loco_separator_compose_view, which differs from the field name.
     */
    public final ComposeView separatorComposeView;
    public final LocoTextView titleTv;
    private final ConstraintLayout root;

    private SubscriptionsCodeItemBinding(ConstraintLayout constraintLayout, ComposeView composeView, LocoTextView locoTextView) {
        this.root = constraintLayout;
        this.separatorComposeView = composeView;
        this.titleTv = locoTextView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * addView runs only when attachToParent is true, so a null parent is fine only when it is
     * false.
     */
    public static SubscriptionsCodeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_subscriptions_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The separator is checked first. If it is present and title_tv is missing, `id` is
     * R.id.title_tv at the throw.
     */
    public static SubscriptionsCodeItemBinding bind(View view) {
        int id = R.id.loco_separator_compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.title_tv;
            LocoTextView locoTextView = (LocoTextView) ViewBindings.findChildViewById(view, id);
            if (locoTextView != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new SubscriptionsCodeItemBinding((ConstraintLayout) view, composeView, locoTextView);
            }
        }
        // Names the first required child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
