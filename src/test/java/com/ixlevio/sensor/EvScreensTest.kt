package com.ixlevio.sensor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.navigation.IntentNavigator
import com.github.mikephil.charting.data.CombinedData
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.sensor.activities.EvLandscapeChartActivity
import com.ixlevio.sensor.activities.EvStatisticsActivity
import com.github.mikephil.charting.charts.CombinedChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** EV statistics as vehicle detail opens it (IntentNavigator.openEvStatistics), and its landscape chart. */
@RunWith(RobolectricTestRunner::class)
class EvScreensTest {
    @Test
    fun evStatisticsShowsServedValuesAndItsLevelChartOpensInLandscape() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val now = System.currentTimeMillis()
            backend.state.insert("ev_overview", mapOf("vehicle_id" to 5, "soc" to mapOf("value" to 80.0, "unit" to "%"),
                "range" to mapOf("value" to 120.0, "unit" to "km"), "batteryTemperature" to mapOf("value" to 31.0, "unit" to "C")))
            listOf(now - 600_000 to 40.0, now - 300_000 to 45.0).forEach { (t, kw) ->
                backend.state.insert("ev_level", mapOf("vehicle_id" to 5, "time" to t, "kilowatts" to kw))
            }
            backend.state.insert("ev_speed", mapOf("vehicle_id" to 5, "time" to now - 300_000, "speed" to 42.0))
            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openEvStatistics(app, "MH12 AB 1234", null, 5L)
            val ev = P4Screens.open(EvStatisticsActivity::class.java, P4Screens.startedIntent())
            val levelChart = ev.findViewById<CombinedChart>(R.id.battery_level_chart)!!
            P4Screens.waitUntil { levelChart.data != null && AppStart.visibleTexts(ev.window.decorView).contains("80.0 %") }
            val texts = AppStart.visibleTexts(ev.window.decorView)
            assertTrue(texts.toString(), texts.containsAll(listOf("80.0 %", "120.0 km", "31.0 C")))
            assertEquals(2, (levelChart.data as CombinedData).barData.entryCount)

            ev.findViewById<android.view.View>(R.id.battery_level_expand_iv)!!.performClick()
            val landscape = P4Screens.open(EvLandscapeChartActivity::class.java, P4Screens.startedIntent())
            val chart = landscape.findViewById<CombinedChart>(R.id.landscape_chart)!!
            assertEquals(listOf(40f, 45f), (chart.data as CombinedData).barData.dataSets.single().let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } })
            assertTrue(AppStart.visibleTexts(landscape.window.decorView).contains(landscape.getString(R.string.battery_level)))
        }
    }
}
