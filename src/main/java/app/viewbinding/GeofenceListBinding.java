/*
 * Binds the geofence list screen: a coordinator root holding a map container, a bottom sheet, an
 * add button, an edit icon and a nested swipe container. inflate inflates the layout and hands the
 * root to bind. bind looks up each child by id, stops at the first null and throws
 * NullPointerException with that id's resource name. The swipe container's view is passed to its
 * own binding class, and the result is stored as a nested binding rather than as a view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevio.R;

/**
 * Implements ViewBinding, so instances can be used wherever that interface's getRoot is expected.
 */
public final class GeofenceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mapConfigContainer;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FloatingActionButton fabAddGeofence;

  @NonNull
  public final ImageView editGeofence;

  /**
   * Nested binding for the swipe container child; its views are reached through this object.
   */
  @NonNull
  public final GeofenceSwipeContainerBinding swipeContainer;

  private GeofenceListBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout mapConfigContainer, @NonNull LinearLayout bottomSheet, @NonNull FloatingActionButton fabAddGeofence, @NonNull ImageView editGeofence, @NonNull GeofenceSwipeContainerBinding swipeContainer) {
    this.rootView = rootView;
    this.mapConfigContainer = mapConfigContainer;
    this.bottomSheet = bottomSheet;
    this.fabAddGeofence = fabAddGeofence;
    this.editGeofence = editGeofence;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static GeofenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params but leaves adding to the explicit addView
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.geofence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceListBinding bind(@NonNull View rootView) {
    // Shared with the error path, so the message names the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.map_config_container;
      FrameLayout mapConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapConfigContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.fab_add_geofence;
      FloatingActionButton fabAddGeofence = ViewBindings.findChildViewById(rootView, id);
      if (fabAddGeofence == null) {
        break missingId;
      }

      id = R.id.edit_geofence;
      ImageView editGeofence = ViewBindings.findChildViewById(rootView, id);
      if (editGeofence == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // Looked up as a plain View because it is wrapped in its own binding on the next step.
      View swipeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerView == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind, and its result becomes the
      // swipeContainer field.
      GeofenceSwipeContainerBinding swipeContainer = GeofenceSwipeContainerBinding.bind(swipeContainerView);

      // The cast requires the layout's top view to be a CoordinatorLayout.
      return new GeofenceListBinding((CoordinatorLayout) rootView, mapConfigContainer, bottomSheet, fabAddGeofence, editGeofence, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
