/*
 * Binds the fragment_recent_generated_reports layout: a list, a nested LoaderBinding over an
 * included view, a load-more progress bar, a loader container, and text and image views. inflate
 * builds the tree detached, attaches it if asked, and passes the root to bind. bind checks seven
 * ids in order and wraps the included loader view as soon as it is found. Any absent id stops bind
 * with an exception naming it, so a returned binding has every field non-null.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

public final class RecentGeneratedReportsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view with id generated_report_loader; that layout's own children are
   * reached through this binding.
   */
  @NonNull
  public final LoaderBinding generatedReportLoader;

  @NonNull
  public final LocoTextView last30DaysTv;

  @NonNull
  public final LinearLayoutCompat llLoader;

  @NonNull
  public final LocoProgressBar loadMoreProgressBar;

  @NonNull
  public final LocoTextView noReportsTv;

  @NonNull
  public final LocoImageView outOfOrderIv;

  @NonNull
  public final RecyclerView recentReportsRv;

  private RecentGeneratedReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderBinding generatedReportLoader, @NonNull LocoTextView last30DaysTv,
      @NonNull LinearLayoutCompat llLoader, @NonNull LocoProgressBar loadMoreProgressBar,
      @NonNull LocoTextView noReportsTv, @NonNull LocoImageView outOfOrderIv,
      @NonNull RecyclerView recentReportsRv) {
    this.rootView = rootView;
    this.generatedReportLoader = generatedReportLoader;
    this.last30DaysTv = last30DaysTv;
    this.llLoader = llLoader;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.noReportsTv = noReportsTv;
    this.outOfOrderIv = outOfOrderIv;
    this.recentReportsRv = recentReportsRv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentGeneratedReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentGeneratedReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent_generated_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentGeneratedReportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.generated_report_loader;
      // Looked up as a plain View so it can be wrapped by LoaderBinding.bind. It is the first id
      // checked, so its bind call runs before any later view is looked up, and if that call
      // throws, its exception comes before any missing-view error.
      View generatedReportLoader = ViewBindings.findChildViewById(rootView, id);
      if (generatedReportLoader == null) {
        break missingId;
      }
      LoaderBinding binding_generatedReportLoader = LoaderBinding.bind(generatedReportLoader);

      id = R.id.last_30_days_tv;
      LocoTextView last30DaysTv = ViewBindings.findChildViewById(rootView, id);
      if (last30DaysTv == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayoutCompat llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.load_more_progress_bar;
      LocoProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.no_reports_tv;
      LocoTextView noReportsTv = ViewBindings.findChildViewById(rootView, id);
      if (noReportsTv == null) {
        break missingId;
      }

      id = R.id.out_of_order_iv;
      LocoImageView outOfOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (outOfOrderIv == null) {
        break missingId;
      }

      // This is the last check: if only recent_reports_rv is absent, the message names it after
      // the six earlier lookups succeed.
      id = R.id.recent_reports_rv;
      RecyclerView recentReportsRv = ViewBindings.findChildViewById(rootView, id);
      if (recentReportsRv == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root.
      return new RecentGeneratedReportsBinding((ConstraintLayout) rootView,
          binding_generatedReportLoader, last30DaysTv, llLoader, loadMoreProgressBar, noReportsTv,
          outOfOrderIv, recentReportsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
