/*
 * Binds a card layout whose root is a LocoConstraintLayoutCard holding two text views found by id.
 * bind throws a NullPointerException naming the first missing id, and getRoot returns the card.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class NoGpsCardBinding {
  private final LocoConstraintLayoutCard root;

  public final LocoTextView noGpsTv;

  public final LocoTextView vehicleNameTv;

  private NoGpsCardBinding(@NonNull LocoConstraintLayoutCard root, @NonNull LocoTextView noGpsTv,
      @NonNull LocoTextView vehicleNameTv) {
    this.root = root;
    this.noGpsTv = noGpsTv;
    this.vehicleNameTv = vehicleNameTv;
  }

  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return root;
  }

  @NonNull
  public static NoGpsCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out with its id to the error below.
    missingId: {
      id = R.id.no_gps_tv;
      LocoTextView noGpsTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (noGpsTv == null) {
        break missingId;
      }

      // The search runs only under rootView, so a view with the same id outside this card is not
      // picked up.
      id = R.id.vehicle_name_tv;
      LocoTextView vehicleNameTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // rootView must be a LocoConstraintLayoutCard; otherwise this cast throws
      // ClassCastException.
      return new NoGpsCardBinding((LocoConstraintLayoutCard) rootView, noGpsTv, vehicleNameTv);
    }
    // Reached only after a break, with id naming the view that was absent, such as no_gps_tv when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
