/*
 * Gathers the fifteen child views of a vehicle report card into one typed object: distance,
 * travel, stopped and idle times, plus a shimmer placeholder and a data group. bind is the only
 * way to build it. It takes an inflated view tree and looks each child up by id in a fixed order.
 * Only when all are present does it cast the root to ConstraintLayout and call the constructor.
 * The first id not found stops the search and raises a NullPointerException naming it, so a
 * partial binding is never returned; getRoot hands back the root given to bind.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

/**
 * Binding for a vehicle report view with distance, travel and stopped times.
 */
public final class VehicleReportBinding {
  private final ConstraintLayout rootView;

  public final LocoTextView distanceText;

  public final LocoTextView distanceLabelText;

  public final LocoTextView idleTimeText;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references in the
   * layout. This lets the value views be shown or hidden together.
   */
  public final Group reportDataGroup;

  /**
   * Found under R.id.report_loading_shimmer. The three tvShimmer text views are looked up from the
   * root, not from inside this container.
   */
  public final ShimmerFrameLayout loadingShimmer;

  public final View separator;

  public final LocoTextView stoppedTimeText;

  public final LocoTextView stoppedTimeLabelText;

  public final LocoTextView todayLabelText;

  public final LocoTextView travelTimeText;

  public final LocoTextView travelTimeLabelText;

  /**
   * Typed as plain TextView, unlike the LocoTextView value fields, because bind looks them up with
   * that type.
   */
  public final TextView tvShimmerDistance;

  public final TextView tvShimmerStoppedTime;

  public final TextView tvShimmerTravelTime;

  public final View viewDivider;

  /**
   * bind must pass the fifteen views in this exact order. Swapping two views of the same type
   * would still compile but bind the wrong view to a field.
   */
  private VehicleReportBinding(final ConstraintLayout rootView,
      final LocoTextView distanceText, final LocoTextView distanceLabelText,
      final LocoTextView idleTimeText, final Group reportDataGroup,
      final ShimmerFrameLayout loadingShimmer, final View separator,
      final LocoTextView stoppedTimeText,
      final LocoTextView stoppedTimeLabelText, final LocoTextView todayLabelText,
      final LocoTextView travelTimeText, final LocoTextView travelTimeLabelText,
      final TextView tvShimmerDistance, final TextView tvShimmerStoppedTime,
      final TextView tvShimmerTravelTime, final View viewDivider) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.distanceLabelText = distanceLabelText;
    this.idleTimeText = idleTimeText;
    this.reportDataGroup = reportDataGroup;
    this.loadingShimmer = loadingShimmer;
    this.separator = separator;
    this.stoppedTimeText = stoppedTimeText;
    this.stoppedTimeLabelText = stoppedTimeLabelText;
    this.todayLabelText = todayLabelText;
    this.travelTimeText = travelTimeText;
    this.travelTimeLabelText = travelTimeLabelText;
    this.tvShimmerDistance = tvShimmerDistance;
    this.tvShimmerStoppedTime = tvShimmerStoppedTime;
    this.tvShimmerTravelTime = tvShimmerTravelTime;
    this.viewDivider = viewDivider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes id before searching, so when a search fails, id still names that view for
   * the error below.
   */
  public static VehicleReportBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.distance;
      LocoTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distance_label_tv;
      LocoTextView distanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabelText == null) {
        break missingId;
      }

      id = R.id.idle_time_tv;
      LocoTextView idleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeText == null) {
        break missingId;
      }

      // A Group is found by id like any other child, even though it only references other views.
      id = R.id.report_data_value_group;
      Group reportDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportDataGroup == null) {
        break missingId;
      }

      id = R.id.report_loading_shimmer;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      // separator and view_divider are both plain Views, found under different ids.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stopped_time;
      LocoTextView stoppedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stoppedTimeText == null) {
        break missingId;
      }

      id = R.id.stopped_time_label_tv;
      LocoTextView stoppedTimeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (stoppedTimeLabelText == null) {
        break missingId;
      }

      id = R.id.today_label;
      LocoTextView todayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (todayLabelText == null) {
        break missingId;
      }

      id = R.id.travel_time;
      LocoTextView travelTimeText = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeText == null) {
        break missingId;
      }

      id = R.id.travel_time_label_tv;
      LocoTextView travelTimeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeLabelText == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_distance;
      TextView tvShimmerDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerDistance == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_stopped_time;
      TextView tvShimmerStoppedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerStoppedTime == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_travel_time;
      TextView tvShimmerTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerTravelTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast comes last, so missing views are
      // reported before a wrong root type.
      return new VehicleReportBinding((ConstraintLayout) rootView, distanceText, distanceLabelText,
          idleTimeText, reportDataGroup, loadingShimmer, separator, stoppedTimeText,
          stoppedTimeLabelText, todayLabelText, travelTimeText, travelTimeLabelText, tvShimmerDistance,
          tvShimmerStoppedTime, tvShimmerTravelTime, viewDivider);
    }
    // Example: with travel_time absent, nine lookups pass and id is left as R.id.travel_time. The
    // message then reads Missing required view with ID: followed by a name ending in
    // id/travel_time.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
