/*
 * Binds subscription_filter_bottom_sheet, a LinearLayout with a dismiss image, a search field, a
 * progress layout, a list and an included button bar. bind resolves the five IDs in that order and
 * throws on the first one missing. The last one is wrapped with ConfirmDialogBinding.bind, so
 * callers reach its buttons through a nested binding. inflate builds the tree and then calls bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class SubscriptionFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissView;

  /**
   * This is the AndroidX SearchView, not android.widget.SearchView; code handling its listeners
   * must use the AndroidX types.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Bound as found; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included bottom_buttons view; its views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ConfirmDialogBinding bottomButtons;

  private SubscriptionFilterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView dismissView, @NonNull SearchView searchView, @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerView, @NonNull ConfirmDialogBinding bottomButtons) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.searchView = searchView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.bottomButtons = bottomButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss_view;
      ImageView dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // recycler_view is checked after progress_layout, so when both are missing the message names
      // progress_layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      // Fetched as a plain View because only ConfirmDialogBinding needs its concrete type. If
      // ConfirmDialogBinding.bind throws, that exception leaves this method as is, since no
      // handler surrounds the call.
      View bottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsView == null) {
        break missingId;
      }
      ConfirmDialogBinding bottomButtons = ConfirmDialogBinding.bind(bottomButtonsView);

      return new SubscriptionFilterBottomSheetBinding((LinearLayout) rootView, dismissView, searchView, progressLayout, recyclerView, bottomButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
