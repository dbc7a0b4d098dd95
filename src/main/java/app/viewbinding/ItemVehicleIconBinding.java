/*
 * Binds the item_vehicle_icon layout: a ConstraintLayout root that contains a second
 * ConstraintLayout, an icon image and a radio button. bind looks up vehicle_cl, icon and
 * radio_button in that order and returns a holder only when all three exist. The root and
 * vehicleCl are separate views, so changes meant for the inner container must go through
 * vehicleCl, not getRoot.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemVehicleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vehicleCl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemVehicleIconBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vehicleCl, @NonNull ImageView icon, @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.vehicleCl = vehicleCl;
    this.icon = icon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_vehicle_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vehicle_cl;
      ConstraintLayout vehicleCl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // radio_button is also used in item_select_category. Here the found view is assigned to
      // AppCompatRadioButton, so a view of another class would throw ClassCastException on this
      // assignment.
      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemVehicleIconBinding((ConstraintLayout) rootView, vehicleCl, icon, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
