/*
 * Binds the dialog_phone_number_sheet layout, a LinearLayout root, to a nested
 * LayoutPhoneNumberBinding and a LocoPrimaryButton. bind first finds the container view for
 * phone_number_layout and hands it to LayoutPhoneNumberBinding.bind to build the nested binding.
 * Only then does it look up submit_button, so the nested binding is built before the button's
 * presence is known.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;

public final class PhoneNumberSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id phone_number_layout; its child views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final LayoutPhoneNumberBinding phoneNumberLayout;

  @NonNull
  public final LocoPrimaryButton submitButton;

  private PhoneNumberSheetBinding(@NonNull LinearLayout rootView, @NonNull LayoutPhoneNumberBinding phoneNumberLayout, @NonNull LocoPrimaryButton submitButton) {
    this.rootView = rootView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_number_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_number_layout;
      // Found as a plain View because only LayoutPhoneNumberBinding.bind needs its concrete type.
      View phoneNumberLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayoutView == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout leaves this method before
      // submit_button is checked.
      LayoutPhoneNumberBinding phoneNumberLayout = LayoutPhoneNumberBinding.bind(phoneNumberLayoutView);

      id = R.id.submit_button;
      LocoPrimaryButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new PhoneNumberSheetBinding((LinearLayout) rootView, phoneNumberLayout, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
