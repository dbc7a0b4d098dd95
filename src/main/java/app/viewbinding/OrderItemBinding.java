/*
 * Gives typed access to the item_order layout. Its root is itself a LocoConstraintLayoutCard
 * holding an order id, a status, a type, created and updated texts with their labels, a
 * ComposeView, a pay-now button and a no-action text. bind treats the root as the card, then looks
 * up ten child ids in order and throws with the first missing one. The root view is stored twice,
 * as rootView and as card, so getRoot and card return the same object.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LocoConstraintLayoutCard rootView;

  /**
   * Always the root view itself, cast in bind, never a separate child.
   */
  @NonNull
  public final LocoConstraintLayoutCard card;

  @NonNull
  public final LocoTextView orderIdTv;

  @NonNull
  public final LocoTextView statusTv;

  @NonNull
  public final LocoTextView orderTypeTv;

  @NonNull
  public final LocoTextView createdAtLabelTv;

  @NonNull
  public final LocoTextView createdAtTv;

  @NonNull
  public final LocoTextView updatedAtLabelTv;

  @NonNull
  public final LocoTextView updatedAtTv;

  /**
   * Hosts Compose content inside this view tree; it is bound like any other required child.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LocoTertiaryButton payNowBtn;

  @NonNull
  public final LocoTextView noActionAvailableTv;

  private OrderItemBinding(@NonNull LocoConstraintLayoutCard rootView, @NonNull LocoConstraintLayoutCard card, @NonNull LocoTextView orderIdTv, @NonNull LocoTextView statusTv, @NonNull LocoTextView orderTypeTv, @NonNull LocoTextView createdAtLabelTv, @NonNull LocoTextView createdAtTv, @NonNull LocoTextView updatedAtLabelTv, @NonNull LocoTextView updatedAtTv, @NonNull ComposeView composeView, @NonNull LocoTertiaryButton payNowBtn, @NonNull LocoTextView noActionAvailableTv) {
    this.rootView = rootView;
    this.card = card;
    this.orderIdTv = orderIdTv;
    this.statusTv = statusTv;
    this.orderTypeTv = orderTypeTv;
    this.createdAtLabelTv = createdAtLabelTv;
    this.createdAtTv = createdAtTv;
    this.updatedAtLabelTv = updatedAtLabelTv;
    this.updatedAtTv = updatedAtTv;
    this.composeView = composeView;
    this.payNowBtn = payNowBtn;
    this.noActionAvailableTv = noActionAvailableTv;
  }

  @Override
  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent supplying layout parameters; attaching needs
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than searched for, because findChildViewById only looks among
      // the root's descendants and would never return the root itself; this cast throws
      // ClassCastException before any lookup if the root has another type.
      LocoConstraintLayoutCard card = (LocoConstraintLayoutCard) rootView;

      id = R.id.order_id_tv;
      LocoTextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      LocoTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      LocoTextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.created_at_label_tv;
      LocoTextView createdAtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtLabelTv == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      LocoTextView createdAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTv == null) {
        break missingId;
      }

      id = R.id.updated_at_label_tv;
      LocoTextView updatedAtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtLabelTv == null) {
        break missingId;
      }

      id = R.id.updated_at_tv;
      LocoTextView updatedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTv == null) {
        break missingId;
      }

      id = R.id.compose_view;
      // Follows the same rule as the text views: absence jumps to the throw with compose_view as
      // the reported id.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      LocoTertiaryButton payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      // Last required lookup; only after it succeeds is a binding constructed.
      id = R.id.no_action_available_tv;
      LocoTextView noActionAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (noActionAvailableTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and card end up as one object passed in
      // two parameters.
      return new OrderItemBinding((LocoConstraintLayoutCard) rootView, card, orderIdTv, statusTv, orderTypeTv, createdAtLabelTv, createdAtTv, updatedAtLabelTv, updatedAtTv, composeView, payNowBtn, noActionAvailableTv);
    }
    // If, for example, order_id_tv is present but status_tv is absent, id is status_tv here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
