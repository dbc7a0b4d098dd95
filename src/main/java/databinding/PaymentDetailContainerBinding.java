/*
 * Binds the payment-detail layout, a ConstraintLayout with a title and five label-value text pairs
 * for transaction ID, payment mode, total, discount and net amount. inflate builds the tree
 * without attaching and passes it to bind. bind finds the eleven LocoTextView children in a fixed
 * order and builds the binding only when all exist; otherwise it throws NullPointerException
 * naming the first missing ID. The paymentDetailContainer field is the root view itself, so it and
 * getRoot return the same object.
 */
package databinding;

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

public final class PaymentDetailContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up in bind; the constructor assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout paymentDetailContainer;

  @NonNull
  public final LocoTextView paymentDetailTitleTv;

  @NonNull
  public final LocoTextView transactionIdTv;

  @NonNull
  public final LocoTextView transactionIdValueTv;

  @NonNull
  public final LocoTextView paymentModeTv;

  @NonNull
  public final LocoTextView paymentModeValueTv;

  @NonNull
  public final LocoTextView totalAmountTv;

  @NonNull
  public final LocoTextView totalAmountValueTv;

  @NonNull
  public final LocoTextView discountAmountTv;

  @NonNull
  public final LocoTextView discountAmountValueTv;

  @NonNull
  public final LocoTextView netAmountTv;

  @NonNull
  public final LocoTextView netAmountValueTv;

  /**
   * Eleven text views follow the root, title first and then each label before its value, matching
   * the lookup order in bind.
   */
  private PaymentDetailContainerBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView paymentDetailTitleTv, @NonNull LocoTextView transactionIdTv, @NonNull LocoTextView transactionIdValueTv, @NonNull LocoTextView paymentModeTv, @NonNull LocoTextView paymentModeValueTv, @NonNull LocoTextView totalAmountTv, @NonNull LocoTextView totalAmountValueTv, @NonNull LocoTextView discountAmountTv, @NonNull LocoTextView discountAmountValueTv, @NonNull LocoTextView netAmountTv, @NonNull LocoTextView netAmountValueTv) {
    this.rootView = rootView;
    this.paymentDetailContainer = rootView;
    this.paymentDetailTitleTv = paymentDetailTitleTv;
    this.transactionIdTv = transactionIdTv;
    this.transactionIdValueTv = transactionIdValueTv;
    this.paymentModeTv = paymentModeTv;
    this.paymentModeValueTv = paymentModeValueTv;
    this.totalAmountTv = totalAmountTv;
    this.totalAmountValueTv = totalAmountValueTv;
    this.discountAmountTv = discountAmountTv;
    this.discountAmountValueTv = discountAmountValueTv;
    this.netAmountTv = netAmountTv;
    this.netAmountValueTv = netAmountValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView dereferences parent, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_payment_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is searched first, then the checks go pair by pair. For instance, a missing
      // payment_mode_value_tv is reported only after the title and the transaction ID pair were
      // found.
      id = R.id.payment_detail_title_tv;
      LocoTextView paymentDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.transaction_id_tv;
      LocoTextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      id = R.id.transaction_id_value_tv;
      LocoTextView transactionIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdValueTv == null) {
        break missingId;
      }

      id = R.id.payment_mode_tv;
      LocoTextView paymentModeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeTv == null) {
        break missingId;
      }

      id = R.id.payment_mode_value_tv;
      LocoTextView paymentModeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeValueTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      LocoTextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.total_amount_value_tv;
      LocoTextView totalAmountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValueTv == null) {
        break missingId;
      }

      id = R.id.discount_amount_tv;
      LocoTextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
        break missingId;
      }

      id = R.id.discount_amount_value_tv;
      LocoTextView discountAmountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountValueTv == null) {
        break missingId;
      }

      id = R.id.net_amount_tv;
      LocoTextView netAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (netAmountTv == null) {
        break missingId;
      }

      id = R.id.net_amount_value_tv;
      LocoTextView netAmountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (netAmountValueTv == null) {
        break missingId;
      }

      // All parameters after the root share the type LocoTextView. A reordered argument here would
      // still compile but would put views in the wrong fields, so this order must track the
      // constructor's.
      return new PaymentDetailContainerBinding((ConstraintLayout) rootView, paymentDetailTitleTv, transactionIdTv, transactionIdValueTv, paymentModeTv, paymentModeValueTv, totalAmountTv, totalAmountValueTv, discountAmountTv, discountAmountValueTv, netAmountTv, netAmountValueTv);
    }
    // Only the break path reaches here, with id holding the ID of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
