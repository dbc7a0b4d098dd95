/*
 * Inflates or wraps the editable-vehicle layout and holds typed references to its vehicle-selector
 * row and plate-number text. Both inflate overloads end in bind, which looks up each required
 * child and either builds the holder or throws naming the first view it could not find.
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

public final class LayoutEditableVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectVehicleView;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * Private, so every instance comes from bind after both children were found, which is what makes
   * the non-null fields hold.
   */
  private LayoutEditableVehicleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout selectVehicleView, @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.selectVehicleView = selectVehicleView;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditableVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditableVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout parameters;
    // attaching is done by hand below, so when attachToParent is true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_editable_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditableVehicleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labelled block leaves the identifier of
    // the absent view for the error message; if both ids are absent, select_vehicle_view is the
    // one reported.
    missingId: {
      id = R.id.select_vehicle_view;
      LinearLayout selectVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (selectVehicleView == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutEditableVehicleBinding((LinearLayout) rootView, selectVehicleView, tvPlateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
