/*
 * Checks two EvStatisticsViewModel calculations against small hand-built inputs. buildUsagePairs
 * drops statistics whose value is null, pairs the rest in order and marks lastItem on the second
 * member of a full final pair. buildBatteryLevelPoints plots each sample that has a level at its
 * list index. It also writes a barColor into the sample according to the charging session whose
 * time range covers it, which is why the colour checks read barColor off the input samples after
 * the call. Both tests share one view model instance.
 */
package ev.statistics

import com.ixlevio.sensor.model.ChargingStatus
import com.ixlevio.sensor.model.EvBatteryLevelGraphData
import com.ixlevio.sensor.model.EvUsageStatisticsData
import com.ixlevio.sensor.model.EvUsageStatisticsResponseModel
import com.ixlevio.sensor.model.UsageValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The EV statistics calculations: usage rows in pairs, battery-level bars coloured by charging session. */
@RunWith(RobolectricTestRunner::class)
class EvStatisticsRulesTest {
    /**
     * JUnit 4 builds a new test-class instance for each test method, so this view model starts
     * fresh in each test.
     */
    private val vm = EvStatisticsViewModel()

    /**
     * Builds one named statistic whose value may be null, which is the case buildUsagePairs
     * filters out.
     */
    private fun usage(name: String, value: Double?) = EvUsageStatisticsData(name, UsageValue(value))

    @Test
    fun usageStatisticsWithoutAValueAreDroppedAndTheRestPairedWithTheLastMarked() {
        val list = EvUsageStatisticsResponseModel().apply {
            // There are five entries and Energy has no value, so four remain: two full pairs, with
            // only Idle, the fourth, marked last.
            addAll(listOf(usage("Distance", 30.0), usage("Energy", null), usage("Efficiency", 6.0), usage("Trips", 4.0), usage("Idle", 1.0)))
        }
        val four = vm.buildUsagePairs(list)
        assertEquals(listOf("Distance" to "Efficiency", "Trips" to "Idle"), four.map { it.first.statisticName to it.second?.statisticName })
        assertEquals(listOf(false, false, false, true), four.flatMap { listOf(it.first.lastItem, it.second!!.lastItem) })

        // Three valued entries leave the second pair with a null partner, and nothing is marked
        // last, not even the lone Idle.
        val three = vm.buildUsagePairs(EvUsageStatisticsResponseModel().apply { addAll(listOf(usage("Distance", 30.0), usage("Trips", 4.0), usage("Idle", 1.0))) })
        assertEquals(listOf("Distance" to "Trips", "Idle" to null), three.map { it.first.statisticName to it.second?.statisticName })
        assertEquals(listOf(false, false, false), listOf(three[0].first.lastItem, three[0].second!!.lastItem, three[1].first.lastItem))
    }

    @Test
    fun batteryLevelBarsAreColouredByTheChargingSessionTheyFallIn() {
        // Samples at 100 to 400 are set against sessions 150 to 200 and 400 to 500. The sample at
        // 100 falls in no session and gets colour 0. The sample at 200 hits the first session's
        // end and gets 1, and the one at 400 hits the second session's start and gets 2. The null
        // sample and the sample with a null level give no bar, so x 2 and 3 stay empty.
        val samples = listOf(
            EvBatteryLevelGraphData(100, 40.0), EvBatteryLevelGraphData(200, 42.0), null,
            EvBatteryLevelGraphData(300, null), EvBatteryLevelGraphData(400, 50.0)
        )
        val sessions = listOf(ChargingStatus(150, 200, "FAST_CHARGE"), ChargingStatus(400, 500, "SLOW_CHARGE"))
        val bars = vm.buildBatteryLevelPoints(samples, sessions)
        // x stays the sample's position (gaps for missing samples); both session ends are inclusive
        assertEquals(listOf(0f to 40f, 1f to 42f, 4f to 50f), bars.map { it.x to it.y })
        assertEquals(listOf(0, 1, 2), listOf(samples[0]!!.barColor, samples[1]!!.barColor, samples[4]!!.barColor))
    }
}
