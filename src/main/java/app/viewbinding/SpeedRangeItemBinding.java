/*
 * Binds speed_range_item, a ConstraintLayout row with an indicator view, a speed label and a
 * distance text. bind resolves the three IDs in that order and throws on the first missing one.
 * inflate produces the row and then calls bind, so the same checks apply to rows inflated here or
 * elsewhere.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class SpeedRangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class at that ID satisfies bind. Callers can set general
   * properties such as background or visibility, but nothing type-specific without a cast.
   */
  @NonNull
  public final View speedIndicator;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView distanceValue;

  private SpeedRangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View speedIndicator, @NonNull TextView speedLabel, @NonNull TextView distanceValue) {
    this.rootView = rootView;
    this.speedIndicator = speedIndicator;
    this.speedLabel = speedLabel;
    this.distanceValue = distanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent but not attached. When attachToParent is true, addView
    // appends it after parent's existing children.
    View root = inflater.inflate(R.layout.speed_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedRangeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speed_indicator;
      View speedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speedIndicator == null) {
        break missingId;
      }

      id = R.id.speed_label;
      TextView speedLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      return new SpeedRangeItemBinding((ConstraintLayout) rootView, speedIndicator, speedLabel, distanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
