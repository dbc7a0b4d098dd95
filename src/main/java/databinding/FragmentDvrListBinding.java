/*
 * Gives typed access to the views of the fragment_dvr_list layout: a nested loader binding, an
 * empty text, a list and a request button. bind fetches them by id in that order and throws naming
 * the first one missing; inflate builds the tree and defers to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class FragmentDvrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding ListLoaderBinding.bind returns for the view under the loader id.
   */
  @NonNull
  public final ListLoaderBinding loader;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton requestButton;

  private FragmentDvrListBinding(@NonNull LinearLayout rootView, @NonNull ListLoaderBinding loader, @NonNull TextView emptyText, @NonNull RecyclerView recyclerView, @NonNull MaterialButton requestButton) {
    this.rootView = rootView;
    this.loader = loader;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.requestButton = requestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDvrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDvrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_dvr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDvrListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // Reached only after the loader view is found, so this bind never receives null.
      ListLoaderBinding loader = ListLoaderBinding.bind(loaderView);

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.request_button;
      MaterialButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is a LinearLayout.
      return new FragmentDvrListBinding((LinearLayout) rootView, loader, emptyText, recyclerView, requestButton);
    }
    // Example: a tree missing recycler_view fails here naming package:id/recycler_view, and
    // request_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
