/*
 * Inflates or wraps the map settings panel and exposes its traffic, terrain and satellite views
 * plus the vehicle-number label and switch. bind looks up all eleven children in a fixed order and
 * builds the holder only when each is present; otherwise it throws with the resource name of the
 * first absent one. The holder is used on its own or nested inside MapConfigBinding, which calls
 * this bind on its content view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class MapConfigContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout trafficClick;

  @NonNull
  public final ImageView trafficIcon;

  @NonNull
  public final TextView trafficLabel;

  /**
   * Terrain and satellite each have a click view and a container as separate lookups, so both ids
   * of each must exist in the layout.
   */
  @NonNull
  public final LinearLayout terrainClick;

  @NonNull
  public final LinearLayout terrainContainer;

  @NonNull
  public final TextView terrainLabel;

  @NonNull
  public final LinearLayout satelliteClick;

  @NonNull
  public final LinearLayout satelliteContainer;

  @NonNull
  public final TextView satelliteLabel;

  @NonNull
  public final TextView vehicleNumberTv;

  @NonNull
  public final SwitchCompat vehicleNumberSwitch;

  /**
   * Private; parameters follow the same order as the lookups in bind, so adding a view means
   * changing the fields, this list and bind together.
   */
  private MapConfigContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout trafficClick, @NonNull ImageView trafficIcon, @NonNull TextView trafficLabel, @NonNull LinearLayout terrainClick, @NonNull LinearLayout terrainContainer, @NonNull TextView terrainLabel, @NonNull LinearLayout satelliteClick, @NonNull LinearLayout satelliteContainer, @NonNull TextView satelliteLabel, @NonNull TextView vehicleNumberTv, @NonNull SwitchCompat vehicleNumberSwitch) {
    this.rootView = rootView;
    this.trafficClick = trafficClick;
    this.trafficIcon = trafficIcon;
    this.trafficLabel = trafficLabel;
    this.terrainClick = terrainClick;
    this.terrainContainer = terrainContainer;
    this.terrainLabel = terrainLabel;
    this.satelliteClick = satelliteClick;
    this.satelliteContainer = satelliteContainer;
    this.satelliteLabel = satelliteLabel;
    this.vehicleNumberTv = vehicleNumberTv;
    this.vehicleNumberSwitch = vehicleNumberSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapConfigContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapConfigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only contributes layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.map_config_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapConfigContentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the view that failed; for
    // example, if terrain_container is absent, the message carries its resource name and none of
    // the later satellite or vehicle-number lookups run.
    int id;
    missingId: {
      id = R.id.traffic_click;
      // findChildViewById searches the views below the root, not the root itself, so these ids may
      // sit at any depth inside the panel.
      LinearLayout trafficClick = ViewBindings.findChildViewById(rootView, id);
      if (trafficClick == null) {
        break missingId;
      }

      id = R.id.traffic_icon;
      ImageView trafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (trafficIcon == null) {
        break missingId;
      }

      id = R.id.traffic_label;
      TextView trafficLabel = ViewBindings.findChildViewById(rootView, id);
      if (trafficLabel == null) {
        break missingId;
      }

      id = R.id.terrain_click;
      LinearLayout terrainClick = ViewBindings.findChildViewById(rootView, id);
      if (terrainClick == null) {
        break missingId;
      }

      id = R.id.terrain_container;
      LinearLayout terrainContainer = ViewBindings.findChildViewById(rootView, id);
      if (terrainContainer == null) {
        break missingId;
      }

      id = R.id.terrain_label;
      TextView terrainLabel = ViewBindings.findChildViewById(rootView, id);
      if (terrainLabel == null) {
        break missingId;
      }

      id = R.id.satellite_click;
      LinearLayout satelliteClick = ViewBindings.findChildViewById(rootView, id);
      if (satelliteClick == null) {
        break missingId;
      }

      id = R.id.satellite_container;
      LinearLayout satelliteContainer = ViewBindings.findChildViewById(rootView, id);
      if (satelliteContainer == null) {
        break missingId;
      }

      id = R.id.satellite_label;
      TextView satelliteLabel = ViewBindings.findChildViewById(rootView, id);
      if (satelliteLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_number_tv;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      // The switch is looked up last, so it is only checked once every other view has been found.
      id = R.id.vehicle_number_switch;
      SwitchCompat vehicleNumberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a panel with another root type throws ClassCastException
      // here.
      return new MapConfigContentBinding((LinearLayout) rootView, trafficClick, trafficIcon, trafficLabel, terrainClick, terrainContainer, terrainLabel, satelliteClick, satelliteContainer, satelliteLabel, vehicleNumberTv, vehicleNumberSwitch);
    }
    // Resources.getResourceName gives the package:type/name form of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
