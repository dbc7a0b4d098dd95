/*
 * Holds the two required views of the dialog_check_on_maps layout, an EditText and a confirm
 * button, under a ConstraintLayout root. inflate builds the tree and forwards its root to bind.
 * bind finds address_text and then confirm_button, and throws with the resource name of whichever
 * is missing first.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class DialogCheckOnMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressText;

  @NonNull
  public final MaterialButton confirmButton;

  private DialogCheckOnMapsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addressText, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckOnMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckOnMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the method keeps the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_on_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckOnMapsBinding bind(@NonNull View rootView) {
    int id;
    // If address_text is missing, id stays R.id.address_text and confirm_button is never looked
    // up.
    missingId: {
      id = R.id.address_text;
      // Any view under this ID that is not an EditText causes a ClassCastException on assignment
      // rather than the missing-view exception.
      EditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogCheckOnMapsBinding((ConstraintLayout) rootView, addressText, confirmButton);
    }
    // Produces the readable resource name of the missing ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
