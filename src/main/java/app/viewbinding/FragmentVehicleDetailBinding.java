/*
 * Wraps fragment_vehicle_detail_nal: a FrameLayout holding an included content layout and a
 * progress bar. inflate builds the tree and passes it to bind. bind converts the content view into
 * its own binding before checking the progress bar, and returns an instance only when both are
 * found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VehicleDetailContentBinding content;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentVehicleDetailBinding(@NonNull FrameLayout rootView, @NonNull VehicleDetailContentBinding content, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_vehicle_detail_nal, not a name matching this class. It
    // is inflated unattached and added to the parent only on request, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_detail_nal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // VehicleDetailContentBinding.bind runs as soon as content is found, before progress_bar is
      // checked.
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      VehicleDetailContentBinding content = VehicleDetailContentBinding.bind(contentView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentVehicleDetailBinding((FrameLayout) rootView, content, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
