/*
 * Wraps the legend layout, whose root LinearLayout is the only view it exposes; no child is looked
 * up, so bind cannot fail on an absent view.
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

public final class LegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout params; attachment below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendBinding bind(@NonNull View rootView) {
    // The only check is for a null root, reported with the parameter name; a non-LinearLayout root
    // still fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LegendBinding((LinearLayout) rootView);
  }
}
