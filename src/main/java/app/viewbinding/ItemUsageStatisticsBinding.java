/*
 * Holds references for a usage statistics row: two nested item bindings, the container for them
 * and a Compose separator. bind finds each item's root view by id and wraps it at once with
 * EvUsageItemBinding.bind. Any failure inside a nested bind therefore happens before the later ids
 * here are checked. inflate builds the row unattached, attaches it if asked and then calls bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class ItemUsageStatisticsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view under item_one, not the raw view.
   */
  @NonNull
  public final EvUsageItemBinding itemOne;

  @NonNull
  public final EvUsageItemBinding itemTwo;

  @NonNull
  public final LinearLayoutCompat itemsContainer;

  @NonNull
  public final ComposeView separatorTwo;

  private ItemUsageStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvUsageItemBinding itemOne, @NonNull EvUsageItemBinding itemTwo,
      @NonNull LinearLayoutCompat itemsContainer, @NonNull ComposeView separatorTwo) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemsContainer = itemsContainer;
    this.separatorTwo = separatorTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row itself; with true, the parent would be
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.item_usage_statistics, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.item_one;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      // Binding happens straight after the lookup, so item_one's own children are resolved before
      // item_two is looked up.
      EvUsageItemBinding binditemOne = EvUsageItemBinding.bind(itemOne);

      id = R.id.item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      // Same pattern for item_two; a missing item_two root still reports through the shared error
      // path below.
      EvUsageItemBinding binditemTwo = EvUsageItemBinding.bind(itemTwo);

      id = R.id.items_container;
      LinearLayoutCompat itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.separator_two;
      ComposeView separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      return new ItemUsageStatisticsBinding((ConstraintLayout) rootView, binditemOne, binditemTwo,
          itemsContainer, separatorTwo);
    }
    // For example, if separator_two is absent, both nested bindings have already been built and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
