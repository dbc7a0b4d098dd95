/*
 * Inflates or wraps the loader layout and exposes its progress bar and its root under two names.
 * bind requires the progress bar child and throws naming its id otherwise.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.widget.LocoProgressBar;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoProgressBar loader;

  /**
   * Always the same object as the root view, so it is a second handle on the container that holds
   * the loader.
   */
  @NonNull
  public final LinearLayout llLoader;

  private LoaderBinding(@NonNull LinearLayout rootView, @NonNull LocoProgressBar loader) {
    this.rootView = rootView;
    this.loader = loader;
    // Set from rootView rather than a lookup, so it can never be absent and any change made
    // through it changes the root.
    this.llLoader = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params; addView below requires it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      LocoProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LoaderBinding((LinearLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
