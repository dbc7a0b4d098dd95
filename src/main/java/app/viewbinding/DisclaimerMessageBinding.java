/*
 * Wraps the layout_disclaimer_message layout as a binding whose only member is its LinearLayout
 * root; it exposes no child views. Both inflate overloads produce the tree, and bind only checks
 * and casts the root.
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

public final class DisclaimerMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DisclaimerMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_disclaimer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerMessageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId path. A null root is therefore caught explicitly
    // and reported as NullPointerException with the message "rootView". A root that is not a
    // LinearLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DisclaimerMessageBinding((LinearLayout) rootView);
  }
}
