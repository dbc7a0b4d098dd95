/*
 * Binds the activity_syle_tia layout, whose FrameLayout root has no required children, so the
 * binding holds only the root.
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
import com.ixlevio.R;

public final class ActivitySyleTiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySyleTiaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyleTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyleTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_syle_tia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyleTiaBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is an explicit null test on rootView,
    // whose exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ActivitySyleTiaBinding((FrameLayout) rootView);
  }
}
