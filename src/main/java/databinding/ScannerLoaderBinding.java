/*
 * Wraps a loader layout whose FrameLayout root holds one required LinearLayout container, giving
 * typed access to both. Inflation goes through bind, which throws an exception naming the ID if
 * the container is absent.
 */
package databinding;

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

public final class ScannerLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loaderContainer;

  private ScannerLoaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loaderContainer) {
    this.rootView = rootView;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for its layout params but attached separately below, so
    // bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.layout_scanner_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader_container;
      // findChildViewById searches only below rootView, so the container ID set on the root itself
      // would not match.
      LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ScannerLoaderBinding((FrameLayout) rootView, loaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
