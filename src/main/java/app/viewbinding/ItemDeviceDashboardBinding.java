/*
 * Wraps a device dashboard list row on a ConstraintLayout root holding seven TextViews. They cover
 * the device number and details, a vehicle heading and number, a status, an assign or unassign
 * call to action, and an in-progress label. inflate builds item_device_dashboard_list, a layout
 * name that differs from the class name, and passes the root to bind. bind resolves the seven
 * children in declaration order and throws on the first one missing. The public final fields then
 * give direct access to each view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemDeviceDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNumberTv;

  @NonNull
  public final TextView deviceDetailsTv;

  @NonNull
  public final TextView vehicleHeadingTv;

  @NonNull
  public final TextView vehicleNumberTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView assignUnassignCtaTv;

  @NonNull
  public final TextView inProgressTv;

  private ItemDeviceDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceNumberTv, @NonNull TextView deviceDetailsTv, @NonNull TextView vehicleHeadingTv, @NonNull TextView vehicleNumberTv, @NonNull TextView statusTv, @NonNull TextView assignUnassignCtaTv, @NonNull TextView inProgressTv) {
    this.rootView = rootView;
    this.deviceNumberTv = deviceNumberTv;
    this.deviceDetailsTv = deviceDetailsTv;
    this.vehicleHeadingTv = vehicleHeadingTv;
    this.vehicleNumberTv = vehicleNumberTv;
    this.statusTv = statusTv;
    this.assignUnassignCtaTv = assignUnassignCtaTv;
    this.inProgressTv = inProgressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the row is attached solely by the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_device_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is device number, device details, vehicle heading, vehicle number, status,
    // call to action and in progress. If status_tv and in_progress_tv were both absent, status_tv
    // would be reported, as the first to fail.
    missingId: {
      id = R.id.device_number_tv;
      TextView deviceNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNumberTv == null) {
        break missingId;
      }

      id = R.id.device_details_tv;
      TextView deviceDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsTv == null) {
        break missingId;
      }

      id = R.id.vehicle_heading_tv;
      TextView vehicleHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeadingTv == null) {
        break missingId;
      }

      // This is the same vehicle_number_tv ID used by the alert event and device history rows. It
      // is resolved within this root only, so other rows never interfere.
      id = R.id.vehicle_number_tv;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.assign_unassign_cta_tv;
      TextView assignUnassignCtaTv = ViewBindings.findChildViewById(rootView, id);
      if (assignUnassignCtaTv == null) {
        break missingId;
      }

      id = R.id.in_progress_tv;
      TextView inProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemDeviceDashboardBinding((ConstraintLayout) rootView, deviceNumberTv, deviceDetailsTv, vehicleHeadingTv, vehicleNumberTv, statusTv, assignUnassignCtaTv, inProgressTv);
    }
    // getResourceName gives the readable "package:id/name" form of the ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
