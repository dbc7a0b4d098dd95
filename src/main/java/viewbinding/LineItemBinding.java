/*
 * Binds one line-item row to typed fields under a ConstraintLayout root. The row has three
 * LocoTextView children, for item name, quantity-and-price and add-ons, plus a ComposeView.
 * inflate loads R.layout.item_line_item and delegates to bind. bind resolves the four children in
 * order and either builds the holder or throws a NullPointerException naming the first id it could
 * not find.
 */
package viewbinding;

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

public final class LineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView tvItemName;

  @NonNull
  public final LocoTextView tvQuantityPrice;

  @NonNull
  public final LocoTextView tvAddOns;

  @NonNull
  public final ComposeView composeView;

  private LineItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView tvItemName, @NonNull LocoTextView tvQuantityPrice, @NonNull LocoTextView tvAddOns, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvQuantityPrice = tvQuantityPrice;
    this.tvAddOns = tvAddOns;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name. Changing either one does not update the other.
    View root = inflater.inflate(R.layout.item_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_name;
      // Each child is declared as a LocoTextView, so a plain TextView under this id would fail the
      // implicit generic cast with ClassCastException.
      LocoTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_quantity_price;
      LocoTextView tvQuantityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPrice == null) {
        break missingId;
      }

      id = R.id.tv_add_ons;
      LocoTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      id = R.id.compose_view;
      // compose_view is resolved last. A failure on any earlier LocoTextView stops the search
      // before this point.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, not a LinearLayout as in the other
      // bindings here.
      return new LineItemBinding((ConstraintLayout) rootView, tvItemName, tvQuantityPrice, tvAddOns, composeView);
    }
    // The failed id's resource name is looked up from the root's resources to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
