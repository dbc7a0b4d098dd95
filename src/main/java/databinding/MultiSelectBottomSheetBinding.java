/*
 * Wraps the multi-select bottom-sheet layout: a ConstraintLayout root with a title text, a search
 * field, a FrameLayout container, a RecyclerView and an included no-result section. inflate
 * creates the view tree and hands it to bind. bind finds the five children one at a time, stopping
 * at the first absent one. It wraps the included section in its own NoResultLayoutBinding, so
 * callers reach its views through the noResultLayout field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.NoResultLayoutBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class MultiSelectBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView titleView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included no-result layout rather than a plain View, so its child views
   * are typed too.
   */
  @NonNull
  public final NoResultLayoutBinding noResultLayout;

  private MultiSelectBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView titleView, @NonNull SearchView searchView, @NonNull FrameLayout container, @NonNull RecyclerView recyclerView, @NonNull NoResultLayoutBinding noResultLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.searchView = searchView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.noResultLayout = noResultLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.multi_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five lookups run in the order title_view, search_view, container, recycler_view,
      // no_result_layout, so the exception names the earliest one that is missing.
      id = R.id.title_view;
      LocoTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The included layout is first located as an untyped View by its include ID. Only after the
      // null check is it passed to NoResultLayoutBinding.bind.
      id = R.id.no_result_layout;
      View noResultLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayoutView == null) {
        break missingId;
      }
      NoResultLayoutBinding noResultLayout = NoResultLayoutBinding.bind(noResultLayoutView);

      // Views are passed in the order the constructor declares them; the root cast requires a
      // ConstraintLayout.
      return new MultiSelectBottomSheetBinding((ConstraintLayout) rootView, titleView, searchView, container, recyclerView, noResultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
