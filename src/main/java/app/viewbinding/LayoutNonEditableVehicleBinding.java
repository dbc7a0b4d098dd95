/*
 * Inflates or wraps the read-only vehicle layout, whose single required child is a text input for
 * the selected vehicle. bind checks that child and either returns the holder or throws with the
 * absent view's resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;

public final class LayoutNonEditableVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSelectedVehicle;

  /**
   * Only bind calls this, after confirming the child exists.
   */
  private LayoutNonEditableVehicleBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etSelectedVehicle) {
    this.rootView = rootView;
    this.etSelectedVehicle = etSelectedVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonEditableVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonEditableVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent just for layout params; the root is
    // added manually afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_non_editable_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonEditableVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_selected_vehicle;
      TextInputEditText etSelectedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedVehicle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new LayoutNonEditableVehicleBinding((LinearLayout) rootView, etSelectedVehicle);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
