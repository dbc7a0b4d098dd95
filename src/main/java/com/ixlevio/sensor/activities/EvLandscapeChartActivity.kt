/*
 * Shows one EV battery chart full screen in landscape. The CHART_TYPE extra decides which
 * serialized payload is cast, which title is set and which ChartBuilder method draws into
 * binding.chart. EvStatisticsViewModel turns the payload into chart points, and its chartBuilder
 * draws them. A missing or unknown type, or a payload of another class, leaves the chart empty
 * with no title.
 */
package com.ixlevio.sensor.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import app.base.AppActivity
import app.viewbinding.ActivityEvLandscapeChartBinding
import chart.ChartBuilder
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ixlevio.R
import com.ixlevio.sensor.model.BatteryLevelChartResponseModel
import com.ixlevio.sensor.model.BatteryTempChartResponseData
import com.ixlevio.sensor.model.BatteryTempChartResponseModel
import com.ixlevio.sensor.model.BatteryUsageChartResponseData
import com.ixlevio.sensor.model.BatteryUsageChartResponseModel
import ev.statistics.EvStatisticsViewModel
import androidx.activity.viewModels

/**
 * One EV chart in landscape, as IntentNavigator opens it: "CHART_TYPE" (BATTERY_LEVE_CHART_TYPE,
 * BATTERY_USAGE_CHART_TYPE, BATTERY_TEMP_CHART_TYPE), its data in "LANDSCAPE_ACTIVITY_DATA", the
 * day selection ("SELECTED_DAY") and the date shown under the chart ("CHART_BOTTOM_DATE").
 */
class EvLandscapeChartActivity : AppActivity() {

    private lateinit var binding: ActivityEvLandscapeChartBinding
    private val viewModel: EvStatisticsViewModel by viewModels()
    /**
     * Passed where ChartBuilder takes a selection listener. Both callbacks do nothing, so
     * selecting a value here triggers no action.
     */
    private val noSelection = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) = Unit
        override fun onNothingSelected() = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the device is in portrait, forcing landscape may recreate the activity. onCreate
        // then runs again and redraws from the same intent extras.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding = ActivityEvLandscapeChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeIv.setOnClickListener { finish() }
        binding.bottomDateTv.text = intent.getStringExtra("CHART_BOTTOM_DATE")
        // The level and temperature charts fall back to "ONE_DAY_SELECTED"; the usage chart
        // doesn't take a day selection.
        val selectedDay = intent.getStringExtra("SELECTED_DAY") ?: "ONE_DAY_SELECTED"
        val chartBuilder: ChartBuilder = viewModel.chartBuilder
        // A null or unknown type matches no branch. as? turns a missing payload, or one of the
        // wrong class, into null, so the let block is skipped.
        when (intent.getStringExtra("CHART_TYPE")) {
            "BATTERY_LEVE_CHART_TYPE" -> (intent.getSerializableExtra("LANDSCAPE_ACTIVITY_DATA") as? BatteryLevelChartResponseModel)?.let {
                binding.titleTv.setText(R.string.battery_level)
                chartBuilder.showCombinedChart(
                    this, viewModel.buildBatteryLevelPoints(it.batteryLevel, it.chargingStatus),
                    viewModel.toSpeedPoints(it.speed), binding.chart, selectedDay, noSelection
                )
            }
            "BATTERY_USAGE_CHART_TYPE" -> (intent.getSerializableExtra("LANDSCAPE_ACTIVITY_DATA") as? BatteryUsageChartResponseData)?.let {
                binding.titleTv.setText(R.string.battery_usage)
                // it.data is copied into a new BatteryUsageChartResponseModel, the type the
                // converters take. The same list feeds all three point conversions.
                val list = BatteryUsageChartResponseModel().apply { addAll(it.data) }
                chartBuilder.showBatteryUsageChart(
                    this, viewModel.toBatteryUsageValuePoints(list), viewModel.toBatteryUsagePairPoints(list),
                    viewModel.toBatteryUsagePoints(list), binding.chart, noSelection
                )
            }
            "BATTERY_TEMP_CHART_TYPE" -> (intent.getSerializableExtra("LANDSCAPE_ACTIVITY_DATA") as? BatteryTempChartResponseData)?.let {
                binding.titleTv.setText(R.string.battery_temp)
                val list = BatteryTempChartResponseModel().apply { addAll(it.data) }
                // Unlike the other two charts, this call passes no selection listener.
                chartBuilder.showBatteryTempChart(this, viewModel.toBatteryTempPoints(list), binding.chart, selectedDay)
            }
        }
    }
}
