/*
 * Gives typed access to the views of the item_subscription_list layout. These are nine
 * LocoTextView fields for asset, code, expiry, validity, remaining days and status, several as
 * label and value pairs, plus a ComposeView. inflate creates the view tree and passes its root to
 * bind, and bind can equally wrap a root the caller already holds. bind looks up the ten children
 * one after another and stops at the first missing one, throwing with its resource name. Otherwise
 * it builds an instance whose final fields never change.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SubscriptionListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the declared type to ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView assetTv;

  @NonNull
  public final LocoTextView codeTv;

  @NonNull
  public final LocoTextView expiryLabelTv;

  @NonNull
  public final LocoTextView expiryTv;

  @NonNull
  public final LocoTextView validityLabelTv;

  @NonNull
  public final LocoTextView validityTv;

  @NonNull
  public final LocoTextView remainingLabelTv;

  @NonNull
  public final LocoTextView remainingDaysTv;

  @NonNull
  public final LocoTextView statusTv;

  @NonNull
  public final ComposeView composeView;

  /**
   * Private, so the only way in is through bind, which has null-checked each child first.
   */
  private SubscriptionListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView assetTv, @NonNull LocoTextView codeTv, @NonNull LocoTextView expiryLabelTv, @NonNull LocoTextView expiryTv, @NonNull LocoTextView validityLabelTv, @NonNull LocoTextView validityTv, @NonNull LocoTextView remainingLabelTv, @NonNull LocoTextView remainingDaysTv, @NonNull LocoTextView statusTv, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.assetTv = assetTv;
    this.codeTv = codeTv;
    this.expiryLabelTv = expiryLabelTv;
    this.expiryTv = expiryTv;
    this.validityLabelTv = validityLabelTv;
    this.validityTv = validityTv;
    this.remainingLabelTv = remainingLabelTv;
    this.remainingDaysTv = remainingDaysTv;
    this.statusTv = statusTv;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false makes the root's layout params fit that
    // parent, and leaves attaching to the explicit addView step.
    View root = inflater.inflate(R.layout.item_subscription_list, parent, false);
    // When true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still points at the view that was not
    // found.
    int id;
    // A null from any lookup breaks to the throw after this block; falling through to the return
    // means all ten were present.
    missingId: {
      id = R.id.asset_tv;
      LocoTextView assetTv = ViewBindings.findChildViewById(rootView, id);
      if (assetTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      LocoTextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.expiry_label_tv;
      LocoTextView expiryLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabelTv == null) {
        break missingId;
      }

      id = R.id.expiry_tv;
      LocoTextView expiryTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryTv == null) {
        break missingId;
      }

      id = R.id.validity_label_tv;
      LocoTextView validityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (validityLabelTv == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      LocoTextView validityTv = ViewBindings.findChildViewById(rootView, id);
      if (validityTv == null) {
        break missingId;
      }

      id = R.id.remaining_label_tv;
      LocoTextView remainingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingLabelTv == null) {
        break missingId;
      }

      id = R.id.remaining_days_tv;
      LocoTextView remainingDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      LocoTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout.
      return new SubscriptionListItemBinding((ConstraintLayout) rootView, assetTv, codeTv, expiryLabelTv, expiryTv, validityLabelTv, validityTv, remainingLabelTv, remainingDaysTv, statusTv, composeView);
    }
    // For example, if status_tv is absent, the eight earlier lookups succeed and id holds
    // R.id.status_tv. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
