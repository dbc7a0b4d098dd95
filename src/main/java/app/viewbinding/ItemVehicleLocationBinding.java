/*
 * Gives typed access to the vehicle number, distance and time text views in the
 * item_vehicle_location layout, under a ConstraintLayout root. Inflation goes through the
 * three-argument inflate, which defers attaching and then calls bind. bind finds each id in order
 * and fails with the resource name of the first missing one.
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

public final class ItemVehicleLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView time;

  private ItemVehicleLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vehicleNumber, @NonNull TextView distance, @NonNull TextView time) {
    this.rootView = rootView;
    this.vehicleNumber = vehicleNumber;
    this.distance = distance;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes are ignored, and the caller must add
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. So if distance and time are both missing, the message
    // names distance, the first one checked.
    missingId: {
      id = R.id.vehicle_number;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVehicleLocationBinding((ConstraintLayout) rootView, vehicleNumber, distance, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
