/*
 * Binds one charging-summary row layout, holding its icon view and its title and value texts. It
 * is built either by inflating the row on its own or, as ChargingSummaryBinding does, by calling
 * bind on the root of an included copy found inside a larger layout.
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

public final class ChargingSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under icon_view satisfies the lookup.
   */
  @NonNull
  public final View iconView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  private ChargingSummaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View iconView, @NonNull TextView titleTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charging_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, then title, then value; the first one missing is the ID reported in the
    // exception.
    missingId: {
      id = R.id.icon_view;
      View iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new ChargingSummaryItemBinding((ConstraintLayout) rootView, iconView, titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
