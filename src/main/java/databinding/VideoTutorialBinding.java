/*
 * Binds the layout_video_tutorial layout, a LinearLayout root with one LocoTextView, tutorialText.
 * bind needs only that child. When it is absent, the lookup's id is turned into a resource name
 * and reported; otherwise the binding wraps the root and the text view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class VideoTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTextView tutorialText;

  private VideoTutorialBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView tutorialText) {
    this.rootView = rootView;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, and addView runs only when
    // attachToParent is true. The one-argument inflate therefore gives a detached root without
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.layout_video_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorial_text;
      LocoTextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      return new VideoTutorialBinding((LinearLayout) rootView, tutorialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
