/*
 * Gives typed access to the views of the fragment_maintenance_search layout: a SearchView, a list,
 * an empty-state container with title and add button, a nested empty-action binding, a progress
 * container and a second button. bind fetches all eight by id in a fixed order and throws naming
 * the first one missing; inflate builds the tree and passes the root to bind. getRoot returns the
 * private ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class FragmentMaintenanceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyTitle;

  /**
   * One of two MaterialButton fields; this one sits under add_new_button, the other under the
   * button id.
   */
  @NonNull
  public final MaterialButton addNewButton;

  /**
   * Holds what LayoutEmptyActionBinding.bind returns for the view under empty_layout, not that
   * view itself.
   */
  @NonNull
  public final LayoutEmptyActionBinding emptyLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MaterialButton button;

  private FragmentMaintenanceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyContainer, @NonNull TextView emptyTitle, @NonNull MaterialButton addNewButton, @NonNull LayoutEmptyActionBinding emptyLayout, @NonNull FrameLayout progressContainer, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.emptyTitle = emptyTitle;
    this.addNewButton = addNewButton;
    this.emptyLayout = emptyLayout;
    this.progressContainer = progressContainer;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands back the layout root. Attaching, when asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintenance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves it unchanged for the message below.
    int id;
    missingId: {
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.add_new_button;
      MaterialButton addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      // Runs only once the empty_layout view is found, so it never receives null from here.
      LayoutEmptyActionBinding emptyLayout = LayoutEmptyActionBinding.bind(emptyLayoutView);

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Last lookup, so a tree missing only this button still fails after seven successful
      // lookups.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new FragmentMaintenanceSearchBinding((ConstraintLayout) rootView, searchView, recyclerView, emptyContainer, emptyTitle, addNewButton, emptyLayout, progressContainer, button);
    }
    // Example: a tree lacking empty_title fails with a message ending package:id/empty_title, and
    // the lookups from add_new_button onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
