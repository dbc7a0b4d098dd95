/*
 * Binds the add_vehicle_device layout. The inflate overloads build the view tree from that
 * resource and pass its root to bind, which resolves six required children by ID and returns them
 * as public final fields next to the LinearLayout root. Lookups run from registration_number
 * through to loader. The first lookup that finds nothing ends the search with a
 * NullPointerException carrying that ID's resource name. Only the loader child is wrapped in a
 * nested binding; the other five are stored as the widget types their fields declare.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoEditTextView;

public final class AddVehicleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoEditTextView registrationNumber;

  @NonNull
  public final LocoEditTextView secondaryField;

  @NonNull
  public final RecyclerView vehicleIconsList;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final InstallLoaderBinding loader;

  /**
   * Private, so instances come only from bind, which reaches this call only after all six views
   * have been found non-null.
   */
  private AddVehicleDeviceBinding(@NonNull LinearLayout rootView, @NonNull LocoEditTextView registrationNumber, @NonNull LocoEditTextView secondaryField, @NonNull RecyclerView vehicleIconsList, @NonNull CheckBox checkbox, @NonNull MaterialButton submitButton, @NonNull InstallLoaderBinding loader) {
    this.rootView = rootView;
    this.registrationNumber = registrationNumber;
    this.secondaryField = secondaryField;
    this.vehicleIconsList = vehicleIconsList;
    this.checkbox = checkbox;
    this.submitButton = submitButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, but attaching is done
    // separately so that root stays the inflated layout rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_vehicle_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any missing lookup jump straight past the constructor call. For example, if
    // the checkbox is absent, id is left as R.id.checkbox, and submit_button and loader are not
    // searched.
    missingId: {
      id = R.id.registration_number;
      LocoEditTextView registrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumber == null) {
        break missingId;
      }

      id = R.id.secondary_field;
      LocoEditTextView secondaryField = ViewBindings.findChildViewById(rootView, id);
      if (secondaryField == null) {
        break missingId;
      }

      id = R.id.vehicle_icons_list;
      // The lookup result is assigned to a typed local. If a view with this ID exists but is not a
      // RecyclerView, the assignment throws ClassCastException instead of reporting it as missing.
      RecyclerView vehicleIconsList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIconsList == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The loader is bound only after its view was found. Exceptions from the nested bind are not
      // caught here.
      InstallLoaderBinding loader = InstallLoaderBinding.bind(loaderView);

      // Requires the passed root to be a LinearLayout, otherwise ClassCastException.
      return new AddVehicleDeviceBinding((LinearLayout) rootView, registrationNumber, secondaryField, vehicleIconsList, checkbox, submitButton, loader);
    }
    // Turns the numeric ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
