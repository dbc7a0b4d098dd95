/*
 * Gives typed access to fragment_add_driver, a ConstraintLayout form with one text input, an
 * included phone number widget, an included loader and a submit button. The inflate overloads
 * create the tree and defer to bind. bind finds each child in order, wraps the two included
 * layouts with their own binding classes, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;

public final class FragmentAddDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText entityValueEt;

  /**
   * A nested binding of the phone number include; its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final WidgetPhoneNumberBinding phoneNumber;

  @NonNull
  public final LoaderBinding progressView;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentAddDriverBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText entityValueEt, @NonNull WidgetPhoneNumberBinding phoneNumber, @NonNull LoaderBinding progressView, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.entityValueEt = entityValueEt;
    this.phoneNumber = phoneNumber;
    this.progressView = progressView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached form with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_driver, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDriverBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands after the block with id set to the view that was absent.
    missingId: {
      id = R.id.entity_value_et;
      TextInputEditText entityValueEt = ViewBindings.findChildViewById(rootView, id);
      if (entityValueEt == null) {
        break missingId;
      }

      // Found first as a plain View, because the include is wrapped by its own binding afterwards.
      id = R.id.phone_number;
      View phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }
      // The nested bind runs immediately, before progress_view is looked up.
      WidgetPhoneNumberBinding phoneNumber = WidgetPhoneNumberBinding.bind(phoneNumberView);

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      // The loader include is wrapped like the phone number one.
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; all four children are non-null by this point.
      return new FragmentAddDriverBinding((ConstraintLayout) rootView, entityValueEt, phoneNumber, progressView, submitButton);
    }
    // Runs only after a failed lookup; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
