/*
 * Binds the obbetix logs dialog layout to final fields: a load-more LocoProgressBar, a
 * RecyclerView, two LocoTextViews and a LoaderBinding built from an included layout. Both inflate
 * overloads finish in bind, which walks the five IDs in a fixed order and hands the loader_view
 * subtree to LoaderBinding.bind as soon as it is found. Any absent ID stops the walk and becomes a
 * NullPointerException carrying the resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the obbetix logs dialog, with an included empty-state layout bound as its
 * own nested binding.
 */
public final class ObbetixLogsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoProgressBar loadMoreProgressBar;

  /**
   * Holds the nested binding, not the loader's root View; the loader's views are reached through
   * it.
   */
  @NonNull
  public final LoaderBinding loaderView;

  @NonNull
  public final RecyclerView logsRv;

  @NonNull
  public final LocoTextView noDataView;

  @NonNull
  public final LocoTextView titleTv;

  private ObbetixLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoProgressBar loadMoreProgressBar, @NonNull LoaderBinding loaderView,
      @NonNull RecyclerView logsRv, @NonNull LocoTextView noDataView,
      @NonNull LocoTextView titleTv) {
    this.rootView = rootView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loaderView = loaderView;
    this.logsRv = logsRv;
    this.noDataView = noDataView;
    this.titleTv = titleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObbetixLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObbetixLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching exactly once;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_obbetix_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five IDs are required, and the root must be a ConstraintLayout. The first miss ends the
   * search; a miss inside the included loader layout is thrown by LoaderBinding.bind instead.
   */
  @NonNull
  public static ObbetixLogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_more_progress_bar;
      LocoProgressBar loadMoreProgressBar = (LocoProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.loader_view;
      // Kept as an untyped View because it is only handed to LoaderBinding.bind.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Called before logs_rv is checked, so an exception from the nested bind means logs_rv,
      // no_data_view and title_tv are never looked up.
      LoaderBinding binding_loaderView = LoaderBinding.bind(loaderView);

      id = R.id.logs_rv;
      RecyclerView logsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (logsRv == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LocoTextView noDataView = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ObbetixLogsBinding((ConstraintLayout) rootView, loadMoreProgressBar,
          binding_loaderView, logsRv, noDataView, titleTv);
    }
    // Example: with logs_rv present but no_data_view absent, id holds R.id.no_data_view here, and
    // title_tv is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
