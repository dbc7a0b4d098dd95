/*
 * Wraps the add_contact_button layout: a FrameLayout root around a single TextView, addContactBtn.
 * inflate inflates the layout and passes the root to bind. bind finds the TextView by id and
 * throws a NullPointerException naming add_contact_btn if it is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class AddContactButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addContactBtn;

  private AddContactButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView addContactBtn) {
    this.rootView = rootView;
    this.addContactBtn = addContactBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_contact_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so the code after the block can report it when the TextView
    // is missing.
    missingId: {
      id = R.id.add_contact_btn;
      TextView addContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (addContactBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AddContactButtonBinding((FrameLayout) rootView, addContactBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
