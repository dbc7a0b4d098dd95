/*
 * Wraps the layout_add_fab layout, a FrameLayout with a single FloatingActionButton, so callers
 * get the button without a lookup. Inflation defers to bind, which either finds fab_button and
 * builds the holder or throws a NullPointerException carrying its resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevio.R;

public final class LayoutAddFabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabButton;

  private LayoutAddFabBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fabButton) {
    this.rootView = rootView;
    this.fabButton = fabButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent is honoured by the explicit addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutAddFabBinding((FrameLayout) rootView, fabButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
