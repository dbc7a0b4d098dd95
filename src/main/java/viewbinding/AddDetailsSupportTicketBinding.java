/*
 * Wraps the fragment_add_details_support_ticket layout: a ConstraintLayout root holding a vehicle
 * drop-down, a banner, a text field, a pair of sticky buttons and a nested loader binding. inflate
 * inflates that layout and calls bind. bind looks each child up in field order, stores the custom
 * widgets as found and wraps the loader's view with LoaderBinding.bind. The first id it cannot
 * find is reported in a NullPointerException.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoBanner;
import com.ixlevio.common.newWidgets.LocoDropDown;
import com.ixlevio.common.newWidgets.LocoEditTextView;
import com.ixlevio.common.newWidgets.LocoStickyDualHorizontalButtons;

public final class AddDetailsSupportTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoDropDown vehicleField;

  @NonNull
  public final LocoBanner disclaimerBanner;

  @NonNull
  public final LocoEditTextView descriptionField;

  @NonNull
  public final LocoStickyDualHorizontalButtons buttons;

  @NonNull
  public final LoaderBinding loader;

  private AddDetailsSupportTicketBinding(@NonNull ConstraintLayout rootView, @NonNull LocoDropDown vehicleField, @NonNull LocoBanner disclaimerBanner, @NonNull LocoEditTextView descriptionField, @NonNull LocoStickyDualHorizontalButtons buttons, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.vehicleField = vehicleField;
    this.disclaimerBanner = disclaimerBanner;
    this.descriptionField = descriptionField;
    this.buttons = buttons;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDetailsSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDetailsSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_add_details_support_ticket, not a name derived from the
    // class. parent only contributes layout params unless attachToParent is true, in which case it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_add_details_support_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDetailsSupportTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order vehicle_field, disclaimer_banner, description_field, buttons,
    // loader. Since id is overwritten before each one, the exception after the block names the
    // earliest missing view. For example, if both description_field and loader are missing, only
    // description_field is reported.
    missingId: {
      id = R.id.vehicle_field;
      LocoDropDown vehicleField = ViewBindings.findChildViewById(rootView, id);
      if (vehicleField == null) {
        break missingId;
      }

      id = R.id.disclaimer_banner;
      LocoBanner disclaimerBanner = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerBanner == null) {
        break missingId;
      }

      id = R.id.description_field;
      LocoEditTextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.buttons;
      LocoStickyDualHorizontalButtons buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Only the loader goes through a nested binding; the other four children are kept as the
      // widget types found.
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AddDetailsSupportTicketBinding((ConstraintLayout) rootView, vehicleField, disclaimerBanner, descriptionField, buttons, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
