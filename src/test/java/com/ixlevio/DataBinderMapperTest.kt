/*
 * Checks that the fuel statistics chart screen inflates through the app's data-binding mapper. The
 * screen is opened from the intent that IntentNavigator starts on a bare host.
 * DataBindingUtil.getBinding on its content view, and on each legend row, must then return the
 * generated binding classes. An empty FuelGraphDataModel is enough, since only the layout and its
 * legend are inspected.
 */
package com.ixlevio

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.navigation.IntentNavigator
import app.viewbinding.ActivityFuelStatisticsChartLandscapeBinding
import app.viewbinding.ItemFuelChartLegendBinding
import com.ixlevio.sensor.activities.FuelStatisticsChartLandscapeActivity
import com.ixlevio.sensor.model.FuelGraphDataModel
import com.ixlevio.sensor.model.FuelStatisticResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's data-binding layouts inflate through com.ixlevio.DataBinderMapperImpl (DataBindingUtil's mapper adds it). */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    @Test
    fun fuelChartScreenAndItsLegendRowsBindThroughTheAppMapper() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentNavigator().openFuelStatisticsChart(host, FuelStatisticResponseData(FuelGraphDataModel()))
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(FuelStatisticsChartLandscapeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // getBinding returns null for a view not inflated by data binding, so a missing mapper
        // shows up as a failed type check below rather than an exception.
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(content)
        assertTrue(binding is ActivityFuelStatisticsChartLandscapeBinding)
        val legend = (binding as ActivityFuelStatisticsChartLandscapeBinding).layoutFuelStatisticChart.legendContainer
        // fuel, refuel and theft, each row a data binding of item_fuel_chart_legend
        assertEquals(3, legend.childCount)
        val rows = (0 until legend.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(legend.getChildAt(it)) }
        assertTrue(rows.all { it is ItemFuelChartLegendBinding })
        // Row 1 is the refuel entry, which fixes the legend's order as fuel, refuel, theft.
        assertEquals(screen.getString(R.string.refuel), (rows[1] as ItemFuelChartLegendBinding).legendText.text.toString())
        // the orientation switch closes the landscape chart
        binding.layoutFuelStatisticChart.fuelChartOrientation.performClick()
        assertTrue(screen.isFinishing)
    }
}
