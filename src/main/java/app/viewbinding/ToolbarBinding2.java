/*
 * Wraps the layout_loco_toolbar layout, whose root is itself the LocoCustomToolbar. There are no
 * child lookups, so bind only checks and casts the root, and getRoot hands back that same toolbar.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlevio.common.newWidgets.LocoCustomToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  private final LocoCustomToolbar rootView;

  /**
   * Private; instances come only from bind.
   */
  private ToolbarBinding2(@NonNull LocoCustomToolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LocoCustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching follows only
    // when requested.
    View root = inflater.inflate(R.layout.layout_loco_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // Fails fast with the parameter name when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new ToolbarBinding2((LocoCustomToolbar) rootView);
  }
}
