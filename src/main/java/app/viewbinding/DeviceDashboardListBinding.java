/*
 * Binds the device dashboard list screen: a search view with a scanner icon, a tabs container, a
 * pull-to-refresh wrapper around the list, a progress bar and an empty-state container with its
 * text. bind resolves the eight child IDs in a fixed order, stopping at the first absent one, and
 * the constructor stores them in matching public fields. The root is a LinearLayout, and both
 * inflate variants reach bind with the freshly inflated view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class DeviceDashboardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView scanner;

  @NonNull
  public final LinearLayout tabsContainer;

  /**
   * Refresh wrapper around the list; both are bound as separate fields, so the list can be used
   * without going through this layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Empty-state container and its text are bound separately, so the text can be changed without
   * searching inside the container.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyText;

  private DeviceDashboardListBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull ImageView scanner, @NonNull LinearLayout tabsContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull LinearLayout emptyContainer, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.scanner = scanner;
    this.tabsContainer = tabsContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrower than the View that ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static DeviceDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.device_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDashboardListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; with eight checks, a layout lacking only empty_text
    // passes seven lookups and the message then names empty_text.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.scanner;
      ImageView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root cast to LinearLayout is the last step that
      // can still fail.
      return new DeviceDashboardListBinding((LinearLayout) rootView, searchView, scanner, tabsContainer, swipeRefreshLayout, recyclerView, progressBar, emptyContainer, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
