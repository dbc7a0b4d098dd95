/*
 * Shows a fuel statistics chart in a screen with locked orientation. The response arrives as the
 * "fuel_statistic" intent extra and is stored on the view model. Then one legend row is built per
 * item from the chart builder. Then the view model prepares the entry lists, and the chart builder
 * draws them into the chart view. The response is set on the view model before chart data is
 * prepared, and drawing waits for that preparation to finish.
 */
package com.ixlevio.sensor.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.AppActivity
import com.ixlevio.R
import com.ixlevio.sensor.model.FuelStatisticResponseData
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import utils.lockOrientation
import app.viewbinding.FuelChartLegendBinding
import app.viewbinding.FuelStatisticsBindingBase

class FuelStatisticsChartLandscapeActivity : AppActivity() {

    private lateinit var binding: FuelStatisticsBindingBase
    private val viewModel: FuelStatisticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_fuel_statistics_chart_landscape
        )
        lockOrientation()
        binding.apply {
            lifecycleOwner = this@FuelStatisticsChartLandscapeActivity
            viewModel = this@FuelStatisticsChartLandscapeActivity.viewModel
            // Registers the view model as an observer of this activity's lifecycle, so it receives
            // this activity's lifecycle events.
            lifecycle.addObserver(this@FuelStatisticsChartLandscapeActivity.viewModel)
        }
        val moduleName = getString(R.string.fuel_statistics)
        initializeChildActivityToolbar(moduleName, true)

        binding.layoutFuelStatisticChart.fuelChartOrientation.setDrawableEnd(R.drawable.ic_change_orientation_portrait)
        // Tapping the orientation control closes this screen instead of rotating it, returning to
        // whichever screen started it.
        binding.layoutFuelStatisticChart.fuelChartOrientation.setOnClickListener { finish() }

        loadFuelStatistic()
        populateLegend()
        buildFuelStatisticChart()
    }

    private fun buildFuelStatisticChart() {
        // Prepares the chart data, then draws the chart, both on the main thread: setFuelData sets
        // LiveData values, which only the main thread may do
        CoroutineScope(Dispatchers.Main).launch {
            val job = async {
                viewModel.setFuelData()
            }
            // Waiting here guarantees the entry lists are filled before drawFuelChart reads them.
            job.await()
            drawFuelChart()
        }
    }

    private fun loadFuelStatistic() {
        // The safe cast gives null when the extra is missing or of another type, leaving
        // responseData null.
        viewModel.responseData =
            intent.getSerializableExtra("fuel_statistic") as? FuelStatisticResponseData
    }

    private fun populateLegend() {
        // Clearing first keeps legend rows from doubling if this runs again.
        binding.layoutFuelStatisticChart.legendContainer.removeAllViews()
        val inflater = LayoutInflater.from(this)

        // attachToParent is false, so the container only supplies layout params and the row is
        // attached by addView below.
        viewModel.chartBuilder.getFuelChartLegend(this).forEach { item ->
            val legendBinding = FuelChartLegendBinding.inflate(
                inflater,
                binding.layoutFuelStatisticChart.legendContainer,
                false
            )

            legendBinding.legendText.text = item.chartName
            // Puts the item's drawable at the start edge of the text, sized to its intrinsic
            // bounds.
            legendBinding.legendText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                item.legendDrawable,
                null,
                null,
                null
            )

            binding.layoutFuelStatisticChart.legendContainer.addView(legendBinding.root)
        }
    }

    private fun drawFuelChart() {
        // Passes the entry and timestamp lists filled by setFuelData, together with the target
        // chart view.
        viewModel.chartBuilder.showFuelChart(
            this,
            viewModel.fuelEntries,
            viewModel.refuelEntries,
            viewModel.fuelTheftEntries,
            viewModel.entryTimestamps,
            binding.layoutFuelStatisticChart.fuelChart
        )
    }
}
