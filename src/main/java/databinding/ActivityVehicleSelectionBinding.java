/*
 * Binds the activity_vehicle_selection layout: a search view, a loader container, the vehicle list
 * and an apply button under a LinearLayout root. inflate creates the tree detached and attaches it
 * only when asked. bind resolves the four children in order and returns a binding only when all of
 * them are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;

public final class ActivityVehicleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout vehicleSelectionLoaderLl;

  @NonNull
  public final RecyclerView vehicleSelectionRv;

  @NonNull
  public final LocoPrimaryButton applyBtn;

  private ActivityVehicleSelectionBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull LinearLayout vehicleSelectionLoaderLl, @NonNull RecyclerView vehicleSelectionRv, @NonNull LocoPrimaryButton applyBtn) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.vehicleSelectionLoaderLl = vehicleSelectionLoaderLl;
    this.vehicleSelectionRv = vehicleSelectionRv;
    this.applyBtn = applyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the return value, which bind needs, while
    // the parent still lends layout params.
    View root = inflater.inflate(R.layout.activity_vehicle_selection, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out leaves id at the failed view. For
    // example, if search_view and vehicle_selection_loader_ll are present but vehicle_selection_rv
    // is absent, the message names vehicle_selection_rv and apply_btn is never searched.
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.vehicle_selection_loader_ll;
      LinearLayout vehicleSelectionLoaderLl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectionLoaderLl == null) {
        break missingId;
      }

      id = R.id.vehicle_selection_rv;
      RecyclerView vehicleSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectionRv == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      // The lookup's generic result is cast to LocoPrimaryButton at this assignment, so a view of
      // another class under apply_btn throws ClassCastException instead of the missing-view error.
      LocoPrimaryButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      return new ActivityVehicleSelectionBinding((LinearLayout) rootView, searchView, vehicleSelectionLoaderLl, vehicleSelectionRv, applyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
