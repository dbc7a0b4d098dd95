/*
 * Binds layout_loader_state, whose FrameLayout root contains a single LinearLayout,
 * loading_layout. inflate uses layout_loader_state even though the class name says otherwise. bind
 * finds loading_layout by id and either returns the binding or throws if the view is absent.
 */
package app.viewbinding;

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

public final class ItemLoaderStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child kept as a field; callers reach anything else through getRoot.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  private ItemLoaderStateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loader_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoaderStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a FrameLayout.
      return new ItemLoaderStateBinding((FrameLayout) rootView, loadingLayout);
    }
    // With a single lookup, id here is always R.id.loading_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
