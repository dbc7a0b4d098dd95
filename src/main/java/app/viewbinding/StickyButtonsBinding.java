/*
 * Binds layout_sticky_buttons, a LinearLayout with a secondary share-link button and a primary
 * payment button. bind looks up share_payment_link and then payment_button, and throws on the
 * first one missing. inflate only creates the layout and defers to bind; callers reach the buttons
 * through the public fields and the root through getRoot.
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
import com.ixlevio.common.newWidgets.LocoSecondaryButton;

public final class StickyButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoSecondaryButton sharePaymentLink;

  @NonNull
  public final LocoPrimaryButton paymentButton;

  private StickyButtonsBinding(@NonNull LinearLayout rootView, @NonNull LocoSecondaryButton sharePaymentLink, @NonNull LocoPrimaryButton paymentButton) {
    this.rootView = rootView;
    this.sharePaymentLink = sharePaymentLink;
    this.paymentButton = paymentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call, so the same bind path runs whether or not the
    // view is added to parent.
    View root = inflater.inflate(R.layout.layout_sticky_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The share-link button is checked first, so if both buttons are missing the exception names
      // share_payment_link.
      id = R.id.share_payment_link;
      LocoSecondaryButton sharePaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (sharePaymentLink == null) {
        break missingId;
      }

      id = R.id.payment_button;
      LocoPrimaryButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      // Both locals are non-null here, matching the NonNull fields.
      return new StickyButtonsBinding((LinearLayout) rootView, sharePaymentLink, paymentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
