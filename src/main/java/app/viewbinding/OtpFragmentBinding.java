/*
 * Holds typed references to the eight required views of the fragment_otp_verification layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * view by id and builds the instance only when all of them are found. All references are final and
 * set once in the private constructor, so an instance never changes which views it points at.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class OtpFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoImageView backArrowIv;

  @NonNull
  public final LocoTextView verifyAccHeading;

  @NonNull
  public final LocoTextView tvEnterOtp;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LocoTextView otpTimer;

  @NonNull
  public final LocoTextView resendText;

  @NonNull
  public final LocoPrimaryButton btnVerify;

  @NonNull
  public final ProgressBar progressBar;

  private OtpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LocoImageView backArrowIv, @NonNull LocoTextView verifyAccHeading, @NonNull LocoTextView tvEnterOtp, @NonNull EditText etOtp, @NonNull LocoTextView otpTimer, @NonNull LocoTextView resendText, @NonNull LocoPrimaryButton btnVerify, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backArrowIv = backArrowIv;
    this.verifyAccHeading = verifyAccHeading;
    this.tvEnterOtp = tvEnterOtp;
    this.etOtp = etOtp;
    this.otpTimer = otpTimer;
    this.resendText = resendText;
    this.btnVerify = btnVerify;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found, in the order listed here.
    missingId: {
      id = R.id.back_arrow_iv;
      LocoImageView backArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.verify_acc_heading;
      LocoTextView verifyAccHeading = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccHeading == null) {
        break missingId;
      }

      id = R.id.tv_enter_otp;
      LocoTextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.otp_timer;
      LocoTextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.resend_text;
      LocoTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      LocoPrimaryButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OtpFragmentBinding((ConstraintLayout) rootView, backArrowIv, verifyAccHeading, tvEnterOtp, etOtp, otpTimer, resendText, btnVerify, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/et_otp, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
