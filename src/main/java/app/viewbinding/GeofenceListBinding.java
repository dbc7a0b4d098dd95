package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the geofence list screen, where container and the root are the same
 * FrameLayout.
 */
public final class GeofenceListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView geofenceList;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelNoGeofence;

  /**
   * The parameter order differs from the field declaration order, so arguments must follow the
   * constructor signature.
   */
  private GeofenceListBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
      @NonNull TextView labelNoGeofence, @NonNull RecyclerView geofenceList,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.geofenceList = geofenceList;
    this.label = label;
    this.labelNoGeofence = labelNoGeofence;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.geofence_list, null, false));
  }

  @NonNull
  public static GeofenceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_no_geofence;
      TextView labelNoGeofence = ViewBindings.findChildViewById(rootView, id);
      if (labelNoGeofence == null) {
        break missingId;
      }

      id = R.id.rv_geofence_list;
      RecyclerView geofenceList = ViewBindings.findChildViewById(rootView, id);
      if (geofenceList == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never causes the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      // rootView and container are passed as one object, so changes through either field affect
      // the same view.
      return new GeofenceListBinding((FrameLayout) rootView, label, labelNoGeofence, geofenceList,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
