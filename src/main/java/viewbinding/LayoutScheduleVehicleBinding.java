/*
 * Binds the schedule-vehicle section: two TextViews, serviceVehicleText and editableVehicleText,
 * and a LinearLayout, selectVehicle, under a LinearLayout root. inflate loads
 * R.layout.layout_schedule_vehicle and forwards the root to bind. bind looks up the three children
 * in a fixed order; the binding is built only when all are found, otherwise the first failed id is
 * reported.
 */
package viewbinding;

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

public final class LayoutScheduleVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceVehicleText;

  @NonNull
  public final LinearLayout selectVehicle;

  @NonNull
  public final TextView editableVehicleText;

  private LayoutScheduleVehicleBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceVehicleText, @NonNull LinearLayout selectVehicle, @NonNull TextView editableVehicleText) {
    this.rootView = rootView;
    this.serviceVehicleText = serviceVehicleText;
    this.selectVehicle = selectVehicle;
    this.editableVehicleText = editableVehicleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_schedule_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_vehicle_text;
      // A lookup that returns null breaks out at once, so id always names the earliest failed
      // child.
      TextView serviceVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (serviceVehicleText == null) {
        break missingId;
      }

      id = R.id.select_vehicle;
      // selectVehicle is typed as a LinearLayout; a different view class under this id makes the
      // implicit cast throw.
      LinearLayout selectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (selectVehicle == null) {
        break missingId;
      }

      id = R.id.editable_vehicle_text;
      TextView editableVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (editableVehicleText == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast needs rootView to be a LinearLayout.
      return new LayoutScheduleVehicleBinding((LinearLayout) rootView, serviceVehicleText, selectVehicle, editableVehicleText);
    }
    // getResourceName can throw Resources.NotFoundException for an id these resources do not
    // define, in which case that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
