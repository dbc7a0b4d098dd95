/*
 * Binds a layout with a ConstraintLayout root that holds a brand-colored call-to-action text, an
 * image and a message text. bind checks the three children by id in order and throws a
 * NullPointerException naming the first missing id. The root is stored twice, as root and as
 * outOfOrderLayout.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoBrandColorTextView;

public final class OutOfOrderBinding {
  private final ConstraintLayout root;

  public final LocoBrandColorTextView ctaTv;

  public final LocoImageView outOfOrderIv;

  public final LocoTextView outOfOrderTv;

  public final ConstraintLayout outOfOrderLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private OutOfOrderBinding(@NonNull ConstraintLayout root, @NonNull LocoBrandColorTextView ctaTv,
      @NonNull LocoImageView outOfOrderIv, @NonNull LocoTextView outOfOrderTv,
      @NonNull ConstraintLayout outOfOrderLayout) {
    this.root = root;
    this.ctaTv = ctaTv;
    this.outOfOrderIv = outOfOrderIv;
    this.outOfOrderTv = outOfOrderTv;
    this.outOfOrderLayout = outOfOrderLayout;
  }

  @NonNull
  public static OutOfOrderBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out with its id to the error below.
    missingId: {
      id = R.id.cta_tv;
      LocoBrandColorTextView ctaTv = (LocoBrandColorTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctaTv == null) {
        break missingId;
      }

      id = R.id.out_of_order_iv;
      LocoImageView outOfOrderIv = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
      if (outOfOrderIv == null) {
        break missingId;
      }

      id = R.id.out_of_order_tv;
      LocoTextView outOfOrderTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (outOfOrderTv == null) {
        break missingId;
      }

      // No lookup happens here: the root stands in for outOfOrderLayout, so both fields hold the
      // same view.
      ConstraintLayout outOfOrderLayout = (ConstraintLayout) rootView;

      // Casting rootView to ConstraintLayout throws ClassCastException if the root has another
      // type, even when all three children were found.
      return new OutOfOrderBinding((ConstraintLayout) rootView, ctaTv, outOfOrderIv, outOfOrderTv,
          outOfOrderLayout);
    }
    // For example, when out_of_order_iv is absent the walk stops there, and out_of_order_tv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
