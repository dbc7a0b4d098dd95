/*
 * Binds activity_device_health: a FrameLayout root holding a swipe-refresh container, vehicle
 * labels, two loaders, two buttons and two included sections. inflate inflates the layout and
 * passes its root to bind, and bind can also wrap a root that was inflated elsewhere. bind finds
 * every required view by id and throws on the first one it cannot find. The two included sections
 * are exposed as their own nested bindings rather than as bare views, so callers reach their
 * children through those objects.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class ActivityDeviceHealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView vehicleLabel;

  @NonNull
  public final TextView vehicleMotionStatusTv;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final DeviceHealthTroubleshootBinding troubleShootLayout;

  @NonNull
  public final ProgressBar sectionLoader;

  @NonNull
  public final DeviceHealthIssuesBinding possibleIssueLayout;

  @NonNull
  public final MaterialButton fetchButton;

  @NonNull
  public final MaterialButton tryAgainBtn;

  private ActivityDeviceHealthBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView vehicleLabel, @NonNull TextView vehicleMotionStatusTv, @NonNull ProgressBar loader, @NonNull DeviceHealthTroubleshootBinding troubleShootLayout, @NonNull ProgressBar sectionLoader, @NonNull DeviceHealthIssuesBinding possibleIssueLayout, @NonNull MaterialButton fetchButton, @NonNull MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.vehicleLabel = vehicleLabel;
    this.vehicleMotionStatusTv = vehicleMotionStatusTv;
    this.loader = loader;
    this.troubleShootLayout = troubleShootLayout;
    this.sectionLoader = sectionLoader;
    this.possibleIssueLayout = possibleIssueLayout;
    this.fetchButton = fetchButton;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; attachToParent true needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_device_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHealthBinding bind(@NonNull View rootView) {
    // Tracks the id currently looked up; after a break it names the missing view for the message
    // below.
    int id;
    // The lookups run in field order, so when several views are missing the error names the first
    // one: a layout lacking both loader and fetch_button reports loader.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.vehicle_label;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_motion_status_tv;
      TextView vehicleMotionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMotionStatusTv == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.trouble_shoot_layout;
      View troubleShootLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootLayoutView == null) {
        break missingId;
      }
      // Hands the found view to DeviceHealthTroubleshootBinding.bind, so the field exposes that
      // nested binding; any exception from that call leaves this bind directly instead of going
      // through the break path.
      DeviceHealthTroubleshootBinding troubleShootLayout = DeviceHealthTroubleshootBinding.bind(troubleShootLayoutView);

      id = R.id.section_loader;
      ProgressBar sectionLoader = ViewBindings.findChildViewById(rootView, id);
      if (sectionLoader == null) {
        break missingId;
      }

      id = R.id.possible_issue_layout;
      View possibleIssueLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (possibleIssueLayoutView == null) {
        break missingId;
      }
      // Same pattern as the troubleshoot section: the view is found here first, and only then
      // wrapped by its own binding.
      DeviceHealthIssuesBinding possibleIssueLayout = DeviceHealthIssuesBinding.bind(possibleIssueLayoutView);

      id = R.id.fetch_button;
      MaterialButton fetchButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchButton == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      MaterialButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes that the layout's root is a
      // FrameLayout.
      return new ActivityDeviceHealthBinding((FrameLayout) rootView, swipeRefresh, vehicleLabel, vehicleMotionStatusTv, loader, troubleShootLayout, sectionLoader, possibleIssueLayout, fetchButton, tryAgainBtn);
    }
    // Converts the failed id into its resource name so that the exception says which view is
    // missing, for example com.ixlevio:id/fetch_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
