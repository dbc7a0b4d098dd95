/*
 * Gives typed access to the views of the activity_ev_landscape_chart layout: a title, a close
 * image, a CombinedChart from the charting library and a bottom date label, all under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind looks up the four
 * children in order and builds the binding only if each one is present; otherwise it throws,
 * naming the missing id.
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
import com.github.mikephil.charting.charts.CombinedChart;
import com.ixlevio.R;

public final class ActivityEvLandscapeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Filled from the id landscape_chart, not chart, so searching the layout for this field's name
   * finds nothing.
   */
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final TextView bottomDateTv;

  private ActivityEvLandscapeChartBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull ImageView closeIv, @NonNull CombinedChart chart, @NonNull TextView bottomDateTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.closeIv = closeIv;
    this.chart = chart;
    this.bottomDateTv = bottomDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvLandscapeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvLandscapeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ev_landscape_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvLandscapeChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is title_tv, close_iv, landscape_chart, bottom_date_tv. If both close_iv and
    // bottom_date_tv are absent, the exception names close_iv, because the block is left at the
    // first null.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.landscape_chart;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.bottom_date_tv;
      TextView bottomDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDateTv == null) {
        break missingId;
      }

      return new ActivityEvLandscapeChartBinding((LinearLayout) rootView, titleTv, closeIv, chart, bottomDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
