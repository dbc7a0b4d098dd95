/*
 * Holds the three text views of the item_vehicle_fault layout (fault name, description and
 * detected-on text) under a LinearLayout root. The no-parent inflate passes null and false to the
 * full overload, which inflates, optionally attaches, and hands the root to bind. bind checks each
 * id in declared order and throws on the first one it cannot find.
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

public final class ItemVehicleFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faultNameTv;

  @NonNull
  public final TextView faultDescriptionTv;

  @NonNull
  public final TextView faultDetectedOnTv;

  private ItemVehicleFaultBinding(@NonNull LinearLayout rootView, @NonNull TextView faultNameTv, @NonNull TextView faultDescriptionTv, @NonNull TextView faultDetectedOnTv) {
    this.rootView = rootView;
    this.faultNameTv = faultNameTv;
    this.faultDescriptionTv = faultDescriptionTv;
    this.faultDetectedOnTv = faultDetectedOnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleFaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fault_description_tv is the only missing view, id has already moved past fault_name_tv,
      // so the exception names fault_description_tv.
      id = R.id.fault_name_tv;
      TextView faultNameTv = ViewBindings.findChildViewById(rootView, id);
      if (faultNameTv == null) {
        break missingId;
      }

      id = R.id.fault_description_tv;
      TextView faultDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (faultDescriptionTv == null) {
        break missingId;
      }

      id = R.id.fault_detected_on_tv;
      TextView faultDetectedOnTv = ViewBindings.findChildViewById(rootView, id);
      if (faultDetectedOnTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVehicleFaultBinding((LinearLayout) rootView, faultNameTv, faultDescriptionTv, faultDetectedOnTv);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
