/*
 * Binds the install-loader layout to typed fields. inflate loads R.layout.layout_install_loader
 * and passes the resulting root to bind. bind looks up the one required child, loaderLayout, and
 * stores it with the root in an immutable holder.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class InstallLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loaderLayout;

  private InstallLoaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loaderLayout) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to that parent without attaching the view. Attaching, when requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_install_loader, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a FrameLayout.
      return new InstallLoaderBinding((FrameLayout) rootView, loaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
