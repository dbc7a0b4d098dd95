/*
 * Gives typed access to the four child views of the report list layout under a ConstraintLayout
 * root. inflate creates the layout and forwards the inflated root to bind. bind finds the views in
 * order and throws on the first id it cannot find.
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

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoSearchView;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class ReportListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat loaderLayout;

  @NonNull
  public final LocoTextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LocoSearchView searchView;

  private ReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat loaderLayout, @NonNull LocoTextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull LocoSearchView searchView) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, so callers always pass a parent (possibly null) and the
   * attach flag.
   */
  @NonNull
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a non-null parent still supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_report_list, parent, false);
    // A true flag with a null parent calls addView on null, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to it. If no_data_view is missing, recycler_view and
    // search_view are never looked up, and no_data_view is the one reported.
    missingId: {
      id = R.id.loader_layout;
      LinearLayoutCompat loaderLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LocoTextView noDataText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      LocoSearchView searchView = (LocoSearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ReportListBinding((ConstraintLayout) rootView, loaderLayout, noDataText,
          recyclerView, searchView);
    }
    // getResourceName turns the id into its name and throws NotFoundException if there is none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
