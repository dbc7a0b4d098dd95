/*
 * Binds the document-navigation activity layout. inflate builds the view tree and passes the root
 * to bind, which finds a fragment container for navigation and an included toolbar below the
 * ConstraintLayout root. The toolbar is exposed as a nested ToolbarBinding2, so its own children
 * are reached through that binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.ixlevio.R;
import androidx.viewbinding.ViewBindings;

public final class DocumentNavigationBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final ToolbarBinding2 toolbar;

    private DocumentNavigationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navHostFragment, @NonNull ToolbarBinding2 toolbar) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent means no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added by hand below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_document_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentNavigationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // nav_host_fragment is checked before toolbar, so if both are absent the message names
        // nav_host_fragment.
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is the root of an included layout;
            // ToolbarBinding2.bind then resolves the children inside it.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DocumentNavigationBinding((ConstraintLayout) rootView, navHostFragment,
                    binding_toolbar);
        }
        // The message names the id that was being looked up when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
