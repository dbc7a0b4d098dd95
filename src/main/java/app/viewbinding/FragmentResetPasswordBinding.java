/*
 * Typed view binding for a layout rooted in a ConstraintLayout with a back arrow, two headings, an
 * included phone-number widget, text inputs with image views beside them, submit and cancel
 * buttons, and a progress bar. The inflate overloads build the tree and pass its root to bind.
 * bind resolves the fourteen children by id in field order and wraps the included phone layout in
 * WidgetPhoneNumberBinding. Only when all are found does it create the holder, whose public fields
 * are final; otherwise it throws a NullPointerException with the resource name of the first id it
 * could not find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoImageView backArrowIv;

  @NonNull
  public final LocoTextView resetPwdHeading;

  @NonNull
  public final LocoTextView forgotPwdHeading;

  /**
   * Nested binding of the included layout with id phone_layout, created in bind before any later
   * view is checked.
   */
  @NonNull
  public final WidgetPhoneNumberBinding phoneLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Found by its own id, not taken from inputLayout, so both views must exist in the layout.
   */
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final LocoTextView toggleButton;

  /**
   * Like confirmPassword, bound as a TextInputEditText; the image view after each one is a
   * separate view found by its own id.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LocoImageView imgShowPass;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final LocoImageView imgShowConfirmPass;

  @NonNull
  public final LocoPrimaryButton submitButton;

  @NonNull
  public final LocoSecondaryButton cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull LocoImageView backArrowIv, @NonNull LocoTextView resetPwdHeading, @NonNull LocoTextView forgotPwdHeading, @NonNull WidgetPhoneNumberBinding phoneLayout, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEditText, @NonNull LocoTextView toggleButton, @NonNull TextInputEditText password, @NonNull LocoImageView imgShowPass, @NonNull TextInputEditText confirmPassword, @NonNull LocoImageView imgShowConfirmPass, @NonNull LocoPrimaryButton submitButton, @NonNull LocoSecondaryButton cancelButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backArrowIv = backArrowIv;
    this.resetPwdHeading = resetPwdHeading;
    this.forgotPwdHeading = forgotPwdHeading;
    this.phoneLayout = phoneLayout;
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.toggleButton = toggleButton;
    this.password = password;
    this.imgShowPass = imgShowPass;
    this.confirmPassword = confirmPassword;
    this.imgShowConfirmPass = imgShowConfirmPass;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // When attaching is requested, parent must be non-null for addView to be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight past the constructor to the error path,
    // with id still set to the view just searched for.
    missingId: {
      id = R.id.back_arrow_iv;
      LocoImageView backArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.reset_pwd_heading;
      LocoTextView resetPwdHeading = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdHeading == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_heading;
      LocoTextView forgotPwdHeading = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdHeading == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      // The include is found as a plain View and then bound; WidgetPhoneNumberBinding.bind runs
      // before input_layout and the rest are checked, so any exception it throws for its own
      // children surfaces before a later missing id would be reported.
      View phoneLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayoutView == null) {
        break missingId;
      }
      WidgetPhoneNumberBinding phoneLayout = WidgetPhoneNumberBinding.bind(phoneLayoutView);

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      LocoTextView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.img_show_pass;
      LocoImageView imgShowPass = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPass == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.img_show_confirm_pass;
      LocoImageView imgShowConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (imgShowConfirmPass == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LocoPrimaryButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      LocoSecondaryButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // progress_bar is checked last, so a missing progress bar is reported only when all thirteen
      // earlier lookups succeed.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, backArrowIv, resetPwdHeading, forgotPwdHeading, phoneLayout, inputLayout, inputEditText, toggleButton, password, imgShowPass, confirmPassword, imgShowConfirmPass, submitButton, cancelButton, progressBar);
    }
    // For example, if img_show_pass is absent, id still holds R.id.img_show_pass here and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
