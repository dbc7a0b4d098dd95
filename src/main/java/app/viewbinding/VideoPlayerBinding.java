/*
 * Binds the video player layout: a FrameLayout root holding a media3 PlayerView and five
 * LocoImageViews for play, sound, configure, full screen and close. inflate builds the layout and
 * passes its root to bind, which looks up the six required views in declaration order. The binding
 * is created only when every one is found, so each public field is non-null for the binding's
 * life. The first missing id ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final LocoImageView videoPlayButton;

  @NonNull
  public final LocoImageView videoSoundButton;

  @NonNull
  public final LocoImageView configureButton;

  @NonNull
  public final LocoImageView fullScreenButton;

  @NonNull
  public final LocoImageView closeButton;

  private VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull PlayerView videoView, @NonNull LocoImageView videoPlayButton, @NonNull LocoImageView videoSoundButton, @NonNull LocoImageView configureButton, @NonNull LocoImageView fullScreenButton, @NonNull LocoImageView closeButton) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.videoPlayButton = videoPlayButton;
    this.videoSoundButton = videoSoundButton;
    this.configureButton = configureButton;
    this.fullScreenButton = fullScreenButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView below throw, so a parent is required in
    // that case.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding that view's id, e.g. close_button
    // if only the close button is missing, so later views are not searched.
    missingId: {
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      LocoImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.video_sound_button;
      LocoImageView videoSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (videoSoundButton == null) {
        break missingId;
      }

      id = R.id.configure_button;
      LocoImageView configureButton = ViewBindings.findChildViewById(rootView, id);
      if (configureButton == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      LocoImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      LocoImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; any other root throws
      // ClassCastException.
      return new VideoPlayerBinding((FrameLayout) rootView, videoView, videoPlayButton, videoSoundButton, configureButton, fullScreenButton, closeButton);
    }
    // Building the message from the resource name lets a crash log show which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
