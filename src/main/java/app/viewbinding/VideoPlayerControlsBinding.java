package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;

public final class VideoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocoImageView videoPlayButton;

  @NonNull
  public final LocoImageView videoSoundButton;

  private VideoPlayerControlsBinding(@NonNull FrameLayout rootView, @NonNull LocoImageView videoPlayButton, @NonNull LocoImageView videoSoundButton) {
    this.rootView = rootView;
    this.videoPlayButton = videoPlayButton;
    this.videoSoundButton = videoSoundButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new VideoPlayerControlsBinding((FrameLayout) rootView, videoPlayButton, videoSoundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
