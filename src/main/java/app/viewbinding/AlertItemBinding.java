/*
 * Binds one fuel-alert row: time, fuel and address texts plus a divider, inside a linear root. The
 * class inflates item_fuel_alert, not a layout that matches its own name. bind requires all four
 * children before it constructs anything, and the first absent id ends in a NullPointerException
 * that carries its resource name.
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

public final class AlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView fuelText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View dividerView;

  private AlertItemBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText, @NonNull TextView fuelText, @NonNull TextView addressText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.fuelText = fuelText;
    this.addressText = addressText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_fuel_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure message names the view that was actually
    // missing.
    int id;
    missingId: {
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.fuel_text;
      TextView fuelText = ViewBindings.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // The divider is held as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout throws ClassCastException.
      return new AlertItemBinding((LinearLayout) rootView, timeText, fuelText, addressText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
