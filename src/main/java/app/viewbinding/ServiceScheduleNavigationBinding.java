/*
 * Binds the activity_service_schedule_navigation layout: a FragmentContainerView and an included
 * toolbar wrapped in ToolbarBinding. The one-argument inflate delegates with no parent and no
 * attach. The three-argument form inflates the layout, adds the root to parent when asked, and
 * calls bind. bind throws a NullPointerException naming the first id it cannot find.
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

public final class ServiceScheduleNavigationBinding {
  private final ConstraintLayout root;

  public final FragmentContainerView navHostFragment;

  public final ToolbarBinding toolbar;

  private ServiceScheduleNavigationBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView navHostFragment, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceScheduleNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceScheduleNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so parent supplies layout params
    // either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_schedule_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceScheduleNavigationBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out with its id to the error below.
    missingId: {
      id = R.id.nav_host_service_fragment;
      // findChildViewById is generic, so the result takes the variable's type without a cast.
      FragmentContainerView navHostServiceFragment =
          androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navHostServiceFragment == null) {
        break missingId;
      }

      id = R.id.tool;
      // The toolbar include has the id tool. It is found as a plain View and then bound by
      // ToolbarBinding.
      View tool = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(tool);

      return new ServiceScheduleNavigationBinding((ConstraintLayout) rootView,
          navHostServiceFragment, toolbarBinding);
    }
    // id holds whichever of the two lookups failed, so the message names either the fragment
    // container or the toolbar include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
