/*
 * Binds the partial_hourly_report layout, a LinearLayout root, to two LocoTextView fields and a
 * RecyclerView. Callers either inflate the layout here or bind an existing view. In both cases
 * bind looks up the three ids in order and builds the instance only after all three are found, so
 * a returned binding never holds a null field.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class PartialHourlyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTextView distanceTotal;

  @NonNull
  public final LocoTextView avgSpeedTotal;

  @NonNull
  public final RecyclerView hourlyReportRecyclerview;

  private PartialHourlyReportBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView distanceTotal, @NonNull LocoTextView avgSpeedTotal, @NonNull RecyclerView hourlyReportRecyclerview) {
    this.rootView = rootView;
    this.distanceTotal = distanceTotal;
    this.avgSpeedTotal = avgSpeedTotal;
    this.hourlyReportRecyclerview = hourlyReportRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHourlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHourlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.partial_hourly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHourlyReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is distance_total, avg_speed_total, then hourly_report_recyclerview, and the
    // error always names the first one missing in that order.
    missingId: {
      id = R.id.distance_total;
      LocoTextView distanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (distanceTotal == null) {
        break missingId;
      }

      id = R.id.avg_speed_total;
      LocoTextView avgSpeedTotal = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedTotal == null) {
        break missingId;
      }

      id = R.id.hourly_report_recyclerview;
      RecyclerView hourlyReportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hourlyReportRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PartialHourlyReportBinding((LinearLayout) rootView, distanceTotal, avgSpeedTotal, hourlyReportRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
