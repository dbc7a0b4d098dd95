/*
 * Binds the activity_service_record_navigation layout: a FragmentContainerView used as a
 * navigation host and an included toolbar section under a root ConstraintLayout. inflate builds
 * the layout and hands it to bind. bind finds nav_host_reminder_fragment, then the include with id
 * tool, which it wraps in ToolbarBinding. It returns an instance only when both are present and
 * otherwise throws a NullPointerException naming the absent id.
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

public final class ServiceRecordNavigationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostReminderFragment;

  /**
   * This is bound from the view whose id is tool, so the field name and the id differ. The XML
   * include must keep the id tool for the lookup to succeed.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ServiceRecordNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostReminderFragment, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.navHostReminderFragment = navHostReminderFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRecordNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRecordNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done by addView below, so the method
    // returns this layout's root rather than the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_service_record_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRecordNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.nav_host_reminder_fragment;
      FragmentContainerView navHostReminderFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostReminderFragment == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The nested ToolbarBinding is built from the include as soon as it is found, after the
      // fragment container check has passed.
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      return new ServiceRecordNavigationBinding((ConstraintLayout) rootView,
          navHostReminderFragment, binding_tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
