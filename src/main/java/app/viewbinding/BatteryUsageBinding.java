/*
 * Binds the views of a battery-usage section: a CombinedChart from the MPAndroidChart library,
 * text views, an expand icon, two LocoConstraintLayoutCard containers, two legend
 * ConstraintLayouts, a ComposeView and five included legend sections. There is no inflate method,
 * so the caller supplies an already inflated root, and that root must be a ConstraintLayout. bind
 * walks the sixteen ids in a fixed order and wraps each included legend in its own LegendBinding
 * as soon as it is found. It constructs the object only after every child resolves; the first
 * missing id ends the walk with a NullPointerException naming that id.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class BatteryUsageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other four legend fields, this holds a nested binding wrapping the included view at
   * battery_legend, not the raw view. The legend's own children are reached through that binding.
   */
  @NonNull
  public final LegendBinding batteryLegend;

  @NonNull
  public final LegendBinding batteryTempLegend;

  @NonNull
  public final CombinedChart batteryUsageChart;

  @NonNull
  public final LocoTextView dateText;

  @NonNull
  public final LocoImageView expandIcon;

  @NonNull
  public final LegendBinding fastChargeLegend;

  @NonNull
  public final LocoConstraintLayoutCard graphContainer;

  @NonNull
  public final ConstraintLayout legendsContainerOne;

  @NonNull
  public final ConstraintLayout legendsContainerTwo;

  @NonNull
  public final LocoConstraintLayoutCard loader;

  @NonNull
  public final LegendBinding normalChargeLegend;

  /**
   * This is a ComposeView, so its content is set through Compose rather than from XML children of
   * this layout.
   */
  @NonNull
  public final ComposeView separator;

  @NonNull
  public final LocoTextView socText;

  @NonNull
  public final LocoTextView speedText;

  @NonNull
  public final LocoTextView titleText;

  @NonNull
  public final LegendBinding vehicleSpeedLegend;

  private BatteryUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegendBinding batteryLegend, @NonNull LegendBinding batteryTempLegend,
      @NonNull CombinedChart batteryUsageChart, @NonNull LocoTextView dateText,
      @NonNull LocoImageView expandIcon, @NonNull LegendBinding fastChargeLegend,
      @NonNull LocoConstraintLayoutCard graphContainer,
      @NonNull ConstraintLayout legendsContainerOne, @NonNull ConstraintLayout legendsContainerTwo,
      @NonNull LocoConstraintLayoutCard loader, @NonNull LegendBinding normalChargeLegend,
      @NonNull ComposeView separator, @NonNull LocoTextView socText,
      @NonNull LocoTextView speedText, @NonNull LocoTextView titleText,
      @NonNull LegendBinding vehicleSpeedLegend) {
    this.rootView = rootView;
    this.batteryLegend = batteryLegend;
    this.batteryTempLegend = batteryTempLegend;
    this.batteryUsageChart = batteryUsageChart;
    this.dateText = dateText;
    this.expandIcon = expandIcon;
    this.fastChargeLegend = fastChargeLegend;
    this.graphContainer = graphContainer;
    this.legendsContainerOne = legendsContainerOne;
    this.legendsContainerTwo = legendsContainerTwo;
    this.loader = loader;
    this.normalChargeLegend = normalChargeLegend;
    this.separator = separator;
    this.socText = socText;
    this.speedText = speedText;
    this.titleText = titleText;
    this.vehicleSpeedLegend = vehicleSpeedLegend;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryUsageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // battery_legend is checked first, so a root with none of the children reports
      // battery_legend.
      id = R.id.battery_legend;
      // Included sections are fetched as a plain View and handed to LegendBinding.bind at once.
      // That nested binding is therefore built before any later id is looked up.
      View batteryLegend = ViewBindings.findChildViewById(rootView, id);
      if (batteryLegend == null) {
        break missingId;
      }
      LegendBinding binding_batteryLegend = LegendBinding.bind(batteryLegend);

      id = R.id.battery_temp_legend;
      View batteryTempLegend = ViewBindings.findChildViewById(rootView, id);
      if (batteryTempLegend == null) {
        break missingId;
      }
      LegendBinding binding_batteryTempLegend = LegendBinding.bind(batteryTempLegend);

      id = R.id.battery_usage_chart;
      // The declared type drives the generic cast inside findChildViewById. A child with this id
      // but another class fails with ClassCastException at this assignment, not at the null check.
      CombinedChart batteryUsageChart = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageChart == null) {
        break missingId;
      }

      id = R.id.date_tv;
      LocoTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      LocoImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.fast_charge_legend;
      View fastChargeLegend = ViewBindings.findChildViewById(rootView, id);
      if (fastChargeLegend == null) {
        break missingId;
      }
      LegendBinding binding_fastChargeLegend = LegendBinding.bind(fastChargeLegend);

      id = R.id.graph_container;
      LocoConstraintLayoutCard graphContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphContainer == null) {
        break missingId;
      }

      id = R.id.legends_container_one;
      ConstraintLayout legendsContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (legendsContainerOne == null) {
        break missingId;
      }

      id = R.id.legends_container_two;
      ConstraintLayout legendsContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (legendsContainerTwo == null) {
        break missingId;
      }

      id = R.id.loader;
      LocoConstraintLayoutCard loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.normal_charge_legend;
      View normalChargeLegend = ViewBindings.findChildViewById(rootView, id);
      if (normalChargeLegend == null) {
        break missingId;
      }
      LegendBinding binding_normalChargeLegend = LegendBinding.bind(normalChargeLegend);

      id = R.id.separator;
      ComposeView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.soc_tv;
      LocoTextView socText = ViewBindings.findChildViewById(rootView, id);
      if (socText == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      LocoTextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vehicle_speed_legend;
      View vehicleSpeedLegend = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpeedLegend == null) {
        break missingId;
      }
      LegendBinding binding_vehicleSpeedLegend = LegendBinding.bind(vehicleSpeedLegend);

      // Arguments must follow the constructor's parameter order. Legends are passed as their
      // LegendBinding wrappers. The root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout, and it runs only after all sixteen lookups succeed.
      return new BatteryUsageBinding((ConstraintLayout) rootView, binding_batteryLegend,
          binding_batteryTempLegend, batteryUsageChart, dateText, expandIcon,
          binding_fastChargeLegend, graphContainer, legendsContainerOne, legendsContainerTwo, loader,
          binding_normalChargeLegend, separator, socText, speedText, titleText,
          binding_vehicleSpeedLegend);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null. For example, if soc_tv is absent, the message names soc_tv, and speed_tv, title_tv and
    // vehicle_speed_legend are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
