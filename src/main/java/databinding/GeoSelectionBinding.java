/*
 * Wraps the views of the dialog_geo_selection layout as final fields: a title, a search field, a
 * progress bar, a loader row, a list and an included no-result block. inflate funnels into bind,
 * which finds each view by id in that order. bind fails with a NullPointerException naming the
 * first view not found. The class name differs from the layout name, so a search by layout name
 * will not find this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.NoResultLayoutBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

public final class GeoSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTextView title;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LocoProgressBar progressBar;

  @NonNull
  public final LinearLayout categoryLoaderLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoResultLayoutBinding noResultLayout;

  private GeoSelectionBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView title, @NonNull SearchView searchView, @NonNull LocoProgressBar progressBar, @NonNull LinearLayout categoryLoaderLl, @NonNull RecyclerView recyclerView, @NonNull NoResultLayoutBinding noResultLayout) {
    this.rootView = rootView;
    this.title = title;
    this.searchView = searchView;
    this.progressBar = progressBar;
    this.categoryLoaderLl = categoryLoaderLl;
    this.recyclerView = recyclerView;
    this.noResultLayout = noResultLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_geo_selection unattached so bind receives the layout's own root; the parent
    // only provides layout params. Attaching follows as an explicit addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_geo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null the break carries that id
    // out of the block. For example, a missing progress_bar leaves id equal to R.id.progress_bar
    // for the message.
    missingId: {
      id = R.id.title;
      LocoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LocoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.category_loader_ll;
      LinearLayout categoryLoaderLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoaderLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      View noResultLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayoutView == null) {
        break missingId;
      }
      // Only the include's outer view is checked here; NoResultLayoutBinding.bind then resolves
      // the views inside it.
      NoResultLayoutBinding noResultLayout = NoResultLayoutBinding.bind(noResultLayoutView);

      return new GeoSelectionBinding((LinearLayout) rootView, title, searchView, progressBar, categoryLoaderLl, recyclerView, noResultLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the thrown message
    // names the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
