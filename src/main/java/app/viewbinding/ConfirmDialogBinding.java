/*
 * Binds the three child views of a confirmation layout (a loader row, a cancel text and a confirm
 * button) to typed fields. It fails fast with the missing id's resource name when any of them is
 * absent. Instances come only from bind, which needs a root that was already inflated and whose
 * class is ConstraintLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import com.ixlevio.common.widget.LocoButton;

public final class ConfirmDialogBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout proceedLoader;

  public final LocoBrandColorTextView cancelText;

  public final LocoButton confirmButton;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout proceedLoader, @NonNull LocoBrandColorTextView cancelText,
      @NonNull LocoButton confirmButton) {
    this.rootView = rootView;
    this.proceedLoader = proceedLoader;
    this.cancelText = cancelText;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves it naming the missing view for the message
    // built after the block.
    missingId: {
      id = R.id.ll_proceed_loader;
      LinearLayout proceedLoader = ViewBindings.findChildViewById(rootView, id);
      if (proceedLoader == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      LocoBrandColorTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LocoButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, proceedLoader, cancelText,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
