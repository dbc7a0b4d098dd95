/*
 * Gives typed access to the layout_nearest_asset_locator_content views: a radius card and its
 * text, a RecyclerView, a retry button and an included empty-state section. bind checks the five
 * ids in declaration order and stops at the first absent one; only when all are present does it
 * construct the binding around the ConstraintLayout root. The empty-state entry is resolved as a
 * plain View first and then wrapped by EmptyStateBinding.bind, which applies its own checks to
 * that subtree.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class NearestAssetLocatorContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoConstraintLayoutCard radiusCard;

  @NonNull
  public final LocoTextView radiusText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Binding of the included empty-state layout; its root is the view found under the empty_state
   * id.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  private NearestAssetLocatorContentBinding(@NonNull ConstraintLayout rootView, @NonNull LocoConstraintLayoutCard radiusCard, @NonNull LocoTextView radiusText, @NonNull RecyclerView recyclerView, @NonNull MaterialButton retryButton, @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.radiusCard = radiusCard;
    this.radiusText = radiusText;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearestAssetLocatorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearestAssetLocatorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nearest_asset_locator_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearestAssetLocatorContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radius_card;
      LocoConstraintLayoutCard radiusCard = ViewBindings.findChildViewById(rootView, id);
      if (radiusCard == null) {
        break missingId;
      }

      id = R.id.radius_text;
      LocoTextView radiusText = ViewBindings.findChildViewById(rootView, id);
      if (radiusText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Looked up as a plain View because an included layout's root type is decided by the
      // included file; EmptyStateBinding.bind then requires its own children and can throw with
      // one of its ids instead of empty_state.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);

      return new NearestAssetLocatorContentBinding((ConstraintLayout) rootView, radiusCard, radiusText, recyclerView, retryButton, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
