/*
 * Binds the order-detail layout, a ConstraintLayout with ten LocoTextView children set out as
 * label and value pairs for order type, creation date, last update, order status and payment
 * status. inflate builds the tree without attaching and passes it to bind. bind finds the ten text
 * views in pair order and throws on the first absent one. The root is exposed twice, through
 * getRoot and the orderDetailContainer field, and both point to the same ConstraintLayout.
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

public final class OrderDetailContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in the constructor rather than looked up, so bind needs
   * no ID search for it.
   */
  @NonNull
  public final ConstraintLayout orderDetailContainer;

  @NonNull
  public final LocoTextView orderTypeLabelTv;

  @NonNull
  public final LocoTextView orderTypeValueTv;

  @NonNull
  public final LocoTextView createdAtLabelTv;

  @NonNull
  public final LocoTextView createAtDateTv;

  @NonNull
  public final LocoTextView updatedAtLabelTv;

  @NonNull
  public final LocoTextView lastUpdatedAtTv;

  @NonNull
  public final LocoTextView orderStatusLabelTv;

  @NonNull
  public final LocoTextView orderStatusValueTv;

  @NonNull
  public final LocoTextView paymentStatusLabelTv;

  @NonNull
  public final LocoTextView paymentStatusValueTv;

  /**
   * Takes no separate container argument, since the container field is filled from rootView. The
   * ten text views follow the root in the same order bind finds them.
   */
  private OrderDetailContainerBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView orderTypeLabelTv, @NonNull LocoTextView orderTypeValueTv, @NonNull LocoTextView createdAtLabelTv, @NonNull LocoTextView createAtDateTv, @NonNull LocoTextView updatedAtLabelTv, @NonNull LocoTextView lastUpdatedAtTv, @NonNull LocoTextView orderStatusLabelTv, @NonNull LocoTextView orderStatusValueTv, @NonNull LocoTextView paymentStatusLabelTv, @NonNull LocoTextView paymentStatusValueTv) {
    this.rootView = rootView;
    // Because this aliases the root, changes made through orderDetailContainer affect the view
    // returned by getRoot.
    this.orderDetailContainer = rootView;
    this.orderTypeLabelTv = orderTypeLabelTv;
    this.orderTypeValueTv = orderTypeValueTv;
    this.createdAtLabelTv = createdAtLabelTv;
    this.createAtDateTv = createAtDateTv;
    this.updatedAtLabelTv = updatedAtLabelTv;
    this.lastUpdatedAtTv = lastUpdatedAtTv;
    this.orderStatusLabelTv = orderStatusLabelTv;
    this.orderStatusValueTv = orderStatusValueTv;
    this.paymentStatusLabelTv = paymentStatusLabelTv;
    this.paymentStatusValueTv = paymentStatusValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. With false, the method returns a detached
    // tree that the caller must add itself.
    View root = inflater.inflate(R.layout.layout_order_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup below sets id first, so at a break id names the view that failed. For example,
      // if create_at_date_tv is missing, the three earlier views were found and the message names
      // create_at_date_tv.
      id = R.id.order_type_label_tv;
      LocoTextView orderTypeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLabelTv == null) {
        break missingId;
      }

      id = R.id.order_type_value_tv;
      LocoTextView orderTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeValueTv == null) {
        break missingId;
      }

      id = R.id.created_at_label_tv;
      LocoTextView createdAtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtLabelTv == null) {
        break missingId;
      }

      id = R.id.create_at_date_tv;
      LocoTextView createAtDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createAtDateTv == null) {
        break missingId;
      }

      id = R.id.updated_at_label_tv;
      LocoTextView updatedAtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtLabelTv == null) {
        break missingId;
      }

      id = R.id.last_updated_at_tv;
      LocoTextView lastUpdatedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedAtTv == null) {
        break missingId;
      }

      id = R.id.order_status_label_tv;
      LocoTextView orderStatusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLabelTv == null) {
        break missingId;
      }

      id = R.id.order_status_value_tv;
      LocoTextView orderStatusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusValueTv == null) {
        break missingId;
      }

      id = R.id.payment_status_label_tv;
      LocoTextView paymentStatusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLabelTv == null) {
        break missingId;
      }

      id = R.id.payment_status_value_tv;
      LocoTextView paymentStatusValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusValueTv == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; the cast requires the root to be a ConstraintLayout.
      return new OrderDetailContainerBinding((ConstraintLayout) rootView, orderTypeLabelTv, orderTypeValueTv, createdAtLabelTv, createAtDateTv, updatedAtLabelTv, lastUpdatedAtTv, orderStatusLabelTv, orderStatusValueTv, paymentStatusLabelTv, paymentStatusValueTv);
    }
    // getResourceName converts the stored numeric ID into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
