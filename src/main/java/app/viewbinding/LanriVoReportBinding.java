/*
 * Wraps a row of the OBD fuel report list, giving typed access to its date, fuel level and
 * location text views and a divider-like view. Only the three-argument inflate and bind are
 * offered, so callers must state the parent and attach flag. bind finds each child by id and
 * throws a NullPointerException naming the first one missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class LanriVoReportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fuelLevel;

  @NonNull
  public final TextView location;

  /**
   * Typed as plain View, so any widget class placed under lower_bond satisfies the lookup.
   */
  @NonNull
  public final View lowerBond;

  private LanriVoReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView fuelLevel, @NonNull TextView location, @NonNull View lowerBond) {
    this.rootView = rootView;
    this.date = date;
    this.fuelLevel = fuelLevel;
    this.location = location;
    this.lowerBond = lowerBond;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanriVoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row itself; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_obd_fuel_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanriVoReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and leads to the throw, with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fuel_level;
      TextView fuelLevel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevel == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.lower_bond;
      View lowerBond = ViewBindings.findChildViewById(rootView, id);
      if (lowerBond == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a non-ConstraintLayout root throws
      // ClassCastException once all children have been found.
      return new LanriVoReportBinding((ConstraintLayout) rootView, date, fuelLevel, location,
          lowerBond);
    }
    // Converts the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
