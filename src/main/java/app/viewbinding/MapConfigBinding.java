/*
 * Inflates or wraps the map-configuration screen: a coordinator root holding an included content
 * layout and a floating action button. bind finds the content view first and hands it to
 * MapConfigContentBinding.bind, then finds the button, so an absent content view is reported
 * before an absent button.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevio.R;

public final class MapConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the included content layout, giving access to its traffic, terrain,
   * satellite and vehicle-number views.
   */
  @NonNull
  public final MapConfigContentBinding content;

  @NonNull
  public final FloatingActionButton fab;

  private MapConfigBinding(@NonNull CoordinatorLayout rootView, @NonNull MapConfigContentBinding content, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.content = content;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the manual attach below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Failures inside the nested bind throw from there with that layout's absent child, not
      // through this method's missingId path.
      MapConfigContentBinding content = MapConfigContentBinding.bind(contentView);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws.
      return new MapConfigBinding((CoordinatorLayout) rootView, content, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
