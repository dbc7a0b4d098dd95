/*
 * Binds the edit-drivers layout, which is rooted at a ScrollView. It holds name, license number
 * and guarantor name inputs, two included phone number sections, a vehicle number text, a submit
 * button and an included loader shown as progressView. inflate builds fragment_edit_drivers, and
 * bind resolves each child by id. Includes are first found as plain views and then wrapped by
 * their own binding classes; the first absent id ends bind with an exception.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;

public final class FragmentEditDriversBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final WidgetPhoneNumberBinding phoneNumber;

  @NonNull
  public final TextInputEditText licenseNumberEt;

  @NonNull
  public final TextInputEditText guarantorNameEt;

  /**
   * This has the same WidgetPhoneNumberBinding type as phoneNumber, but it is bound to the
   * separate include with id guarantor_phone_number, so each has its own child views.
   */
  @NonNull
  public final WidgetPhoneNumberBinding guarantorPhoneNumber;

  @NonNull
  public final TextView vehicleNumberTv;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LoaderBinding progressView;

  private FragmentEditDriversBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText nameEt, @NonNull WidgetPhoneNumberBinding phoneNumber, @NonNull TextInputEditText licenseNumberEt, @NonNull TextInputEditText guarantorNameEt, @NonNull WidgetPhoneNumberBinding guarantorPhoneNumber, @NonNull TextView vehicleNumberTv, @NonNull MaterialButton submitButton, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.nameEt = nameEt;
    this.phoneNumber = phoneNumber;
    this.licenseNumberEt = licenseNumberEt;
    this.guarantorNameEt = guarantorNameEt;
    this.guarantorPhoneNumber = guarantorPhoneNumber;
    this.vehicleNumberTv = vehicleNumberTv;
    this.submitButton = submitButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to parent after inflating, rather than inflating attached, keeps the
    // returned binding rooted at the ScrollView. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDriversBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, if phone_number and submit_button are both missing,
    // id is still phone_number when the first break fires, so the message names phone_number.
    missingId: {
      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_number;
      View phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }
      // Only the include's outer view is checked here; its inner widgets are resolved by
      // WidgetPhoneNumberBinding.bind.
      WidgetPhoneNumberBinding phoneNumber = WidgetPhoneNumberBinding.bind(phoneNumberView);

      id = R.id.license_number_et;
      TextInputEditText licenseNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberEt == null) {
        break missingId;
      }

      id = R.id.guarantor_name_et;
      TextInputEditText guarantorNameEt = ViewBindings.findChildViewById(rootView, id);
      if (guarantorNameEt == null) {
        break missingId;
      }

      id = R.id.guarantor_phone_number;
      View guarantorPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (guarantorPhoneNumberView == null) {
        break missingId;
      }
      WidgetPhoneNumberBinding guarantorPhoneNumber = WidgetPhoneNumberBinding.bind(guarantorPhoneNumberView);

      id = R.id.vehicle_number_tv;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // progressViewView is the raw included view for progress_view; the field stores the
      // LoaderBinding built from it.
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      // nameEt, licenseNumberEt and guarantorNameEt share a type, as do the two phone bindings, so
      // only argument order keeps each on its field. The root cast expects a ScrollView.
      return new FragmentEditDriversBinding((ScrollView) rootView, nameEt, phoneNumber, licenseNumberEt, guarantorNameEt, guarantorPhoneNumber, vehicleNumberTv, submitButton, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
