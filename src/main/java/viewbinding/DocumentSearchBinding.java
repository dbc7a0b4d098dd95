/*
 * Gives typed access to a search screen's views: a search box inside its layout, a result list,
 * and an add-new row with a title and a button. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up every required child by id and either returns a binding holding
 * them all or throws naming the first id it could not find. Callers place getRoot on screen and
 * use the public fields to attach listeners and adapters.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DocumentSearchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose ConstraintLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout addNewEntityLayout;

  @NonNull
  public final TextView addNewEntityTitle;

  @NonNull
  public final MaterialButton addNewEntityButton;

  private DocumentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout searchLayout, @NonNull SearchView searchView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout addNewEntityLayout, @NonNull TextView addNewEntityTitle, @NonNull MaterialButton addNewEntityButton) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
    this.addNewEntityLayout = addNewEntityLayout;
    this.addNewEntityTitle = addNewEntityTitle;
    this.addNewEntityButton = addNewEntityButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.document_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the view
    // that was absent; the lookups stop at the first miss.
    missingId: {
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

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

      id = R.id.add_new_entity_layout;
      LinearLayout addNewEntityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewEntityLayout == null) {
        break missingId;
      }

      id = R.id.add_new_entity_title;
      TextView addNewEntityTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewEntityTitle == null) {
        break missingId;
      }

      id = R.id.add_new_entity_button;
      MaterialButton addNewEntityButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewEntityButton == null) {
        break missingId;
      }

      return new DocumentSearchBinding((ConstraintLayout) rootView, searchLayout, searchView, recyclerView, addNewEntityLayout, addNewEntityTitle, addNewEntityButton);
    }
    // getResourceName turns the int into a readable name, so a null search view gives a message
    // ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
