/*
 * Binds a card whose root is a LocoConstraintLayoutCard holding an included expire/renew section
 * and two text views. Only bind exists, so the card is inflated elsewhere and passed in. bind
 * resolves expire_layout, request_raised_tv and vehicle_name_tv in that order and wraps the first
 * in ExpireRenewBinding. It throws a NullPointerException naming the first id that is absent.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class ExpireCardBinding {
  @NonNull
  private final LocoConstraintLayoutCard rootView;

  @NonNull
  public final ExpireRenewBinding expireLayout;

  @NonNull
  public final LocoTextView requestRaisedText;

  @NonNull
  public final LocoTextView vehicleNameText;

  private ExpireCardBinding(@NonNull LocoConstraintLayoutCard rootView,
      @NonNull ExpireRenewBinding expireLayout, @NonNull LocoTextView requestRaisedText,
      @NonNull LocoTextView vehicleNameText) {
    this.rootView = rootView;
    this.expireLayout = expireLayout;
    this.requestRaisedText = requestRaisedText;
    this.vehicleNameText = vehicleNameText;
  }

  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpireCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.expire_layout;
      View expireLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireLayout == null) {
        break missingId;
      }
      // The nested binding is built right after the include is found, before either text view is
      // looked up.
      ExpireRenewBinding binding_expireLayout = ExpireRenewBinding.bind(expireLayout);

      id = R.id.request_raised_tv;
      LocoTextView requestRaisedText = ViewBindings.findChildViewById(rootView, id);
      if (requestRaisedText == null) {
        break missingId;
      }

      id = R.id.vehicle_name_tv;
      LocoTextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      // The cast requires a LocoConstraintLayoutCard root; any other root type throws
      // ClassCastException here, after all three children have been found.
      return new ExpireCardBinding((LocoConstraintLayoutCard) rootView, binding_expireLayout,
          requestRaisedText, vehicleNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
