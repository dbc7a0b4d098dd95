/*
 * Typed view binding for a layout with a ConstraintLayout root containing a banner image, a
 * LinearLayout of cards and a progress bar. The inflate overloads create the tree and pass its
 * root to bind. bind looks up the three children by id in that order and builds an immutable
 * holder, or throws a NullPointerException with the resource name of the first id it misses.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentNoTrackingDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout cardsContainer;

  /**
   * Although named like a layout, this field is a ProgressBar, bound from the loading_layout id.
   */
  @NonNull
  public final ProgressBar loadingLayout;

  private FragmentNoTrackingDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage, @NonNull LinearLayout cardsContainer, @NonNull ProgressBar loadingLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cardsContainer = cardsContainer;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoTrackingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoTrackingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_tracking_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoTrackingDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.cards_container;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentNoTrackingDeviceBinding((ConstraintLayout) rootView, bannerImage, cardsContainer, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
