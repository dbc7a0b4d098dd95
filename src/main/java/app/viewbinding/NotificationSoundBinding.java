/*
 * Binds the item_notification_sound row: a Compose separator, a brand-coloured Lottie animation
 * and a sound name text. inflate builds the row against a given parent and passes its root to
 * bind. bind looks up three children, uses the root as contentLayout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.BrandColourLottieAnimationView;
import com.ixlevio.common.newWidgets.LocoTextView;

/**
 * Binding for the item_notification_sound layout.
 */
public final class NotificationSoundBinding {
  private final ConstraintLayout rootView;

  /**
   * A ComposeView draws nothing until content is set on it. Setting that content is left to the
   * caller.
   */
  public final ComposeView separatorView;

  public final BrandColourLottieAnimationView soundAnimation;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  public final ConstraintLayout contentLayout;

  public final LocoTextView soundNameText;

  private NotificationSoundBinding(final ConstraintLayout rootView,
      final ComposeView separatorView,
      final BrandColourLottieAnimationView soundAnimation,
      final ConstraintLayout contentLayout, final LocoTextView soundNameText) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.soundAnimation = soundAnimation;
    this.contentLayout = contentLayout;
    this.soundNameText = soundNameText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationSoundBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent is given only for layout params. Attaching stays false so bind always receives
    // the row root.
    final View root = inflater.inflate(R.layout.item_notification_sound, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationSoundBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.separator_compose_view;
      ComposeView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.sound_lottie_animation;
      BrandColourLottieAnimationView soundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (soundAnimation == null) {
        break missingId;
      }

      // The root serves as contentLayout because the child search skips it. This cast sits between
      // the lookups, so a wrong root type throws ClassCastException only after the first two
      // children are found.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sound_name_tv;
      LocoTextView soundNameText = ViewBindings.findChildViewById(rootView, id);
      if (soundNameText == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object.
      return new NotificationSoundBinding((ConstraintLayout) rootView, separatorView,
          soundAnimation, contentLayout, soundNameText);
    }
    // Example: with sound_name_tv absent, the two earlier lookups and the cast succeed. id is left
    // as R.id.sound_name_tv and the message ends with id/sound_name_tv.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
