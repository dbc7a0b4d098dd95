/*
 * Binds the dialog_renewal_layout layout, rooted in a ConstraintLayout, to an ImageView, a
 * TextView, a FrameLayout, a LinearLayout and a nested ConfirmDialogBinding. bind looks up the ids
 * in field order and turns the confirm_dialog container into a nested binding through
 * ConfirmDialogBinding.bind. Only then does it build the instance. If any id is missing, it throws
 * NullPointerException with that id's resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class RenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Nested binding for the view with id confirm_dialog, so its child views are reached through
   * this object.
   */
  @NonNull
  public final ConfirmDialogBinding confirmDialog;

  private RenewalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull FrameLayout frame, @NonNull LinearLayout buttonGroup, @NonNull ConfirmDialogBinding confirmDialog) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.frame = frame;
    this.buttonGroup = buttonGroup;
    this.confirmDialog = confirmDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params.
    // addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_renewal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      // Found as a plain View and handed to ConfirmDialogBinding.bind, which builds the nested
      // binding from it; an exception from that call propagates out of this method.
      View confirmDialogView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogView == null) {
        break missingId;
      }
      ConfirmDialogBinding confirmDialog = ConfirmDialogBinding.bind(confirmDialogView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RenewalBinding((ConstraintLayout) rootView, backButton, titleText, frame, buttonGroup, confirmDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
