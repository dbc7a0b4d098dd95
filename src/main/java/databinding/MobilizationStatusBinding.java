/*
 * Binds the mobilization-status layout, a ConstraintLayout holding a TextView and a ProgressBar,
 * to typed fields. Both inflate overloads inflate without attaching, add the root to the parent
 * only if asked, then delegate to bind. bind looks up the two children in a fixed order and builds
 * the binding only if both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class MobilizationStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar loadingIndicator;

  private MobilizationStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilizationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilizationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToParent to false here and adding the view afterwards means the root is
    // attached at most once, and only when requested.
    View root = inflater.inflate(R.layout.mobilization_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilizationStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, status_text before loading_indicator, so if both are missing the
      // exception names status_text. id is reassigned before each lookup, so it always holds the
      // ID of the view just searched for.
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new MobilizationStatusBinding((ConstraintLayout) rootView, statusText, loadingIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package-qualified resource name for the message, so a missing loading_indicator yields a
    // message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
