/*
 * Resolves the geofence_swipe_container layout, whose FrameLayout root holds an empty-state label,
 * a list and a progress bar. inflate creates the tree and hands it to bind. bind finds the three
 * views in order and either returns a holder exposing them or throws naming the first one not
 * found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class GeofenceSwipeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelNoGeofence;

  @NonNull
  public final RecyclerView rvGeofenceList;

  @NonNull
  public final ProgressBar progressBar;

  private GeofenceSwipeContainerBinding(@NonNull FrameLayout rootView, @NonNull TextView labelNoGeofence, @NonNull RecyclerView rvGeofenceList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.labelNoGeofence = labelNoGeofence;
    this.rvGeofenceList = rvGeofenceList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceSwipeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added with addView only on request. A true
   * attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static GeofenceSwipeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.geofence_swipe_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceSwipeContainerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. With the label and list present but progress_bar missing,
    // the break leaves id at R.id.progress_bar, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.label_no_geofence;
      TextView labelNoGeofence = ViewBindings.findChildViewById(rootView, id);
      if (labelNoGeofence == null) {
        break missingId;
      }

      id = R.id.rv_geofence_list;
      RecyclerView rvGeofenceList = ViewBindings.findChildViewById(rootView, id);
      if (rvGeofenceList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level element must be of that type
      // for bind to succeed.
      return new GeofenceSwipeContainerBinding((FrameLayout) rootView, labelNoGeofence, rvGeofenceList, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
