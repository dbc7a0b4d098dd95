/*
 * Wraps fragment_vehicle_history, rooted in a CoordinatorLayout. It holds two header layouts, a
 * progress bar, a floating zoom button and two included layouts kept as their own bindings.
 * inflate builds the tree unattached and forwards it to bind. bind resolves six ids in a fixed
 * order, binding each included layout as soon as its view is found. It returns only when all six
 * exist, otherwise it throws naming the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevio.R;

public final class FragmentVehicleHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout collapsableLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton zoomToRouteButton;

  @NonNull
  public final PlayerLayoutBinding historyPlayerLayout;

  /**
   * Filled from R.id.bottom_sheet_ll, so the field name and the layout id differ.
   */
  @NonNull
  public final BottomSheetBinding fragmentVehicleBottomBar;

  /**
   * Only bind reaches this constructor, after all six lookups have succeeded.
   */
  private FragmentVehicleHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout headerLayout, @NonNull LinearLayout collapsableLayout, @NonNull ProgressBar progressBar, @NonNull FloatingActionButton zoomToRouteButton, @NonNull PlayerLayoutBinding historyPlayerLayout, @NonNull BottomSheetBinding fragmentVehicleBottomBar) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.collapsableLayout = collapsableLayout;
    this.progressBar = progressBar;
    this.zoomToRouteButton = zoomToRouteButton;
    this.historyPlayerLayout = historyPlayerLayout;
    this.fragmentVehicleBottomBar = fragmentVehicleBottomBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; addView below attaches the
    // view only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the first four views are present but history_player_layout is not, id is left as
    // R.id.history_player_layout. Neither nested binding is built, and the message names that id.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.collapsable_layout;
      LinearLayout collapsableLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zoom_to_route_button;
      FloatingActionButton zoomToRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomToRouteButton == null) {
        break missingId;
      }

      id = R.id.history_player_layout;
      View historyPlayerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (historyPlayerLayoutView == null) {
        break missingId;
      }
      PlayerLayoutBinding historyPlayerLayout = PlayerLayoutBinding.bind(historyPlayerLayoutView);

      // Searching R.id.bottom_sheet_ll fills the fragmentVehicleBottomBar field; a miss here
      // happens after PlayerLayoutBinding.bind has already run.
      id = R.id.bottom_sheet_ll;
      View fragmentVehicleBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVehicleBottomBarView == null) {
        break missingId;
      }
      BottomSheetBinding fragmentVehicleBottomBar = BottomSheetBinding.bind(fragmentVehicleBottomBarView);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentVehicleHistoryBinding((CoordinatorLayout) rootView, headerLayout, collapsableLayout, progressBar, zoomToRouteButton, historyPlayerLayout, fragmentVehicleBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
