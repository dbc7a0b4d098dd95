/*
 * Holds the four required views of the alert_filter_search layout: a select button, a
 * RecyclerView, an AppCompat SearchView and a LinearLayout used as the progress area. They sit
 * under a ConstraintLayout root. inflate creates the tree and forwards its root to bind. bind
 * finds each view by ID in that order and builds the instance only if all four are present.
 * Otherwise it throws with the resource name of the first ID it could not find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class AlertFilterSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Reached only from bind, after every lookup returned a non-null view.
   */
  private AlertFilterSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton selectButton, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the method gets the layout root back. Adding it to parent
    // afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFilterSearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched. A break leaves it on the missing one; for
    // example, a missing search_view stops the search before progress_layout is looked up.
    missingId: {
      id = R.id.select_button;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The SearchView type here is the AppCompat one. A platform SearchView or another view class
      // under this ID causes a ClassCastException on assignment.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new AlertFilterSearchBinding((ConstraintLayout) rootView, selectButton, recyclerView, searchView, progressLayout);
    }
    // Only runs after a break, and it reports the single first missing view rather than all of
    // them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
