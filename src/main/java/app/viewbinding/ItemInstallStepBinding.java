/*
 * Exposes the views of item_install_step: a title TextView, a description TextView and an
 * ImageView under a LinearLayout root. The layout is inflated, then bind looks each view up by id
 * and fails with the id's resource name if one is absent. Callers therefore get either a complete
 * binding or an exception.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemInstallStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepTitleTv;

  @NonNull
  public final TextView stepDescriptionTv;

  @NonNull
  public final ImageView stepIv;

  private ItemInstallStepBinding(@NonNull LinearLayout rootView, @NonNull TextView stepTitleTv, @NonNull TextView stepDescriptionTv, @NonNull ImageView stepIv) {
    this.rootView = rootView;
    this.stepTitleTv = stepTitleTv;
    this.stepDescriptionTv = stepDescriptionTv;
    this.stepIv = stepIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_install_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_title_tv;
      TextView stepTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleTv == null) {
        break missingId;
      }

      id = R.id.step_description_tv;
      TextView stepDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptionTv == null) {
        break missingId;
      }

      // Checked last. The view under step_iv must be an ImageView, or the assignment from the
      // generic lookup throws ClassCastException.
      id = R.id.step_iv;
      ImageView stepIv = ViewBindings.findChildViewById(rootView, id);
      if (stepIv == null) {
        break missingId;
      }

      return new ItemInstallStepBinding((LinearLayout) rootView, stepTitleTv, stepDescriptionTv, stepIv);
    }
    // Only reached after a break. It reports the value in id, which is the first of the three ids
    // in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
