/*
 * Wraps fragment_subscriptions: a header with count and filter views, a progress bar, a recycler,
 * and two included layouts held as their own bindings. inflate creates the tree unattached and
 * forwards it to bind. bind walks nine ids in a fixed order, building each nested binding as soon
 * as its view is found. It returns only when all nine are present; otherwise it throws naming the
 * first id it could not find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LocoTextView totalCountText;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final LocoTextView filterCountText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LocoProgressBar progressBar;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  /**
   * Holds the binding built from the included loader view, not the view itself.
   */
  @NonNull
  public final LoaderBinding loaderLayout;

  @NonNull
  public final NoDataIconBinding noDataLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout, @NonNull LocoTextView totalCountText, @NonNull ImageView filterButton, @NonNull LocoTextView filterCountText, @NonNull LinearLayout filterLayout, @NonNull LocoProgressBar progressBar, @NonNull RecyclerView subscriptionsRecyclerView, @NonNull LoaderBinding loaderLayout, @NonNull NoDataIconBinding noDataLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.totalCountText = totalCountText;
    this.filterButton = filterButton;
    this.filterCountText = filterCountText;
    this.filterLayout = filterLayout;
    this.progressBar = progressBar;
    this.subscriptionsRecyclerView = subscriptionsRecyclerView;
    this.loaderLayout = loaderLayout;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root proper layout params;
    // attaching afterwards with addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if header_layout and total_count_text are found but filter_button is not, the break
    // leaves id as R.id.filter_button. The thrown message then names filter_button, and the
    // remaining six ids are never searched.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.total_count_text;
      LocoTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_count_text;
      LocoTextView filterCountText = ViewBindings.findChildViewById(rootView, id);
      if (filterCountText == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // The search stays within this root, so other layouts that use the same R.id.progress_bar id
      // do not interfere.
      id = R.id.progress_bar;
      LocoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subscriptions_recycler_view;
      RecyclerView subscriptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      View loaderLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayoutView == null) {
        break missingId;
      }
      // Built before no_data_layout is checked, so when only that view is absent,
      // LoaderBinding.bind has already run on loader_layout before the throw.
      LoaderBinding loaderLayout = LoaderBinding.bind(loaderLayoutView);

      id = R.id.no_data_layout;
      View noDataLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutView == null) {
        break missingId;
      }
      NoDataIconBinding noDataLayout = NoDataIconBinding.bind(noDataLayoutView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, headerLayout, totalCountText, filterButton, filterCountText, filterLayout, progressBar, subscriptionsRecyclerView, loaderLayout, noDataLayout);
    }
    // Reached only through a break; the message carries the full resource name of the id held at
    // that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
