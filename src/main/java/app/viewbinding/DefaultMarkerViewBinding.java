/*
 * Binds a marker layout made of an included info section and an image, with a LinearLayout root.
 * The included section is wrapped in its own MarkerVehicleNumberBinding, so callers reach that
 * section's views through the nested binding.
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

public final class DefaultMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included info_layout; callers reach its views through this field rather
   * than directly.
   */
  @NonNull
  public final MarkerVehicleNumberBinding infoLayout;

  @NonNull
  public final ImageView markerImage;

  private DefaultMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull MarkerVehicleNumberBinding infoLayout, @NonNull ImageView markerImage) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_layout;
      View infoLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutView == null) {
        break missingId;
      }
      // The nested bind runs before marker_image is checked, so it happens even when the image
      // later turns out to be missing.
      MarkerVehicleNumberBinding infoLayout = MarkerVehicleNumberBinding.bind(infoLayoutView);

      id = R.id.marker_image;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; it runs only after both children
      // were found.
      return new DefaultMarkerViewBinding((LinearLayout) rootView, infoLayout, markerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
