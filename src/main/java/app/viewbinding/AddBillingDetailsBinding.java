/*
 * Gives typed access to the views of the add billing details layout, whose root is a
 * NestedScrollView. There are two ways to get an instance: inflate creates the layout and passes
 * its root to bind, or bind is called directly on a root that is already inflated. bind looks up
 * thirteen views by id in a fixed order and wraps the included phone number layout in its own
 * binding. It throws on the first id it cannot find, so a returned instance has every field set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDropDown;
import com.ixlevio.common.newWidgets.LocoEditTextView;
import com.ixlevio.common.newWidgets.LocoRadioButton;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class AddBillingDetailsBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to NestedScrollView only after
   * all lookups, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LocoEditTextView addressLine1Input;

  @NonNull
  public final LocoEditTextView addressLine2Input;

  @NonNull
  public final LocoEditTextView billingNameInput;

  @NonNull
  public final LocoDropDown cityDropDown;

  @NonNull
  public final LocoDropDown countryDropDown;

  @NonNull
  public final LocoEditTextView gstNoInput;

  @NonNull
  public final LocoRadioButton gstNoRadioButton;

  @NonNull
  public final RadioGroup gstNoRadioGroup;

  @NonNull
  public final LocoTextView gstNoText;

  @NonNull
  public final LocoRadioButton gstYesRadioButton;

  /**
   * This field is not a raw view. During bind the included phone layout is wrapped in its own
   * binding, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutPhoneNumberBinding phoneNoLayout;

  @NonNull
  public final LocoDropDown pincodeDropDown;

  @NonNull
  public final LocoDropDown stateDropDown;

  /**
   * The constructor is private, so bind is the only path that builds an instance, and every field
   * is a view already found under the same root.
   */
  private AddBillingDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LocoEditTextView addressLine1Input,
      @NonNull LocoEditTextView addressLine2Input, @NonNull LocoEditTextView billingNameInput,
      @NonNull LocoDropDown cityDropDown, @NonNull LocoDropDown countryDropDown,
      @NonNull LocoEditTextView gstNoInput, @NonNull LocoRadioButton gstNoRadioButton,
      @NonNull RadioGroup gstNoRadioGroup, @NonNull LocoTextView gstNoText,
      @NonNull LocoRadioButton gstYesRadioButton, @NonNull LayoutPhoneNumberBinding phoneNoLayout,
      @NonNull LocoDropDown pincodeDropDown, @NonNull LocoDropDown stateDropDown) {
    this.rootView = rootView;
    this.addressLine1Input = addressLine1Input;
    this.addressLine2Input = addressLine2Input;
    this.billingNameInput = billingNameInput;
    this.cityDropDown = cityDropDown;
    this.countryDropDown = countryDropDown;
    this.gstNoInput = gstNoInput;
    this.gstNoRadioButton = gstNoRadioButton;
    this.gstNoRadioGroup = gstNoRadioGroup;
    this.gstNoText = gstNoText;
    this.gstYesRadioButton = gstYesRadioButton;
    this.phoneNoLayout = phoneNoLayout;
    this.pincodeDropDown = pincodeDropDown;
    this.stateDropDown = stateDropDown;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent there is nothing to build LayoutParams from, so the
   * root's layout_ attributes from XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static AddBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. When parent is given, it is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_add_billing_details, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBillingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id it tried, so the code
    // after the block reports the first missing view in lookup order. For example, if both city_dd
    // and state_dd are absent, only city_dd is named, because state_dd is never reached.
    missingId: {
      id = R.id.address_line1_et;
      LocoEditTextView addressLine1Input = (LocoEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Input == null) {
        break missingId;
      }

      id = R.id.address_line2_et;
      LocoEditTextView addressLine2Input = (LocoEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Input == null) {
        break missingId;
      }

      id = R.id.billing_name_et;
      LocoEditTextView billingNameInput = (LocoEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (billingNameInput == null) {
        break missingId;
      }

      id = R.id.city_dd;
      LocoDropDown cityDropDown = (LocoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (cityDropDown == null) {
        break missingId;
      }

      id = R.id.country_dd;
      LocoDropDown countryDropDown = (LocoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (countryDropDown == null) {
        break missingId;
      }

      id = R.id.gst_no_et;
      LocoEditTextView gstNoInput = (LocoEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (gstNoInput == null) {
        break missingId;
      }

      id = R.id.gst_no_radio_btn;
      LocoRadioButton gstNoRadioButton = (LocoRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gstNoRadioButton == null) {
        break missingId;
      }

      id = R.id.gst_no_radio_group;
      RadioGroup gstNoRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (gstNoRadioGroup == null) {
        break missingId;
      }

      id = R.id.gst_no_tv;
      LocoTextView gstNoText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (gstNoText == null) {
        break missingId;
      }

      id = R.id.gst_yes_radio_btn;
      LocoRadioButton gstYesRadioButton = (LocoRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gstYesRadioButton == null) {
        break missingId;
      }

      id = R.id.phone_no_layout;
      // Looked up as a plain View because it is an included layout. Only its presence is checked
      // here before it is handed to LayoutPhoneNumberBinding.bind.
      View phoneNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoLayout == null) {
        break missingId;
      }
      LayoutPhoneNumberBinding binding_phoneNoLayout = LayoutPhoneNumberBinding.bind(phoneNoLayout);

      id = R.id.pincode_dd;
      LocoDropDown pincodeDropDown = (LocoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (pincodeDropDown == null) {
        break missingId;
      }

      id = R.id.state_dd;
      LocoDropDown stateDropDown = (LocoDropDown) ViewBindings.findChildViewById(rootView, id);
      if (stateDropDown == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new AddBillingDetailsBinding((NestedScrollView) rootView, addressLine1Input,
          addressLine2Input, billingNameInput, cityDropDown, countryDropDown, gstNoInput,
          gstNoRadioButton, gstNoRadioGroup, gstNoText, gstYesRadioButton, binding_phoneNoLayout,
          pincodeDropDown, stateDropDown);
    }
    // getResourceName turns the integer id into its full resource name so the message shows a
    // readable id. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
