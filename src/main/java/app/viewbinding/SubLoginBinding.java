/*
 * Binds the sub-login activity layout and implements ViewBinding, so it can be handed to code that
 * accepts any ViewBinding. inflate builds the view tree and passes the root to bind, which finds a
 * fragment container and an included loader layout below the RelativeLayout root. The root itself
 * also serves as contentLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class SubLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final FragmentContainerView frameContainer;

    @NonNull
    public final LoaderBinding viewLoader;

    /**
     * frameContainer comes before contentLayout here, unlike the field order, so calls must pass
     * them in this order.
     */
    private SubLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView frameContainer,
            @NonNull RelativeLayout contentLayout, @NonNull LoaderBinding viewLoader) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.viewLoader = viewLoader;
    }

    /**
     * Fulfils ViewBinding.getRoot with the narrower RelativeLayout return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, so no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sub_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // frame_container is checked before view_loader, so if both are absent the message names
        // frame_container.
        missingId: {
            id = R.id.frame_container;
            FragmentContainerView frameContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is taken directly;
            // contentLayout and getRoot return the same object.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.view_loader;
            // Looked up as a plain View because it is the root of an included layout;
            // LoaderBinding.bind then resolves its children.
            View viewLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewLoader == null) {
                break missingId;
            }
            LoaderBinding binding_viewLoader = LoaderBinding.bind(viewLoader);

            return new SubLoginBinding((RelativeLayout) rootView, frameContainer, contentLayout,
                    binding_viewLoader);
        }
        // getResourceName gives the package:type/entry name of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
