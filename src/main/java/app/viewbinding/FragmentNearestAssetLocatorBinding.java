/*
 * Typed view binding for a layout with a ConstraintLayout root that holds a search text view, a
 * confirm button, a progress bar and an included content sub-layout. inflate builds the tree and
 * calls bind. bind resolves the four children by id in that order and wraps the included view in
 * NearestAssetLocatorContentBinding. It returns a holder of final fields, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class FragmentNearestAssetLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView searchText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Built in bind from the view with id content, only after the other three views were found.
   */
  @NonNull
  public final NearestAssetLocatorContentBinding content;

  private FragmentNearestAssetLocatorBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView searchText, @NonNull MaterialButton confirmButton, @NonNull ProgressBar progressBar, @NonNull NearestAssetLocatorContentBinding content) {
    this.rootView = rootView;
    this.searchText = searchText;
    this.confirmButton = confirmButton;
    this.progressBar = progressBar;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearestAssetLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearestAssetLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind; an attachToParent
    // of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nearest_asset_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearestAssetLocatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_text;
      LocoTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // content is checked last, so its nested bind runs only once the three plain views exist.
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      NearestAssetLocatorContentBinding content = NearestAssetLocatorContentBinding.bind(contentView);

      return new FragmentNearestAssetLocatorBinding((ConstraintLayout) rootView, searchText, confirmButton, progressBar, content);
    }
    // getResourceName maps the id kept at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
