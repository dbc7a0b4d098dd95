/*
 * Gives typed access to the bottom_sheet_dual_button layout, whose LinearLayout root holds a
 * single LocoDualHorizontalButtons widget. The one-argument inflate forwards with no parent. The
 * three-argument inflate builds the view tree and optionally attaches it. bind resolves the widget
 * or throws a NullPointerException carrying the resource name of its id.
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
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoDualHorizontalButtons buttons;

  private DualButtonBinding(@NonNull LinearLayout rootView, @NonNull LocoDualHorizontalButtons buttons) {
    this.rootView = rootView;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dual_button, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons;
      LocoDualHorizontalButtons buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      return new DualButtonBinding((LinearLayout) rootView, buttons);
    }
    // Reached only when the lookup returned null. getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
