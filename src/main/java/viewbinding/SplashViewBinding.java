/*
 * Holds the splash_view ConstraintLayout root and its two ImageViews as typed fields. The inflate
 * overloads create the tree and hand it to bind. bind looks up the two image views in field order
 * and builds the instance only when both exist.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class SplashViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ixlevioLogoLottie;

  @NonNull
  public final ImageView wlpLogoIv;

  private SplashViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ixlevioLogoLottie, @NonNull ImageView wlpLogoIv) {
    this.rootView = rootView;
    this.ixlevioLogoLottie = ixlevioLogoLottie;
    this.wlpLogoIv = wlpLogoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated ConstraintLayout. parent, if given,
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the image view that was not
    // found.
    missingId: {
      id = R.id.ixlevio_logo_lottie;
      ImageView ixlevioLogoLottie = ViewBindings.findChildViewById(rootView, id);
      if (ixlevioLogoLottie == null) {
        break missingId;
      }

      id = R.id.wlp_logo_iv;
      ImageView wlpLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (wlpLogoIv == null) {
        break missingId;
      }

      // Both fields are non-null here; the cast requires the bound root to be a ConstraintLayout.
      return new SplashViewBinding((ConstraintLayout) rootView, ixlevioLogoLottie, wlpLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
