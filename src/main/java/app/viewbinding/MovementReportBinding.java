/*
 * Holds typed references to the views of the fragment_mi_card_list layout: a CoordinatorLayout
 * root, an included out-of-order section, a SwipeRefreshLayout, a RecyclerView and a
 * LocoProgressBar. Both inflate overloads end in bind. bind looks up every required child by id
 * and either builds the binding or throws, naming the first id it could not find. The constructor
 * is private, so bind is the only way an instance is made, and each field is fixed from then on.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.widget.LocoProgressBar;

public final class MovementReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included layout's root in its own binding, so its children are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final OutOfOrderViewBinding outOfOrderView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView movementReportRecycler;

  @NonNull
  public final LocoProgressBar progressBar;

  private MovementReportBinding(@NonNull CoordinatorLayout rootView, @NonNull OutOfOrderViewBinding outOfOrderView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView movementReportRecycler, @NonNull LocoProgressBar progressBar) {
    this.rootView = rootView;
    this.outOfOrderView = outOfOrderView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.movementReportRecycler = movementReportRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout parameters;
    // attaching happens below by hand, which means a caller passing attachToParent true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mi_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovementReportBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so breaking out of this block leaves id holding
    // the first missing view, which the lines after the block turn into a resource name for the
    // error.
    missingId: {
      id = R.id.out_of_order_layout;
      View outOfOrderViewView = ViewBindings.findChildViewById(rootView, id);
      if (outOfOrderViewView == null) {
        break missingId;
      }
      OutOfOrderViewBinding outOfOrderView = OutOfOrderViewBinding.bind(outOfOrderViewView);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.movement_report_recycler;
      RecyclerView movementReportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (movementReportRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LocoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a CoordinatorLayout.
      return new MovementReportBinding((CoordinatorLayout) rootView, outOfOrderView, swipeRefreshLayout, movementReportRecycler, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
