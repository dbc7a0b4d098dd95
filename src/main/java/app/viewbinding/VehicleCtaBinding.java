/*
 * Binds the vehicle_cta layout, a LinearLayout whose four child LinearLayouts are exposed as
 * searchLocation, eta, nearestVehicle and shareLocation. inflate inflates the tree and passes its
 * root to bind. bind resolves the four in order and either returns a complete instance or throws
 * with the first missing view's resource name.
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
import com.ixlevio.R;

public final class VehicleCtaBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLocation;

  @NonNull
  public final LinearLayout eta;

  @NonNull
  public final LinearLayout nearestVehicle;

  @NonNull
  public final LinearLayout shareLocation;

  /**
   * Private; only bind creates instances.
   */
  private VehicleCtaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLocation, @NonNull LinearLayout eta, @NonNull LinearLayout nearestVehicle, @NonNull LinearLayout shareLocation) {
    this.rootView = rootView;
    this.searchLocation = searchLocation;
    this.eta = eta;
    this.nearestVehicle = nearestVehicle;
    this.shareLocation = shareLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the root's layout params fit the parent's
    // type.
    View root = inflater.inflate(R.layout.vehicle_cta, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCtaBinding bind(@NonNull View rootView) {
    // Kept on the id being tried, so after a break it names the absent view.
    int id;
    // For example, if nearest_vehicle is absent, search_location and eta are found and id becomes
    // R.id.nearest_vehicle. The break then skips share_location and goes straight to the throw.
    missingId: {
      id = R.id.search_location;
      LinearLayout searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.eta;
      LinearLayout eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.nearest_vehicle;
      LinearLayout nearestVehicle = ViewBindings.findChildViewById(rootView, id);
      if (nearestVehicle == null) {
        break missingId;
      }

      id = R.id.share_location;
      LinearLayout shareLocation = ViewBindings.findChildViewById(rootView, id);
      if (shareLocation == null) {
        break missingId;
      }

      // All four children must exist, and the root must be a LinearLayout, for this cast to
      // succeed.
      return new VehicleCtaBinding((LinearLayout) rootView, searchLocation, eta, nearestVehicle, shareLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
