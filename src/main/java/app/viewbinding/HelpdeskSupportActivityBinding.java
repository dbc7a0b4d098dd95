/*
 * View binding for the helpdesk support screen: a ConstraintLayout root holding one
 * FragmentContainerView. The inflate overloads lead to bind, which needs only that single child.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class HelpdeskSupportActivityBinding {
    public final FragmentContainerView navHostFragment;
    private final ConstraintLayout root;

    private HelpdeskSupportActivityBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.root = constraintLayout;
        this.navHostFragment = fragmentContainerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * With attachToParent false, the null parent is never dereferenced, and the root is inflated
     * without parent layout params.
     */
    public static HelpdeskSupportActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HelpdeskSupportActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached; the optional addView call below is the only place where it is
        // attached.
        View inflate = layoutInflater.inflate(R.layout.activity_helpdesk_support, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HelpdeskSupportActivityBinding bind(View view) {
        // There is only one required lookup, so the id is used directly and no tracking variable
        // is needed.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_helpdesk_support_fragment);
        if (fragmentContainerView != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new HelpdeskSupportActivityBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nav_host_helpdesk_support_fragment)));
    }
}
