/*
 * Gives typed access to the views of the fragment_add_user layout: name, email, password and
 * confirm password fields, two show-password icons, a submit button, and two nested bindings for
 * the phone number and progress views. bind looks up each of the nine children by id in a fixed
 * order and throws naming the first one missing; inflate builds the tree and passes the root to
 * bind. All fields are public final and set once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import app.viewbinding.WidgetPhoneNumberBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;

public final class FragmentAddUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputEditText emailEt;

  /**
   * Holds what WidgetPhoneNumberBinding.bind returns for the view under phone_number_layout, so
   * that layout's own fields are reached through it.
   */
  @NonNull
  public final WidgetPhoneNumberBinding phoneNumberLayout;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final ImageView showPasswordIv;

  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final ImageView showConfirmPasswordIv;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Holds what LoaderBinding.bind returns for the view under progress_view, not the view itself.
   */
  @NonNull
  public final LoaderBinding progressView;

  private FragmentAddUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText nameEt, @NonNull TextInputEditText emailEt, @NonNull WidgetPhoneNumberBinding phoneNumberLayout, @NonNull TextInputEditText passwordEt, @NonNull ImageView showPasswordIv, @NonNull TextInputEditText confirmPasswordEt, @NonNull ImageView showConfirmPasswordIv, @NonNull MaterialButton submitBtn, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.nameEt = nameEt;
    this.emailEt = emailEt;
    this.phoneNumberLayout = phoneNumberLayout;
    this.passwordEt = passwordEt;
    this.showPasswordIv = showPasswordIv;
    this.confirmPasswordEt = confirmPasswordEt;
    this.showConfirmPasswordIv = showConfirmPasswordIv;
    this.submitBtn = submitBtn;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false; the root joins parent only through
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_add_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUserBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the view that caused the break.
    int id;
    missingId: {
      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      View phoneNumberLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayoutView == null) {
        break missingId;
      }
      // Only runs once the phone number view is found, so WidgetPhoneNumberBinding.bind is never
      // given null from here.
      WidgetPhoneNumberBinding phoneNumberLayout = WidgetPhoneNumberBinding.bind(phoneNumberLayoutView);

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.show_password_iv;
      ImageView showPasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordIv == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      TextInputEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.show_confirm_password_iv;
      ImageView showConfirmPasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPasswordIv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      // Last lookup, so a tree missing only progress_view still fails after every other child was
      // found.
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddUserBinding((ConstraintLayout) rootView, nameEt, emailEt, phoneNumberLayout, passwordEt, showPasswordIv, confirmPasswordEt, showConfirmPasswordIv, submitBtn, progressView);
    }
    // Example: a tree without show_password_iv fails with a message ending
    // package:id/show_password_iv, and confirm_password_et is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
