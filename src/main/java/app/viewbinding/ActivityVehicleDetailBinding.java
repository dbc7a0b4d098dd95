/*
 * Typed access to the activity_vehicle_detail layout: a ConstraintLayout root containing a
 * FrameLayout container and a BottomNavigationView. inflate builds the tree, and bind resolves the
 * container and then the navigation bar. Only a fully resolved pair produces a binding; otherwise
 * a NullPointerException names the missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlevio.R;

public final class ActivityVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only locates this container and adds nothing to it.
   */
  @NonNull
  public final FrameLayout vehicleDetailContainer;

  /**
   * The binding sets no menu and no selection listener on this view.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ActivityVehicleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout vehicleDetailContainer, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.vehicleDetailContainer = vehicleDetailContainer;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root that parent's layout params. addView
    // then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    // If both ids are missing, the message names vehicle_detail_container, because it is checked
    // first and the block exits at the first null.
    missingId: {
      id = R.id.vehicle_detail_container;
      FrameLayout vehicleDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      return new ActivityVehicleDetailBinding((ConstraintLayout) rootView, vehicleDetailContainer, bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
