/*
 * Maps the layout_no_data_icon layout onto an icon ImageView and two LocoTextViews, a title and a
 * subtitle, under a LinearLayout root. Both inflate overloads delegate to bind, which requires
 * icon_image, title_text and subtitle_text in that order and reports the first absent one by name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class NoDataIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LocoTextView titleText;

  @NonNull
  public final LocoTextView subtitleText;

  private NoDataIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull LocoTextView titleText, @NonNull LocoTextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      // Each lookup is typed by the variable it is assigned to; a view with this id but an
      // unrelated class causes a ClassCastException at this assignment.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      LocoTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new NoDataIconBinding((LinearLayout) rootView, iconImage, titleText, subtitleText);
    }
    // id still holds the value set just before the failed lookup, for example subtitle_text if
    // only the subtitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
