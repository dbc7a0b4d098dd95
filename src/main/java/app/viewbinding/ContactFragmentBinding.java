/*
 * Binds the renewal contact form layout: a name field and an included phone-number widget wrapped
 * in WidgetPhoneNumberBinding. inflate creates the layout, and bind resolves both IDs, handing the
 * widget's inner views to the widget's own bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ContactFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  /**
   * The phone widget's inner views are reached through this nested binding; the field itself is
   * not a View.
   */
  @NonNull
  public final WidgetPhoneNumberBinding phoneNumberLayout;

  private ContactFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEditText, @NonNull WidgetPhoneNumberBinding phoneNumberLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.phoneNumberLayout = phoneNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below only when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_renewal_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      // Found as a plain View, the included widget root, before being wrapped.
      View phoneNumberLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayoutView == null) {
        break missingId;
      }
      // A missing ID inside the widget throws from WidgetPhoneNumberBinding.bind, naming that
      // inner ID.
      WidgetPhoneNumberBinding phoneNumberLayout = WidgetPhoneNumberBinding.bind(phoneNumberLayoutView);

      // The cast requires a LinearLayout root.
      return new ContactFragmentBinding((LinearLayout) rootView, nameEditText, phoneNumberLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
