package com.ixlevio.sensor

import com.ixlevio.sensor.model.ChargingStatus
import com.ixlevio.sensor.model.EvBatteryLevelGraphData
import com.ixlevio.sensor.model.EvUsageStatisticsData
import com.ixlevio.sensor.model.EvUsageStatisticsResponseModel
import com.ixlevio.sensor.model.UsageValue
import ev.statistics.EvStatisticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calculations the EV statistics screen draws its usage rows and battery-level bars from. */
@RunWith(RobolectricTestRunner::class)
class EvStatisticsRulesTest {
    private fun usage(name: String, value: Double?) = EvUsageStatisticsData(name, value?.let { UsageValue(it, "km") })

    @Test
    fun usageRowsPairTheStatisticsThatHaveAValueAndFlagTheLastOne() {
        val served = EvUsageStatisticsResponseModel().apply { addAll(listOf(usage("Distance", 20.0), usage("Idle", null), usage("Energy", 5.0), usage("Efficiency", 4.0))) }
        val pairs = EvStatisticsViewModel().buildUsagePairs(served)
        assertEquals(listOf("Distance" to "Energy", "Efficiency" to null), pairs.map { it.first.statisticName to it.second?.statisticName })
        assertEquals(listOf(false, false), pairs.map { it.first.lastItem })

        val even = EvUsageStatisticsResponseModel().apply { addAll(listOf(usage("Distance", 20.0), usage("Energy", 5.0))) }
        assertEquals(true, EvStatisticsViewModel().buildUsagePairs(even).single().second!!.lastItem)
    }

    @Test
    fun batteryLevelBarsAreColouredByTheChargingSessionTheyFallInAndKeepTheirPlace() {
        val samples = listOf(EvBatteryLevelGraphData(100, 40.0), EvBatteryLevelGraphData(200, null), EvBatteryLevelGraphData(300, 42.0), EvBatteryLevelGraphData(400, 45.0))
        val sessions = listOf(ChargingStatus(100, 150, "FAST_CHARGE"), ChargingStatus(300, 300, "NORMAL_CHARGE"))
        val bars = EvStatisticsViewModel().buildBatteryLevelPoints(samples, sessions)
        // the sample without kilowatts leaves a gap at x = 1; session bounds count as inside
        assertEquals(listOf(0f, 2f, 3f), bars.map { it.x })
        assertEquals(listOf(1, 2, 0), bars.map { (it.data as EvBatteryLevelGraphData).barColor })
    }
}
