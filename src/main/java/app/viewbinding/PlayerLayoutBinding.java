/*
 * Binds the player_layout layout, a LinearLayout root, to a LocoImageButton, a SeekBar and a
 * Spinner. Both inflate overloads end in bind, which resolves the three ids in order and returns
 * an instance only when all are present. The first missing one is reported through a
 * NullPointerException carrying its resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.widget.LocoImageButton;

public final class PlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoImageButton locoImageButtonPlayPause;

  @NonNull
  public final SeekBar seekBarLocomotive;

  @NonNull
  public final Spinner playbackSpeedSpinner;

  private PlayerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LocoImageButton locoImageButtonPlayPause, @NonNull SeekBar seekBarLocomotive, @NonNull Spinner playbackSpeedSpinner) {
    this.rootView = rootView;
    this.locoImageButtonPlayPause = locoImageButtonPlayPause;
    this.seekBarLocomotive = seekBarLocomotive;
    this.playbackSpeedSpinner = playbackSpeedSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The explicit addView below attaches it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id is left holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.loco_image_button_play_pause;
      LocoImageButton locoImageButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (locoImageButtonPlayPause == null) {
        break missingId;
      }

      id = R.id.seek_bar_locomotive;
      SeekBar seekBarLocomotive = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLocomotive == null) {
        break missingId;
      }

      id = R.id.playback_speed_spinner;
      Spinner playbackSpeedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedSpinner == null) {
        break missingId;
      }

      return new PlayerLayoutBinding((LinearLayout) rootView, locoImageButtonPlayPause, seekBarLocomotive, playbackSpeedSpinner);
    }
    // getResourceName resolves the id through the root's resources to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
