/*
 * Binds one billing-address row: a radio button, four text views for name, GST number, email and
 * address, and a tertiary button, inside a constraint root. bind resolves the six children in
 * declared order and throws a NullPointerException for the first absent id. The inflate overloads
 * only create the view, optionally attach it, and then call bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class BillingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final LocoTextView nameTv;

  @NonNull
  public final LocoTextView gstNoTv;

  @NonNull
  public final LocoTextView emailTv;

  @NonNull
  public final LocoTextView addressTv;

  @NonNull
  public final LocoTertiaryButton useProfileBtn;

  private BillingAddressBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioBtn, @NonNull LocoTextView nameTv, @NonNull LocoTextView gstNoTv, @NonNull LocoTextView emailTv, @NonNull LocoTextView addressTv, @NonNull LocoTertiaryButton useProfileBtn) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.nameTv = nameTv;
    this.gstNoTv = gstNoTv;
    this.emailTv = emailTv;
    this.addressTv = addressTv;
    this.useProfileBtn = useProfileBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAddressBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the break path can name the failing view.
    int id;
    missingId: {
      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // The four texts share one widget type but are told apart only by id.
      LocoTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.gst_no_tv;
      LocoTextView gstNoTv = ViewBindings.findChildViewById(rootView, id);
      if (gstNoTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      LocoTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      LocoTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.use_profile_btn;
      LocoTertiaryButton useProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (useProfileBtn == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails for a root of any other type.
      return new BillingAddressBinding((ConstraintLayout) rootView, radioBtn, nameTv, gstNoTv, emailTv, addressTv, useProfileBtn);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
