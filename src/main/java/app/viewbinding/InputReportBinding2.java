/*
 * Holds typed references for an input report screen with a RelativeLayout root: a bar chart, an
 * expandable list, a swipe refresh container, an error text and two layouts. bind looks up six
 * children by id in order and throws NullPointerException naming the resource of the first one it
 * cannot find. The root is cast to RelativeLayout and stored both as the private rootView and as
 * the public rootLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.ixlevio.R;
import com.ixlevio.common.widget.LocoExpandableListView;

public final class InputReportBinding2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetCardView;

  @NonNull
  public final BarChart inputReportChart;

  @NonNull
  public final LocoExpandableListView inputReportExpandList;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textErrorText;

  private InputReportBinding2(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetCardView, @NonNull BarChart inputReportChart,
      @NonNull LocoExpandableListView inputReportExpandList,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textErrorText) {
    this.rootView = rootView;
    this.bottomSheetCardView = bottomSheetCardView;
    this.inputReportChart = inputReportChart;
    this.inputReportExpandList = inputReportExpandList;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.textErrorText = textErrorText;
  }

  @NonNull
  public static InputReportBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break from any lookup lands past the constructor, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.bottom_sheet_cardview;
      LinearLayout bottomSheetCardview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardview == null) {
        break missingId;
      }

      id = R.id.input_report_chart;
      BarChart inputReportChart = ViewBindings.findChildViewById(rootView, id);
      if (inputReportChart == null) {
        break missingId;
      }

      id = R.id.input_report_expand_lv;
      LocoExpandableListView inputReportExpandLv = ViewBindings.findChildViewById(rootView, id);
      if (inputReportExpandLv == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // This cast sits between lookups but does not depend on them; a root that is not a
      // RelativeLayout throws ClassCastException before swipeContainer is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.text_error_string;
      TextView textErrorString = ViewBindings.findChildViewById(rootView, id);
      if (textErrorString == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once as rootLayout.
      return new InputReportBinding2((RelativeLayout) rootView, bottomSheetCardview,
          inputReportChart, inputReportExpandLv, parentLayout, rootLayout, swipeContainer,
          textErrorString);
    }
    // For example, if text_error_string is absent, the five earlier lookups have succeeded and the
    // message names that last resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
