/*
 * Wraps the activity_device_navigation layout and exposes only its FrameLayout root; inflate
 * inflates the layout and passes the root to bind, which checks it and casts it.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ActivityDeviceNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDeviceNavigationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still sizes the root from parent's layout params;
    // attaching is done by hand next, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNavigationBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check is the only guard: a null rootView throws
    // NullPointerException with the message "rootView", and a non-FrameLayout root fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityDeviceNavigationBinding((FrameLayout) rootView);
  }
}
