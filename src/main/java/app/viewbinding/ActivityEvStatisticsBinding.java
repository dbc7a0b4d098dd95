/*
 * Binds the activity_ev_statistics layout, a NestedScrollView holding 21 required children: three
 * value labels, three ComposeView separators, three RecyclerView lists with their headings, and
 * three CombinedChart sections, each made of a heading, an expand image and a chart. Callers get
 * an instance from inflate or bind and then read the public fields; nothing in the class sets text
 * or data. bind resolves the children one by one in a fixed order and throws a
 * NullPointerException naming the first missing id, so a binding exists only when every field is
 * non-null.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.CombinedChart;
import com.ixlevio.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, so a binding
 * cannot be pointed at another view tree.
 */
public final class ActivityEvStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as NestedScrollView, matching the cast in
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView socValueTv;

  @NonNull
  public final TextView rangeValueTv;

  /**
   * Filled from the id battery_temp_value_tv. The field name drops the battery prefix, so search
   * by the id when tracing it in the layout.
   */
  @NonNull
  public final TextView tempValueTv;

  /**
   * The three separator fields are ComposeView hosts in a view-based layout; this binding only
   * locates them and supplies no composable content.
   */
  @NonNull
  public final ComposeView separatorOne;

  @NonNull
  public final TextView usageHeadingTv;

  /**
   * usageList, energyList and chargingList are RecyclerViews located here; this class attaches no
   * adapter or layout manager to them.
   */
  @NonNull
  public final RecyclerView usageList;

  @NonNull
  public final ComposeView separatorTwo;

  @NonNull
  public final TextView batteryLevelHeadingTv;

  /**
   * Each expand image sits with its heading and chart (level, usage, temperature); the binding
   * only exposes them and adds no click handling.
   */
  @NonNull
  public final ImageView batteryLevelExpandIv;

  /**
   * The three charts are CombinedChart instances from the charting library, exposed without any
   * configuration.
   */
  @NonNull
  public final CombinedChart batteryLevelChart;

  @NonNull
  public final TextView batteryUsageHeadingTv;

  @NonNull
  public final ImageView batteryUsageExpandIv;

  @NonNull
  public final CombinedChart batteryUsageChart;

  @NonNull
  public final TextView batteryTempHeadingTv;

  @NonNull
  public final ImageView batteryTempExpandIv;

  @NonNull
  public final CombinedChart batteryTempChart;

  @NonNull
  public final ComposeView separatorThree;

  @NonNull
  public final TextView energyHeadingTv;

  @NonNull
  public final RecyclerView energyList;

  @NonNull
  public final TextView chargingHeadingTv;

  @NonNull
  public final RecyclerView chargingList;

  /**
   * Parameters must follow the exact order used in the final call in bind. Several neighbours
   * share a type (TextView, ComposeView, RecyclerView), so swapping two of them compiles and
   * silently binds the wrong view.
   */
  private ActivityEvStatisticsBinding(@NonNull NestedScrollView rootView, @NonNull TextView socValueTv, @NonNull TextView rangeValueTv, @NonNull TextView tempValueTv, @NonNull ComposeView separatorOne, @NonNull TextView usageHeadingTv, @NonNull RecyclerView usageList, @NonNull ComposeView separatorTwo, @NonNull TextView batteryLevelHeadingTv, @NonNull ImageView batteryLevelExpandIv, @NonNull CombinedChart batteryLevelChart, @NonNull TextView batteryUsageHeadingTv, @NonNull ImageView batteryUsageExpandIv, @NonNull CombinedChart batteryUsageChart, @NonNull TextView batteryTempHeadingTv, @NonNull ImageView batteryTempExpandIv, @NonNull CombinedChart batteryTempChart, @NonNull ComposeView separatorThree, @NonNull TextView energyHeadingTv, @NonNull RecyclerView energyList, @NonNull TextView chargingHeadingTv, @NonNull RecyclerView chargingList) {
    this.rootView = rootView;
    this.socValueTv = socValueTv;
    this.rangeValueTv = rangeValueTv;
    this.tempValueTv = tempValueTv;
    this.separatorOne = separatorOne;
    this.usageHeadingTv = usageHeadingTv;
    this.usageList = usageList;
    this.separatorTwo = separatorTwo;
    this.batteryLevelHeadingTv = batteryLevelHeadingTv;
    this.batteryLevelExpandIv = batteryLevelExpandIv;
    this.batteryLevelChart = batteryLevelChart;
    this.batteryUsageHeadingTv = batteryUsageHeadingTv;
    this.batteryUsageExpandIv = batteryUsageExpandIv;
    this.batteryUsageChart = batteryUsageChart;
    this.batteryTempHeadingTv = batteryTempHeadingTv;
    this.batteryTempExpandIv = batteryTempExpandIv;
    this.batteryTempChart = batteryTempChart;
    this.separatorThree = separatorThree;
    this.energyHeadingTv = energyHeadingTv;
    this.energyList = energyList;
    this.chargingHeadingTv = chargingHeadingTv;
    this.chargingList = chargingList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the root being attached.
    // attachToParent true then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ev_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvStatisticsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and names
    // the missing view.
    int id;
    missingId: {
      // The 21 lookups run in the same order as the constructor parameters, and the first null
      // ends the search. With both usage_list and charging_list missing, the error names
      // usage_list only.
      id = R.id.soc_value_tv;
      TextView socValueTv = ViewBindings.findChildViewById(rootView, id);
      if (socValueTv == null) {
        break missingId;
      }

      id = R.id.range_value_tv;
      TextView rangeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeValueTv == null) {
        break missingId;
      }

      id = R.id.battery_temp_value_tv;
      TextView tempValueTv = ViewBindings.findChildViewById(rootView, id);
      if (tempValueTv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns null when no view under the root carries the id;
      // that null, not an exception, triggers each break.
      id = R.id.separator_one;
      ComposeView separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.usage_heading_tv;
      TextView usageHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (usageHeadingTv == null) {
        break missingId;
      }

      id = R.id.usage_list;
      RecyclerView usageList = ViewBindings.findChildViewById(rootView, id);
      if (usageList == null) {
        break missingId;
      }

      id = R.id.separator_two;
      ComposeView separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.battery_level_heading_tv;
      TextView batteryLevelHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelHeadingTv == null) {
        break missingId;
      }

      id = R.id.battery_level_expand_iv;
      ImageView batteryLevelExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelExpandIv == null) {
        break missingId;
      }

      id = R.id.battery_level_chart;
      CombinedChart batteryLevelChart = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelChart == null) {
        break missingId;
      }

      id = R.id.battery_usage_heading_tv;
      TextView batteryUsageHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageHeadingTv == null) {
        break missingId;
      }

      id = R.id.battery_usage_expand_iv;
      ImageView batteryUsageExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageExpandIv == null) {
        break missingId;
      }

      id = R.id.battery_usage_chart;
      CombinedChart batteryUsageChart = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageChart == null) {
        break missingId;
      }

      id = R.id.battery_temp_heading_tv;
      TextView batteryTempHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTempHeadingTv == null) {
        break missingId;
      }

      id = R.id.battery_temp_expand_iv;
      ImageView batteryTempExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTempExpandIv == null) {
        break missingId;
      }

      id = R.id.battery_temp_chart;
      CombinedChart batteryTempChart = ViewBindings.findChildViewById(rootView, id);
      if (batteryTempChart == null) {
        break missingId;
      }

      id = R.id.separator_three;
      ComposeView separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.energy_heading_tv;
      TextView energyHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (energyHeadingTv == null) {
        break missingId;
      }

      id = R.id.energy_list;
      RecyclerView energyList = ViewBindings.findChildViewById(rootView, id);
      if (energyList == null) {
        break missingId;
      }

      id = R.id.charging_heading_tv;
      TextView chargingHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (chargingHeadingTv == null) {
        break missingId;
      }

      id = R.id.charging_list;
      RecyclerView chargingList = ViewBindings.findChildViewById(rootView, id);
      if (chargingList == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast requires the layout root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new ActivityEvStatisticsBinding((NestedScrollView) rootView, socValueTv, rangeValueTv, tempValueTv, separatorOne, usageHeadingTv, usageList, separatorTwo, batteryLevelHeadingTv, batteryLevelExpandIv, batteryLevelChart, batteryUsageHeadingTv, batteryUsageExpandIv, batteryUsageChart, batteryTempHeadingTv, batteryTempExpandIv, batteryTempChart, separatorThree, energyHeadingTv, energyList, chargingHeadingTv, chargingList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in a
    // name of the form package:id/usage_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
