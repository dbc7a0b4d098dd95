/*
 * Binds a one-child layout for a step navigation screen: a LinearLayout root holding a stepper
 * widget. inflate builds the tree and passes it to bind, which returns a binding holding both
 * views or throws when the stepper id is not found under the root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.locoStepper.LocoStepperView;

public final class ElockNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoStepperView stepper;

  private ElockNavigationBinding(@NonNull LinearLayout rootView, @NonNull LocoStepperView stepper) {
    this.rootView = rootView;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElockNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElockNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params, while attachment happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_elock_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElockNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stepper;
      LocoStepperView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ElockNavigationBinding((LinearLayout) rootView, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
