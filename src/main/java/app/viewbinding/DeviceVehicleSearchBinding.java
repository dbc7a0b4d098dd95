/*
 * Binds a vehicle search screen with a search view, a loader row, an included add-vehicle section,
 * a list and an included confirm dialog, all under a LinearLayout root. Two of the five children
 * are includes: bind first checks that each include exists and then wraps it in its own binding
 * class, one of which, AddNewVehicleBinding, comes from a different package. The constructor only
 * stores what bind found.
 */
package app.viewbinding;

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
import viewbinding.AddNewVehicleBinding;

public final class DeviceVehicleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout loaderLl;

  /**
   * Nested binding imported from the viewbinding package rather than app.viewbinding, so that
   * layout's class is maintained there.
   */
  @NonNull
  public final AddNewVehicleBinding addVehicle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included confirm dialog.
   */
  @NonNull
  public final ConfirmDialogBinding confirmDialog;

  private DeviceVehicleSearchBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull LinearLayout loaderLl, @NonNull AddNewVehicleBinding addVehicle, @NonNull RecyclerView recyclerView, @NonNull ConfirmDialogBinding confirmDialog) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.loaderLl = loaderLl;
    this.addVehicle = addVehicle;
    this.recyclerView = recyclerView;
    this.confirmDialog = confirmDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_vehicle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVehicleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.loader_ll;
      LinearLayout loaderLl = ViewBindings.findChildViewById(rootView, id);
      if (loaderLl == null) {
        break missingId;
      }

      // An include is found as a plain View first, since only its presence is checked here before
      // the nested bind wraps it.
      id = R.id.add_vehicle;
      View addVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleView == null) {
        break missingId;
      }
      AddNewVehicleBinding addVehicle = AddNewVehicleBinding.bind(addVehicleView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after the list, so a layout missing both the list and the dialog reports
      // recycler_view.
      id = R.id.confirm_dialog;
      View confirmDialogView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogView == null) {
        break missingId;
      }
      ConfirmDialogBinding confirmDialog = ConfirmDialogBinding.bind(confirmDialogView);

      return new DeviceVehicleSearchBinding((LinearLayout) rootView, searchView, loaderLl, addVehicle, recyclerView, confirmDialog);
    }
    // Any break lands here with id still holding the failed lookup, including the two include
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
