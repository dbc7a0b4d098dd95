/*
 * Binds a support ticket screen whose LinearLayout root holds one required stepper view. bind
 * finds the stepper and stores it with the root in final fields, or throws an exception naming the
 * missing ID.
 */
package databinding;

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

public final class SupportTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoStepperView stepperView;

  private SupportTicketBinding(@NonNull LinearLayout rootView, @NonNull LocoStepperView stepperView) {
    this.rootView = rootView;
    this.stepperView = stepperView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for its layout params, and attachment is done separately,
    // so bind gets the root.
    View root = inflater.inflate(R.layout.fragment_support_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stepper_view;
      // Searches the descendants of rootView only; a root view carrying this ID itself would not
      // be found.
      LocoStepperView stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) {
        break missingId;
      }

      return new SupportTicketBinding((LinearLayout) rootView, stepperView);
    }
    // Turns the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
