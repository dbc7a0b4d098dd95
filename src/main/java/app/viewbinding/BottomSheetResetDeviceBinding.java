/*
 * Binds bottom_sheet_reset_device: title and description texts, a single primary button and a dual
 * horizontal button pair under a linear root. bind needs all four to exist, checks them in that
 * order, and throws a NullPointerException naming the first absent id. inflate either returns the
 * view detached or adds it to the supplied parent before binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;

public final class BottomSheetResetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LocoPrimaryButton primaryButton;

  @NonNull
  public final LocoDualHorizontalButtons dualHorizontalButton;

  private BottomSheetResetDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull LocoPrimaryButton primaryButton, @NonNull LocoDualHorizontalButtons dualHorizontalButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.dualHorizontalButton = dualHorizontalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation. A true attachToParent then adds the view by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_reset_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetResetDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_text and description_text are also used by the battery charging layout. Lookups
      // search only below this root, so the shared ids do not collide.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      LocoPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.dual_horizontal_button;
      // The dual button pair is a single view, so one lookup covers both of its buttons.
      LocoDualHorizontalButtons dualHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (dualHorizontalButton == null) {
        break missingId;
      }

      // Casting fails if the root is not a LinearLayout.
      return new BottomSheetResetDeviceBinding((LinearLayout) rootView, titleText, descriptionText, primaryButton, dualHorizontalButton);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
