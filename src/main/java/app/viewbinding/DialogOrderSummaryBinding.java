/*
 * Wraps the order-summary dialog layout in one object whose final fields point at its views, so
 * callers reach them without doing their own lookups. The inflate overloads turn
 * R.layout.dialog_order_summary into a view tree and pass it to bind. bind looks up 24 child ids
 * in a fixed order, wraps three included layouts in their own binding classes, and returns a new
 * instance only when every lookup succeeds. The first missing id stops the lookups and throws a
 * NullPointerException naming that id's resource. The private constructor sets the fields once,
 * and they never change.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoEditTextWithDropDown;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoBrandColorImageView;
import com.ixlevio.common.widget.LocoBrandColorTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads reach
 * it through bind.
 */
public final class DialogOrderSummaryBinding {
  /**
   * This is the view that bind received, typed as LinearLayoutCompat. bind casts it only after all
   * child lookups, so a root of another type throws ClassCastException only once every id has been
   * found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addNewBillingAddressLayout;

  @NonNull
  public final LinearLayoutCompat billingAddressHeaderLayout;

  /**
   * This field holds a binding for the included billing address layout, not the view itself, so
   * that layout's inner views are reached one level further down.
   */
  @NonNull
  public final BillingAddressBinding billingAddressLayout;

  @NonNull
  public final LocoBrandColorTextView changeAddressTv;

  /**
   * Wrapped the same way as billingAddressLayout, here over the view found under
   * R.id.create_order_loader; noDataLayout follows the same pattern.
   */
  @NonNull
  public final LoaderBinding createOrderLoader;

  @NonNull
  public final LocoTextView discountValueTv;

  @NonNull
  public final ConstraintLayout discountViewContainer;

  @NonNull
  public final LocoBrandColorImageView iconTv;

  @NonNull
  public final LocoEditTextWithDropDown layoutSelectOrderDuration;

  @NonNull
  public final RecyclerView lineItemsRecyclerView;

  @NonNull
  public final ComposeView locoSeparator01ComposeView;

  @NonNull
  public final ComposeView locoSeparator02ComposeView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NoDataBinding noDataLayout;

  @NonNull
  public final LocoTextView offerAppliedTv;

  @NonNull
  public final FrameLayout orderInfoFl;

  @NonNull
  public final LinearLayoutCompat subHeaderContainer;

  @NonNull
  public final LocoTextView subtotalTv;

  @NonNull
  public final LocoTextView subtotalValueTv;

  @NonNull
  public final ConstraintLayout totalAmountViewGroup;

  @NonNull
  public final LocoTextView tvHeader;

  @NonNull
  public final LocoTextView tvLabelTotal;

  @NonNull
  public final LocoTextView tvSubHeader;

  @NonNull
  public final LocoTextView tvTotalAmount;

  /**
   * Stores the 25 references in parameter order. bind passes them positionally, and many
   * parameters share a type (LocoTextView, LinearLayoutCompat, ComposeView). Reordering them would
   * therefore swap fields without any compile error.
   */
  private DialogOrderSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addNewBillingAddressLayout,
      @NonNull LinearLayoutCompat billingAddressHeaderLayout,
      @NonNull BillingAddressBinding billingAddressLayout,
      @NonNull LocoBrandColorTextView changeAddressTv,
      @NonNull LoaderBinding createOrderLoader, @NonNull LocoTextView discountValueTv,
      @NonNull ConstraintLayout discountViewContainer,
      @NonNull LocoBrandColorImageView iconTv,
      @NonNull LocoEditTextWithDropDown layoutSelectOrderDuration,
      @NonNull RecyclerView lineItemsRecyclerView,
      @NonNull ComposeView locoSeparator01ComposeView,
      @NonNull ComposeView locoSeparator02ComposeView,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoDataBinding noDataLayout,
      @NonNull LocoTextView offerAppliedTv, @NonNull FrameLayout orderInfoFl,
      @NonNull LinearLayoutCompat subHeaderContainer, @NonNull LocoTextView subtotalTv,
      @NonNull LocoTextView subtotalValueTv, @NonNull ConstraintLayout totalAmountViewGroup,
      @NonNull LocoTextView tvHeader, @NonNull LocoTextView tvLabelTotal,
      @NonNull LocoTextView tvSubHeader, @NonNull LocoTextView tvTotalAmount) {
    this.rootView = rootView;
    this.addNewBillingAddressLayout = addNewBillingAddressLayout;
    this.billingAddressHeaderLayout = billingAddressHeaderLayout;
    this.billingAddressLayout = billingAddressLayout;
    this.changeAddressTv = changeAddressTv;
    this.createOrderLoader = createOrderLoader;
    this.discountValueTv = discountValueTv;
    this.discountViewContainer = discountViewContainer;
    this.iconTv = iconTv;
    this.layoutSelectOrderDuration = layoutSelectOrderDuration;
    this.lineItemsRecyclerView = lineItemsRecyclerView;
    this.locoSeparator01ComposeView = locoSeparator01ComposeView;
    this.locoSeparator02ComposeView = locoSeparator02ComposeView;
    this.nestedScrollView = nestedScrollView;
    this.noDataLayout = noDataLayout;
    this.offerAppliedTv = offerAppliedTv;
    this.orderInfoFl = orderInfoFl;
    this.subHeaderContainer = subHeaderContainer;
    this.subtotalTv = subtotalTv;
    this.subtotalValueTv = subtotalValueTv;
    this.totalAmountViewGroup = totalAmountViewGroup;
    this.tvHeader = tvHeader;
    this.tvLabelTotal = tvLabelTotal;
    this.tvSubHeader = tvSubHeader;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the same object that bind was given, so it is the tree the caller must show.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation runs with attachToRoot false and any attachment is done by hand afterwards, so the
   * returned root is the layout's own root and not parent.
   */
  @NonNull
  public static DialogOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_summary, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup leaves the inflated tree already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks the required ids in alphabetical order of their names and reports only the first one
   * missing. For example, with icon_tv and tv_header both absent, the message names icon_tv. A
   * found view of the wrong class throws ClassCastException at its cast instead.
   */
  @NonNull
  public static DialogOrderSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with break. Its
    // only normal exit is the return at its end, so reaching the code after the block means a
    // lookup failed.
    missingId: {
      id = R.id.add_new_billing_address_layout;
      LinearLayoutCompat addNewBillingAddressLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addNewBillingAddressLayout == null) {
        break missingId;
      }

      id = R.id.billing_address_header_layout;
      LinearLayoutCompat billingAddressHeaderLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (billingAddressHeaderLayout == null) {
        break missingId;
      }

      id = R.id.billing_address_layout;
      // Included layouts are found as a plain View and handed to their own binding's bind. Any
      // exception from that call propagates before the later lookups, such as change_address_tv,
      // run.
      View billingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLayout == null) {
        break missingId;
      }
      BillingAddressBinding binding_billingAddressLayout = BillingAddressBinding.bind(billingAddressLayout);

      id = R.id.change_address_tv;
      LocoBrandColorTextView changeAddressTv = (LocoBrandColorTextView) ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTv == null) {
        break missingId;
      }

      id = R.id.create_order_loader;
      View createOrderLoader = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLoader == null) {
        break missingId;
      }
      LoaderBinding binding_createOrderLoader = LoaderBinding.bind(createOrderLoader);

      id = R.id.discount_value_tv;
      LocoTextView discountValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountValueTv == null) {
        break missingId;
      }

      id = R.id.discount_view_container;
      ConstraintLayout discountViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountViewContainer == null) {
        break missingId;
      }

      id = R.id.icon_tv;
      LocoBrandColorImageView iconTv = (LocoBrandColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.layout_select_order_duration;
      LocoEditTextWithDropDown layoutSelectOrderDuration = (LocoEditTextWithDropDown) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectOrderDuration == null) {
        break missingId;
      }

      id = R.id.line_items_recycler_view;
      RecyclerView lineItemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lineItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loco_separator_01_compose_view;
      ComposeView locoSeparator01ComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (locoSeparator01ComposeView == null) {
        break missingId;
      }

      id = R.id.loco_separator_02_compose_view;
      ComposeView locoSeparator02ComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (locoSeparator02ComposeView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataBinding binding_noDataLayout = NoDataBinding.bind(noDataLayout);

      id = R.id.offer_applied_tv;
      LocoTextView offerAppliedTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedTv == null) {
        break missingId;
      }

      id = R.id.order_info_fl;
      FrameLayout orderInfoFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderInfoFl == null) {
        break missingId;
      }

      id = R.id.sub_header_container;
      LinearLayoutCompat subHeaderContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (subHeaderContainer == null) {
        break missingId;
      }

      id = R.id.subtotal_tv;
      LocoTextView subtotalTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.subtotal_value_tv;
      LocoTextView subtotalValueTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTv == null) {
        break missingId;
      }

      id = R.id.total_amount_view_group;
      ConstraintLayout totalAmountViewGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_header;
      LocoTextView tvHeader = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_label_total;
      LocoTextView tvLabelTotal = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      LocoTextView tvSubHeader = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      LocoTextView tvTotalAmount = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast to LinearLayoutCompat is the last check, and
      // the arguments must follow the constructor's parameter order exactly.
      return new DialogOrderSummaryBinding((LinearLayoutCompat) rootView, addNewBillingAddressLayout,
          billingAddressHeaderLayout, binding_billingAddressLayout, changeAddressTv,
          binding_createOrderLoader, discountValueTv, discountViewContainer, iconTv,
          layoutSelectOrderDuration, lineItemsRecyclerView, locoSeparator01ComposeView,
          locoSeparator02ComposeView, nestedScrollView, binding_noDataLayout, offerAppliedTv,
          orderInfoFl, subHeaderContainer, subtotalTv, subtotalValueTv, totalAmountViewGroup,
          tvHeader, tvLabelTotal, tvSubHeader, tvTotalAmount);
    }
    // Turns the int id into its full resource name through the root's Resources. If those
    // resources lack the id, getResourceName throws Resources.NotFoundException instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example one ending in
    // id/tv_header when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
