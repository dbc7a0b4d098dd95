/*
 * Gives typed access to the change-password layout. It holds a back button, three password text
 * inputs each followed by an image view, a forgot-password text, a submit button and a progress
 * bar. inflate turns fragment_change_password into a view tree, and bind resolves all ten children
 * by id in a fixed order. bind stops with an exception at the first absent child, so any instance
 * it returns has every field set.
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
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoImageView backButton;

  /**
   * Text inputs and image views alternate in the same order as their lookups in bind:
   * currPassword, password and confirmPassword, each followed by its img_show_* view.
   */
  @NonNull
  public final TextInputEditText currPassword;

  @NonNull
  public final LocoImageView imgShowCurrentPass;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final LocoImageView imgShowPassword;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final LocoImageView imgShowConfirmPass;

  @NonNull
  public final LocoTextView forgotPassword;

  @NonNull
  public final LocoPrimaryButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull LocoImageView backButton, @NonNull TextInputEditText currPassword, @NonNull LocoImageView imgShowCurrentPass, @NonNull TextInputEditText password, @NonNull LocoImageView imgShowPassword, @NonNull TextInputEditText confirmPassword, @NonNull LocoImageView imgShowConfirmPass, @NonNull LocoTextView forgotPassword, @NonNull LocoPrimaryButton submitButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.currPassword = currPassword;
    this.imgShowCurrentPass = imgShowCurrentPass;
    this.password = password;
    this.imgShowPassword = imgShowPassword;
    this.confirmPassword = confirmPassword;
    this.imgShowConfirmPass = imgShowConfirmPass;
    this.forgotPassword = forgotPassword;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned binding rooted at
    // the layout's ConstraintLayout even when a parent is given. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error names. For example, if both curr_password and
    // submit_button are absent, the message reports curr_password because its check comes first.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view with this id but of another class fails with ClassCastException, not
      // through the missing-view path.
      LocoImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.curr_password;
      TextInputEditText currPassword = ViewBindings.findChildViewById(rootView, id);
      if (currPassword == null) {
        break missingId;
      }

      id = R.id.img_show_current_pass;
      LocoImageView imgShowCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (imgShowCurrentPass == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.img_show_password;
      LocoImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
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

      id = R.id.forgot_password;
      LocoTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LocoPrimaryButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Four arguments share the LocoImageView type and three share TextInputEditText, so swapping
      // two of them would still compile. The argument order must match the constructor's
      // parameters.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, backButton, currPassword, imgShowCurrentPass, password, imgShowPassword, confirmPassword, imgShowConfirmPass, forgotPassword, submitButton, progressBar);
    }
    // getResourceName gives the full name in package:type/entry form. A missing progress_bar
    // therefore yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
