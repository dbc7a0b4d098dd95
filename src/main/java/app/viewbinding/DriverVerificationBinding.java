/*
 * Binds the driver_verification layout, a LinearLayout root with five required TextViews
 * (name_text, license_number_text, license_status_text, dob_text, issue_text) and a framework
 * Button save_driver_button. inflate builds the tree and hands it to bind. bind resolves the six
 * ids in order and constructs the binding only when all exist. The fields are final, so a binding
 * always points at the views of the tree it was created from.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class DriverVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView licenseNumberText;

  @NonNull
  public final TextView licenseStatusText;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView issueText;

  /**
   * Unlike the Loco button types used in the dialog bindings, this is an android.widget.Button, so
   * only Button's API is available on it without a cast.
   */
  @NonNull
  public final Button saveDriverButton;

  private DriverVerificationBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView licenseNumberText, @NonNull TextView licenseStatusText, @NonNull TextView dobText, @NonNull TextView issueText, @NonNull Button saveDriverButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.licenseNumberText = licenseNumberText;
    this.licenseStatusText = licenseStatusText;
    this.dobText = dobText;
    this.issueText = issueText;
    this.saveDriverButton = saveDriverButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the driver_verification root itself. The
    // parent, if given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.driver_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverVerificationBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic and returns whatever type the variable declares. A view that
    // has the right id but a different class therefore fails with ClassCastException at the
    // assignment, not with the missing-id message.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.license_number_text;
      TextView licenseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberText == null) {
        break missingId;
      }

      id = R.id.license_status_text;
      TextView licenseStatusText = ViewBindings.findChildViewById(rootView, id);
      if (licenseStatusText == null) {
        break missingId;
      }

      id = R.id.dob_text;
      TextView dobText = ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.issue_text;
      TextView issueText = ViewBindings.findChildViewById(rootView, id);
      if (issueText == null) {
        break missingId;
      }

      id = R.id.save_driver_button;
      Button saveDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDriverButton == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DriverVerificationBinding((LinearLayout) rootView, nameText, licenseNumberText, licenseStatusText, dobText, issueText, saveDriverButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
