/*
 * Binds layout_subscription_info, a ConstraintLayout of six label/value text pairs: subscription
 * code, expiry, validity, remaining days, created at and updated at. bind resolves all twelve IDs
 * in a fixed order, each label before its value. It returns a holder only when every one is found;
 * the first missing ID ends the lookup with a NullPointerException carrying its resource name.
 * inflate creates the layout and calls bind, so both paths share those checks.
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
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SubscriptionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Label and value fields come in pairs. The binding sets no text, so what each one shows depends
   * on the layout and on callers.
   */
  @NonNull
  public final LocoTextView subscriptionCodeLabel;

  @NonNull
  public final LocoTextView subscriptionCodeValue;

  @NonNull
  public final LocoTextView expiryLabel;

  @NonNull
  public final LocoTextView expiryValue;

  @NonNull
  public final LocoTextView validityLabel;

  @NonNull
  public final LocoTextView validityValue;

  @NonNull
  public final LocoTextView remainingDaysLabel;

  @NonNull
  public final LocoTextView remainingDaysValue;

  @NonNull
  public final LocoTextView createdAtLabel;

  @NonNull
  public final LocoTextView createdAtValue;

  @NonNull
  public final LocoTextView updatedAtLabel;

  @NonNull
  public final LocoTextView updatedAtValue;

  /**
   * Twelve text views plus the root are passed by position. They all share one type, so swapping
   * two arguments compiles but binds the wrong views to the fields. Keep this order in step with
   * the call at the end of bind.
   */
  private SubscriptionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView subscriptionCodeLabel, @NonNull LocoTextView subscriptionCodeValue, @NonNull LocoTextView expiryLabel, @NonNull LocoTextView expiryValue, @NonNull LocoTextView validityLabel, @NonNull LocoTextView validityValue, @NonNull LocoTextView remainingDaysLabel, @NonNull LocoTextView remainingDaysValue, @NonNull LocoTextView createdAtLabel, @NonNull LocoTextView createdAtValue, @NonNull LocoTextView updatedAtLabel, @NonNull LocoTextView updatedAtValue) {
    this.rootView = rootView;
    this.subscriptionCodeLabel = subscriptionCodeLabel;
    this.subscriptionCodeValue = subscriptionCodeValue;
    this.expiryLabel = expiryLabel;
    this.expiryValue = expiryValue;
    this.validityLabel = validityLabel;
    this.validityValue = validityValue;
    this.remainingDaysLabel = remainingDaysLabel;
    this.remainingDaysValue = remainingDaysValue;
    this.createdAtLabel = createdAtLabel;
    this.createdAtValue = createdAtValue;
    this.updatedAtLabel = updatedAtLabel;
    this.updatedAtValue = updatedAtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the flag only decides the addView call that follows.
    View root = inflater.inflate(R.layout.layout_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the pairs in order. For example, if expiry_value and validity_label are
      // both missing, expiry_label is found, the throw names expiry_value, and validity_label is
      // never searched.
      id = R.id.subscription_code_label;
      LocoTextView subscriptionCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCodeLabel == null) {
        break missingId;
      }

      id = R.id.subscription_code_value;
      LocoTextView subscriptionCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCodeValue == null) {
        break missingId;
      }

      id = R.id.expiry_label;
      LocoTextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }

      id = R.id.expiry_value;
      LocoTextView expiryValue = ViewBindings.findChildViewById(rootView, id);
      if (expiryValue == null) {
        break missingId;
      }

      id = R.id.validity_label;
      LocoTextView validityLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityLabel == null) {
        break missingId;
      }

      id = R.id.validity_value;
      LocoTextView validityValue = ViewBindings.findChildViewById(rootView, id);
      if (validityValue == null) {
        break missingId;
      }

      id = R.id.remaining_days_label;
      LocoTextView remainingDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysLabel == null) {
        break missingId;
      }

      id = R.id.remaining_days_value;
      LocoTextView remainingDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysValue == null) {
        break missingId;
      }

      // The created-at and updated-at pairs come last. A layout lacking created_at_label fails
      // here after eight successful lookups.
      id = R.id.created_at_label;
      LocoTextView createdAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdAtLabel == null) {
        break missingId;
      }

      id = R.id.created_at_value;
      LocoTextView createdAtValue = ViewBindings.findChildViewById(rootView, id);
      if (createdAtValue == null) {
        break missingId;
      }

      id = R.id.updated_at_label;
      LocoTextView updatedAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtLabel == null) {
        break missingId;
      }

      id = R.id.updated_at_value;
      LocoTextView updatedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtValue == null) {
        break missingId;
      }

      return new SubscriptionInfoBinding((ConstraintLayout) rootView, subscriptionCodeLabel, subscriptionCodeValue, expiryLabel, expiryValue, validityLabel, validityValue, remainingDaysLabel, remainingDaysValue, createdAtLabel, createdAtValue, updatedAtLabel, updatedAtValue);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
