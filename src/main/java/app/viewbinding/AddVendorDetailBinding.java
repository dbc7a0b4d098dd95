/*
 * Binds the add-vendor form: a name field, an included phone-number widget, an included loader and
 * a submit button, all under a constraint root. inflate always ends in bind. bind resolves plain
 * views directly and resolves included layouts by finding their root view by id and passing it to
 * that include's own bind. The first required id that cannot be found aborts the bind with a
 * NullPointerException naming it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;

public final class AddVendorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText vendorName;

  @NonNull
  public final WidgetPhoneNumberBinding phoneNumber;

  @NonNull
  public final LoaderBinding progressView;

  @NonNull
  public final MaterialButton addVendorButton;

  private AddVendorDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText vendorName, @NonNull WidgetPhoneNumberBinding phoneNumber, @NonNull LoaderBinding progressView, @NonNull MaterialButton addVendorButton) {
    this.rootView = rootView;
    this.vendorName = vendorName;
    this.phoneNumber = phoneNumber;
    this.progressView = progressView;
    this.addVendorButton = addVendorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_vendor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVendorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one so the error can name it.
    missingId: {
      id = R.id.vendor_name;
      TextInputEditText vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      // An include is looked up as a plain View, because the type of its root belongs to the
      // included layout.
      View phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }
      // WidgetPhoneNumberBinding.bind checks the include's own children and can throw for a view
      // missing there.
      WidgetPhoneNumberBinding phoneNumber = WidgetPhoneNumberBinding.bind(phoneNumberView);

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      id = R.id.add_vendor_button;
      MaterialButton addVendorButton = ViewBindings.findChildViewById(rootView, id);
      if (addVendorButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new AddVendorDetailBinding((ConstraintLayout) rootView, vendorName, phoneNumber, progressView, addVendorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
