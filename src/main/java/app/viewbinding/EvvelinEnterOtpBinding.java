/*
 * Binds the fragment_evvelin_enter_otp layout so callers reach its buttons, image, pin entry and
 * subtitle through final fields. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates detached, optionally adds the root to parent, and calls bind.
 * bind looks up six ids in a fixed order and stops at the first absent one with an exception
 * naming it.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.newWidgets.pinEntry.LocoPinEntryLayout;

/**
 * Binds the fragment_evvelin_enter_otp layout; evvelinLoader is a nested LoaderBinding for an included
 * layout.
 */
public final class EvvelinEnterOtpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoPrimaryButton doneButton;

  @NonNull
  public final LocoDualHorizontalButtons dualVerticalButtons;

  @NonNull
  public final LoaderBinding evvelinLoader;

  @NonNull
  public final LocoImageView otpIv;

  @NonNull
  public final LocoPinEntryLayout pinEntryLayout;

  @NonNull
  public final LocoTextView subtitleTv;

  private EvvelinEnterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoPrimaryButton doneButton,
      @NonNull LocoDualHorizontalButtons dualVerticalButtons, @NonNull LoaderBinding evvelinLoader,
      @NonNull LocoImageView otpIv, @NonNull LocoPinEntryLayout pinEntryLayout,
      @NonNull LocoTextView subtitleTv) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.dualVerticalButtons = dualVerticalButtons;
    this.evvelinLoader = evvelinLoader;
    this.otpIv = otpIv;
    this.pinEntryLayout = pinEntryLayout;
    this.subtitleTv = subtitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvvelinEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvvelinEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; inflating detached first ensures bind gets the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_evvelin_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvvelinEnterOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.done_button;
      LocoPrimaryButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dual_vertical_buttons;
      LocoDualHorizontalButtons dualVerticalButtons = ViewBindings.findChildViewById(rootView, id);
      if (dualVerticalButtons == null) {
        break missingId;
      }

      id = R.id.evvelin_loader;
      // Fetched as a plain View because it is wrapped by LoaderBinding.bind on the next lines; the
      // null check comes first so a missing include is reported as evvelin_loader.
      View evvelinLoader = ViewBindings.findChildViewById(rootView, id);
      if (evvelinLoader == null) {
        break missingId;
      }
      LoaderBinding binding_evvelinLoader = LoaderBinding.bind(evvelinLoader);

      id = R.id.otp_iv;
      LocoImageView otpIv = ViewBindings.findChildViewById(rootView, id);
      if (otpIv == null) {
        break missingId;
      }

      id = R.id.pin_entry_layout;
      LocoPinEntryLayout pinEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      LocoTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups pass, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new EvvelinEnterOtpBinding((ConstraintLayout) rootView, doneButton, dualVerticalButtons,
          binding_evvelinLoader, otpIv, pinEntryLayout, subtitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
