/*
 * Wraps the activity_device_installation_guide layout, whose root is a LinearLayout, so callers
 * reach its toolbar include and its fragment host through typed fields. Both inflate overloads end
 * in bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The private constructor runs only after
 * every lookup has succeeded.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ActivityDeviceInstallationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAppbarToolbarBinding includeToolbar;

  @NonNull
  public final FragmentContainerView navHostInstallDevice;

  private ActivityDeviceInstallationGuideBinding(@NonNull LinearLayout rootView, @NonNull IncludeAppbarToolbarBinding includeToolbar, @NonNull FragmentContainerView navHostInstallDevice) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.navHostInstallDevice = navHostInstallDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInstallationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInstallationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The view is added below only when asked, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_installation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInstallationGuideBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the missing id, so the
    // code after the block knows which one to report.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      IncludeAppbarToolbarBinding includeToolbar = IncludeAppbarToolbarBinding.bind(includeToolbarView);

      id = R.id.nav_host_install_device;
      FragmentContainerView navHostInstallDevice = ViewBindings.findChildViewById(rootView, id);
      if (navHostInstallDevice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeviceInstallationGuideBinding((LinearLayout) rootView, includeToolbar, navHostInstallDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
