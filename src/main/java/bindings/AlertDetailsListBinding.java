/*
 * Binds the alert_details_list layout. inflate builds the view tree, and bind looks up the search
 * field, filter row, included filter button, progress bar, empty text and list by id, keeping each
 * in a final field. Any missing view makes bind throw, so a holder of a binding can use every
 * field without null checks. getRoot returns the ConstraintLayout that the layout must have at its
 * top.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.FilterButtonBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

public final class AlertDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout searchView;

  @NonNull
  public final LinearLayout filtersContainer;

  /**
   * filter_layout is an included layout, so it is held as its own FilterButtonBinding, which bind
   * builds from the included root.
   */
  @NonNull
  public final FilterButtonBinding filterLayout;

  @NonNull
  public final LocoProgressBar progressBar;

  @NonNull
  public final LocoTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  private AlertDetailsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout searchView, @NonNull LinearLayout filtersContainer, @NonNull FilterButtonBinding filterLayout, @NonNull LocoProgressBar progressBar, @NonNull LocoTextView emptyText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.filtersContainer = filtersContainer;
    this.filterLayout = filterLayout;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout's root params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the parent only
    // supplies layout params here; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDetailsListBinding bind(@NonNull View rootView) {
    // id keeps the id of the latest lookup, so the throw after the block can name the view that
    // was not found.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below; only when all
    // six views are found does the method return.
    missingId: {
      id = R.id.search_view;
      TextInputLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      View filterLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (filterLayoutView == null) {
        break missingId;
      }
      // FilterButtonBinding.bind checks the included layout's own children in the same way and can
      // throw for them too.
      FilterButtonBinding filterLayout = FilterButtonBinding.bind(filterLayoutView);

      id = R.id.progress_bar;
      LocoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      LocoTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new AlertDetailsListBinding((ConstraintLayout) rootView, searchView, filtersContainer, filterLayout, progressBar, emptyText, recyclerView);
    }
    // getResourceName gives the "package:type/entry" form, so a missing list reads "Missing
    // required view with ID: <package>:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
