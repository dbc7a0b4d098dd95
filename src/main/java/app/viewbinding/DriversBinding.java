/*
 * Binds the fragment_drivers layout: a FrameLayout root with a required SwipeRefreshLayout, a
 * ProgressBar, and an included add_driver_fab_layout wrapped as a nested LayoutAddFabBinding.
 * inflate builds the tree and passes it to bind. bind checks the two plain views, then finds the
 * include's root and binds it through LayoutAddFabBinding.bind before constructing this binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class DriversBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view; its root and children are reached through this object. It
   * is set only if LayoutAddFabBinding.bind returned normally.
   */
  @NonNull
  public final LayoutAddFabBinding addDriverFabLayout;

  private DriversBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ProgressBar progressBar, @NonNull LayoutAddFabBinding addDriverFabLayout) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.progressBar = progressBar;
    this.addDriverFabLayout = addDriverFabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriversBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The include is found under its own id in the outer tree. The null check here catches a
      // missing include, while views missing inside it are handled by the nested bind, whose
      // exceptions pass straight through.
      id = R.id.add_driver_fab_layout;
      View addDriverFabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (addDriverFabLayoutView == null) {
        break missingId;
      }
      LayoutAddFabBinding addDriverFabLayout = LayoutAddFabBinding.bind(addDriverFabLayoutView);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DriversBinding((FrameLayout) rootView, swipeRefreshLayout, progressBar, addDriverFabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
