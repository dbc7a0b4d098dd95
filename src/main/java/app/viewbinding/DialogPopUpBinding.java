/*
 * Binds the dialog_pop_up layout, exposing seven required children of its ConstraintLayout root:
 * an inner card layout, an icon ImageView, a Lottie animation view, title and description text
 * views, a single primary button and a dual-button widget. inflate creates the tree and delegates
 * to bind. bind resolves every child in a fixed order and fails on the first one it cannot find.
 * Because bind requires all seven, the layout must contain every one of them for a binding to
 * exist.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DialogPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogCardLayout;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * Animation view from the com.airbnb.lottie library, looked up like any other child; bind only
   * fetches it and sets no animation on it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LocoTextView dialogTitleTv;

  @NonNull
  public final LocoTextView dialogDescriptionTv;

  @NonNull
  public final LocoPrimaryButton dialogPositiveButton;

  @NonNull
  public final LocoDualHorizontalButtons dualButtons;

  private DialogPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dialogCardLayout, @NonNull ImageView dialogIconIv, @NonNull LottieAnimationView lottieAnimation, @NonNull LocoTextView dialogTitleTv, @NonNull LocoTextView dialogDescriptionTv, @NonNull LocoPrimaryButton dialogPositiveButton, @NonNull LocoDualHorizontalButtons dualButtons) {
    this.rootView = rootView;
    this.dialogCardLayout = dialogCardLayout;
    this.dialogIconIv = dialogIconIv;
    this.lottieAnimation = lottieAnimation;
    this.dialogTitleTv = dialogTitleTv;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dualButtons = dualButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. inflate(inflater) uses exactly that
   * case, producing a detached tree whose root gets no layout params from a parent.
   */
  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopUpBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declared order. For example, if both dialog_title_tv and
    // dual_buttons are absent, the block exits at dialog_title_tv, and that name appears in the
    // exception because id was last set there.
    missingId: {
      id = R.id.dialog_card_layout;
      ConstraintLayout dialogCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardLayout == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconIv == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      LocoTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_description_tv;
      LocoTextView dialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      LocoPrimaryButton dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dual_buttons;
      LocoDualHorizontalButtons dualButtons = ViewBindings.findChildViewById(rootView, id);
      if (dualButtons == null) {
        break missingId;
      }

      return new DialogPopUpBinding((ConstraintLayout) rootView, dialogCardLayout, dialogIconIv, lottieAnimation, dialogTitleTv, dialogDescriptionTv, dialogPositiveButton, dualButtons);
    }
    // getResourceName converts the integer id into its full resource name for the message. This
    // line is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
