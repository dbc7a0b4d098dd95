/*
 * Binds the single-vehicle renewal fragment layout: a ConstraintLayout root with a shimmer
 * container and two LocoTextViews for the vehicle number and distance. inflate builds the layout
 * and passes the root to bind, which checks shimmer_layout, vehicle_number_text_view and
 * distance_text_view in that order. The binding exists only when all three are found; otherwise
 * the first missing id is named in a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class VehicleRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LocoTextView vehicleNumberTextView;

  @NonNull
  public final LocoTextView distanceTextView;

  private VehicleRenewalBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LocoTextView vehicleNumberTextView, @NonNull LocoTextView distanceTextView) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.vehicleNumberTextView = vehicleNumberTextView;
    this.distanceTextView = distanceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the view joins it only
    // through addView.
    View root = inflater.inflate(R.layout.fragment_single_vehicle_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleRenewalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the id being searched, e.g.
    // distance_text_view when only the last view is absent.
    missingId: {
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_number_text_view;
      LocoTextView vehicleNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTextView == null) {
        break missingId;
      }

      id = R.id.distance_text_view;
      LocoTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      return new VehicleRenewalBinding((ConstraintLayout) rootView, shimmerLayout, vehicleNumberTextView, distanceTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
