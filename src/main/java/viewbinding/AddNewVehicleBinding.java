/*
 * Wraps the layout_add_new_vehicle layout: a FrameLayout root with a LinearLayout container and
 * two TextViews. inflate inflates it and hands the root to bind. bind looks up add_vehicle_layout,
 * vehicle_number and add_vehicle_text in that order, and throws a NullPointerException naming the
 * first one absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class AddNewVehicleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addVehicleLayout;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView addVehicleText;

  private AddNewVehicleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addVehicleLayout, @NonNull TextView vehicleNumber, @NonNull TextView addVehicleText) {
    this.rootView = rootView;
    this.addVehicleLayout = addVehicleLayout;
    this.vehicleNumber = vehicleNumber;
    this.addVehicleText = addVehicleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is layout_add_new_vehicle. parent gives layout params and, only when
    // attachToParent is true, becomes the container via addView, so it must then be non-null.
    View root = inflater.inflate(R.layout.layout_add_new_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up. If vehicle_number is missing, for example,
    // add_vehicle_text is never checked and the message names vehicle_number.
    missingId: {
      id = R.id.add_vehicle_layout;
      LinearLayout addVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.add_vehicle_text;
      TextView addVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AddNewVehicleBinding((FrameLayout) rootView, addVehicleLayout, vehicleNumber, addVehicleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
