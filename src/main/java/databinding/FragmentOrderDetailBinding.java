/*
 * Holds direct references to the order detail screen's views so callers reach them without
 * repeated searches. Both inflate overloads end in bind. bind looks up four children by id in a
 * fixed order and wraps the two include containers in their own binding classes. Any absent view
 * stops binding with a NullPointerException that names the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OrderDetailContainerBinding orderDetailContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PaymentDetailContainerBinding paymentDetailContainer;

  @NonNull
  public final LinearLayout llLoader;

  private FragmentOrderDetailBinding(@NonNull NestedScrollView rootView, @NonNull OrderDetailContainerBinding orderDetailContainer, @NonNull RecyclerView recyclerView, @NonNull PaymentDetailContainerBinding paymentDetailContainer, @NonNull LinearLayout llLoader) {
    this.rootView = rootView;
    this.orderDetailContainer = orderDetailContainer;
    this.recyclerView = recyclerView;
    this.paymentDetailContainer = paymentDetailContainer;
    this.llLoader = llLoader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so bind always gets the
    // layout's own root. The parent, if any, only lends layout params. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this block therefore
    // leaves it naming the view that was missing, e.g. R.id.recycler_view if only that view is
    // absent.
    missingId: {
      id = R.id.order_detail_container;
      View orderDetailContainerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContainerView == null) {
        break missingId;
      }
      OrderDetailContainerBinding orderDetailContainer = OrderDetailContainerBinding.bind(orderDetailContainerView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.payment_detail_container;
      View paymentDetailContainerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailContainerView == null) {
        break missingId;
      }
      PaymentDetailContainerBinding paymentDetailContainer = PaymentDetailContainerBinding.bind(paymentDetailContainerView);

      id = R.id.ll_loader;

      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);

      if (llLoader == null) {

        break missingId;

      }


      // The cast requires the passed root to be a NestedScrollView; any other type throws
      // ClassCastException even when every child was found.
      return new FragmentOrderDetailBinding((NestedScrollView) rootView, orderDetailContainer, recyclerView, paymentDetailContainer, llLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
