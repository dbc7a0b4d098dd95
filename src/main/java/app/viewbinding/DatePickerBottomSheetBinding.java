/*
 * Wraps the date picker bottom sheet layout so callers reach its title, search view, loader row,
 * load-more spinner, included no-result layout and list through typed fields. Both inflate methods
 * end in bind, and bind is the only caller of the private constructor, so every instance has found
 * each required child. The first child that cannot be found stops binding with an exception
 * instead of returning a half-filled object.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView tvTitle;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout categoryLoaderLl;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final NoResultLayoutBinding noResultFoundLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private DatePickerBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView tvTitle, @NonNull SearchView searchView, @NonNull LinearLayout categoryLoaderLl, @NonNull ProgressBar loadMoreProgress, @NonNull NoResultLayoutBinding noResultFoundLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.searchView = searchView;
    this.categoryLoaderLl = categoryLoaderLl;
    this.loadMoreProgress = loadMoreProgress;
    this.noResultFoundLayout = noResultFoundLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the method returns the layout's
    // own root even when attaching; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the first missing view: with the
    // title present but search_view absent, the message reports search_view and later IDs are
    // never checked.
    int id;
    missingId: {
      id = R.id.tv_title;
      LocoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.category_loader_ll;
      LinearLayout categoryLoaderLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoaderLl == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here; the found view is then handed to
      // NoResultLayoutBinding.bind.
      id = R.id.no_result_found_layout;
      View noResultFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundLayoutView == null) {
        break missingId;
      }
      NoResultLayoutBinding noResultFoundLayout = NoResultLayoutBinding.bind(noResultFoundLayoutView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DatePickerBottomSheetBinding((ConstraintLayout) rootView, tvTitle, searchView, categoryLoaderLl, loadMoreProgress, noResultFoundLayout, recyclerView);
    }
    // Reached only by a break; getResourceName expands the stored ID into its full package, type
    // and entry name so the NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
