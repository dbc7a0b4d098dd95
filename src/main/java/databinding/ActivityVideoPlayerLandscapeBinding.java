/*
 * Binds the landscape video player layout: a FrameLayout root whose single required child is an
 * included player layout, exposed as a VideoPlayerBinding. inflate creates the tree unattached and
 * optionally adds it to a parent. bind throws a NullPointerException naming video_player_container
 * if that child is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.VideoPlayerBinding;
import com.ixlevio.R;

public final class ActivityVideoPlayerLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayerBinding videoPlayerContainer;

  private ActivityVideoPlayerLandscapeBinding(@NonNull FrameLayout rootView, @NonNull VideoPlayerBinding videoPlayerContainer) {
    this.rootView = rootView;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_video_player_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player_container;
      // The lookup is typed as a plain View because only the included layout's root is needed
      // before VideoPlayerBinding.bind wraps it.
      View videoPlayerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainerView == null) {
        break missingId;
      }
      VideoPlayerBinding videoPlayerContainer = VideoPlayerBinding.bind(videoPlayerContainerView);

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new ActivityVideoPlayerLandscapeBinding((FrameLayout) rootView, videoPlayerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
