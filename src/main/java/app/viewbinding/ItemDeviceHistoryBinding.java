/*
 * Wraps a LinearLayout history row with three TextViews: a vehicle number, an assigned-at time and
 * an unassigned-at time. inflate builds item_device_history and passes the root to bind. bind
 * resolves the three children in that order and returns a binding only if all are present.
 * Otherwise it throws with the resource name of the first missing ID. Callers write into the
 * public final fields and place the row via getRoot.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemDeviceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vehicleNumberTv;

  @NonNull
  public final TextView assignedAtTv;

  @NonNull
  public final TextView unassignedAtTv;

  private ItemDeviceHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView vehicleNumberTv, @NonNull TextView assignedAtTv, @NonNull TextView unassignedAtTv) {
    this.rootView = rootView;
    this.vehicleNumberTv = vehicleNumberTv;
    this.assignedAtTv = assignedAtTv;
    this.unassignedAtTv = unassignedAtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params to the inflater while attachment is left to the explicit
    // addView below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so a break leaves the first missing ID; with both time
    // views absent, assigned_at_tv is the one reported.
    missingId: {
      id = R.id.vehicle_number_tv;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.assigned_at_tv;
      TextView assignedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedAtTv == null) {
        break missingId;
      }

      id = R.id.unassigned_at_tv;
      TextView unassignedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (unassignedAtTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemDeviceHistoryBinding((LinearLayout) rootView, vehicleNumberTv, assignedAtTv, unassignedAtTv);
    }
    // The message uses the readable resource name rather than the raw ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
