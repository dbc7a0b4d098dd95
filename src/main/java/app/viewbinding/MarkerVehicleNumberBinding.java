/*
 * Inflates or wraps the marker_vehicle_number layout and exposes its vehicle-number text view.
 * Both inflate overloads route through bind, which requires that one child and throws naming its
 * id when it is absent.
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

public final class MarkerVehicleNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vehicleNumber;

  private MarkerVehicleNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView vehicleNumber) {
    this.rootView = rootView;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerVehicleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerVehicleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params; attaching below requires it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.marker_vehicle_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerVehicleNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vehicle_number;
      // Only views below the root are searched, so a root that itself carried this id would still
      // count as absent.
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MarkerVehicleNumberBinding((LinearLayout) rootView, vehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
