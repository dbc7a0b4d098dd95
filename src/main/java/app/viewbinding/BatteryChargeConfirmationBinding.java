/*
 * Binds the dialog_battery_charge_confirmation_bottom_sheet layout. inflate builds the tree and
 * passes its root to bind, which finds the description text and the dual-button row below it and
 * throws a named exception if either is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoStickyDualHorizontalButtons;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class BatteryChargeConfirmationBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LocoTextView descriptionTv;

  @NonNull
  public final LocoStickyDualHorizontalButtons dualHorizontalButton;

  private BatteryChargeConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LocoTextView descriptionTv,
      @NonNull LocoStickyDualHorizontalButtons dualHorizontalButton) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.dualHorizontalButton = dualHorizontalButton;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryChargeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists here; callers with no parent pass null and false,
    // since true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_battery_charge_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryChargeConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The two ids are checked in order, so if both are missing the message names description_tv.
    missingId: {
      id = R.id.description_tv;
      LocoTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dual_horizontal_button;
      LocoStickyDualHorizontalButtons dualHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (dualHorizontalButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; this cast is reached only after both views are
      // found.
      return new BatteryChargeConfirmationBinding((LinearLayoutCompat) rootView, descriptionTv,
          dualHorizontalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
