/*
 * Gathers the views of a report screen into one object through a single bind call: a bar chart, a
 * list, a refresh container, a loading indicator and an error text. bind takes a view tree that is
 * already inflated and looks up eleven children by id in a fixed order. The root itself serves as
 * contentLayout. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id, so a partial binding is never returned. bind is the only
 * entry point, so the caller inflates the layout and keeps its own reference to the root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.ixlevio.R;
import com.ixlevio.common.animation.indicators.LoadingIndicatorView;
import com.ixlevio.common.widget.VerticalTextView;

/**
 * Binding for the speed report view with its chart and table.
 */
public final class BranoZaBinding {
  /**
   * The same object as contentLayout. It is held privately, so callers reach the root through
   * contentLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottomSheet;

  public final VerticalTextView distanceHeading;

  public final View lowerBond;

  public final RelativeLayout parentLayout;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  public final RelativeLayout contentLayout;

  public final LoadingIndicatorView progressBar;

  public final BarChart speedChart;

  public final TextView speedHeading;

  /**
   * The list found under R.id.speed_report_recycler. Its adapter and layout manager are left for
   * the caller to set.
   */
  public final RecyclerView branoZaRecycler;

  public final SwipeRefreshLayout swipeContainer;

  public final LinearLayout tableHeading;

  public final TextView errorText;

  private BranoZaBinding(final RelativeLayout rootView,
      final LinearLayout bottomSheet, final VerticalTextView distanceHeading,
      final View lowerBond, final RelativeLayout parentLayout,
      final RelativeLayout contentLayout, final LoadingIndicatorView progressBar,
      final BarChart speedChart, final TextView speedHeading,
      final RecyclerView branoZaRecycler, final SwipeRefreshLayout swipeContainer,
      final LinearLayout tableHeading, final TextView errorText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.distanceHeading = distanceHeading;
    this.lowerBond = lowerBond;
    this.parentLayout = parentLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.speedChart = speedChart;
    this.speedHeading = speedHeading;
    this.branoZaRecycler = branoZaRecycler;
    this.swipeContainer = swipeContainer;
    this.tableHeading = tableHeading;
    this.errorText = errorText;
  }

  public static BranoZaBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottom_sheet_cardview;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.distance_heading;
      VerticalTextView distanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (distanceHeading == null) {
        break missingId;
      }

      id = R.id.lower_bond;
      View lowerBond = ViewBindings.findChildViewById(rootView, id);
      if (lowerBond == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the view it is given, so the root is
      // used directly as contentLayout. This cast runs after four lookups: a root that is not a
      // RelativeLayout throws ClassCastException only once those four children are found.
      final RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      LoadingIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed_chart;
      BarChart speedChart = ViewBindings.findChildViewById(rootView, id);
      if (speedChart == null) {
        break missingId;
      }

      id = R.id.speed_heading;
      TextView speedHeading = ViewBindings.findChildViewById(rootView, id);
      if (speedHeading == null) {
        break missingId;
      }

      id = R.id.speed_report_recycler;
      RecyclerView branoZaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (branoZaRecycler == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.table_heading;
      LinearLayout tableHeading = ViewBindings.findChildViewById(rootView, id);
      if (tableHeading == null) {
        break missingId;
      }

      id = R.id.text_error_string;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is passed twice, once as rootView
      // and once as contentLayout.
      return new BranoZaBinding((RelativeLayout) rootView, bottomSheet, distanceHeading,
          lowerBond, parentLayout, contentLayout, progressBar, speedChart, speedHeading,
          branoZaRecycler, swipeContainer, tableHeading, errorText);
    }
    // Example: if speed_chart is absent, the first five lookups pass and id is left as
    // R.id.speed_chart. The message then ends with a name ending in id/speed_chart.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
