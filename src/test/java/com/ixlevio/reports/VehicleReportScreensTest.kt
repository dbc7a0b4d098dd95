package com.ixlevio.reports

import android.os.Looper
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.reports.navigation.SubReportNavigator
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.reports.activity.SubReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.ixlevio.playservices.MapStandIn
import com.ixlevio.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The vehicle reports SubReportNavigator opens in SubReportActivity, with the stand-in's trips (yesterday's). */
@RunWith(RobolectricTestRunner::class)
class VehicleReportScreensTest {

    /** Opens the report kind [type] of vehicle [vehicleId] as the vehicle screen's report cards do. */
    private fun open(vehicleId: Long, type: Int): ActivityController<SubReportActivity> {
        val app = RuntimeEnvironment.getApplication()
        SubReportNavigator().navigateToReport(app, vehicleId, type)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(SubReportActivity::class.java, intent).setup()
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun picker(activity: FragmentActivity): DatePickerFragment =
        activity.supportFragmentManager.fragments.flatMap { f: Fragment -> f.childFragmentManager.fragments }
            .filterIsInstance<DatePickerFragment>().single()

    private fun texts(activity: FragmentActivity) = AppStart.visibleTexts(activity.window.decorView)

    /**
     * Opens kind [type] of vehicle 1: the picker asks for today's report at once and the screen shows [today];
     * then picks "yesterday" on the screen's date spinner, as the user does, and it shows [yesterday].
     */
    private fun todayAndYesterday(type: Int, path: String, today: (List<String>) -> Boolean, yesterday: (List<String>) -> Boolean, serve: (FakeBackend) -> Unit = {}) =
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            ReportSession.signIn(backend)
            serve(backend)
            val controller = open(1L, type)
            try {
                val activity = controller.get()
                fun answered(n: Int): Boolean = backend.received().count { it.path.endsWith(path) } >= n
                settle { answered(1) && today(texts(activity)) }
                assertTrue(texts(activity).toString(), today(texts(activity)))
                (picker(activity).view as Spinner).setSelection(1)
                settle { answered(2) && yesterday(texts(activity)) }
                assertTrue(texts(activity).toString(), yesterday(texts(activity)))
                val asked = backend.received().filter { it.path.endsWith(path) }.map { it.query["start_time"]!!.toLong() }
                assertTrue("yesterday asked after today", asked[1] < asked[0])
            } finally {
                controller.pause().stop().destroy()
            }
        }

    // The first hour of vehicle 1 yesterday: 21 km at 21 km/h on average.
    @Test
    fun hourlyReportShowsNoDataForTodayAndYesterdaysHours() =
        todayAndYesterday(1, "hourly_report", { it.contains("No data available") }, { it.contains("21") && !it.contains("No data available") })

    @Test
    fun speedReportSumsYesterdaysDistanceInItsBand() =
        todayAndYesterday(0, "speed_report", { it.contains("0.0 km") }, { it.contains("21.0 km") })

    // Vehicle 1's trips yesterday end and start again two hours later.
    @Test
    fun stoppageReportListsTheStopsBetweenYesterdaysTrips() =
        todayAndYesterday(2, "stoppage_report", { it.contains("No data available") }, { it.containsAll(listOf("Stop 1", "Stop 2", "2 h 0 min")) })

    // Fuel at the end of vehicle 1's first trip yesterday: 50 - 21/10.
    @Test
    fun fuelReportShowsYesterdaysReadings() =
        todayAndYesterday(4, "report", { it.contains("No data available") }, { it.contains("47.9%") })

    // Yesterday's day group: four one-hour trips with the engine on (posted to the screen from a worker
    // thread, through the fresh EventBus AppStart.pointAppAt gives each test).
    @Test
    fun engineInputReportGroupsYesterdaysOnTimes() =
        todayAndYesterday(5, "input_report", { it.contains("No data available") }, { it.contains("4 h 0 min") })

    // An input still on (no end time yet) adds no time to its day: one hour on, then one on since 10:30.
    @Test
    fun engineInputReportCountsAnInputStillOnAsNoTime() =
        todayAndYesterday(5, "input_report", { it.contains("No data available") }, { it.contains("1 h 0 min") }) { backend ->
            val day = java.time.LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            val on = listOf(mapOf("start_time" to day, "end_time" to day + 3600_000L), mapOf("start_time" to day + 37_800_000L))
            backend.route("GET", "entities/1/input_report") { r ->
                mapOf("data" to on.filter { it["start_time"]!! in r.query["start_time"]!!.toLong()..r.query["end_time"]!!.toLong() })
            }
        }

    @Test
    fun movementReportListsYesterdaysTripsAndTracesTheLatestOnTheMap() = FakeBackend.startAll().use { backend ->
        AppStart.pointAppAt(backend)
        ReportSession.signIn(backend)
        // Vehicle 1's traced points during its last trip yesterday (ReportAlertRoutes: a trip every 3 h from midnight, the last at 09:00).
        val nine = java.time.LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() + 9 * 3600
        val track = (0 until 3).map { LatLng(12.97 + it / 100.0, 77.59 + it / 100.0) }
        track.forEachIndexed { i, p -> backend.state.insert("track_points", mapOf("vehicle_id" to 1, "latitude" to p.latitude.toString(), "longitude" to p.longitude.toString(), "time" to nine + i * 600)) }
        val controller = open(1L, 3)
        try {
            val activity = controller.get()
            // Today (the picker's first range) has no trips.
            settle { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
            assertEquals("No movements found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            (picker(activity).view as Spinner).setSelection(1)
            val screen = activity.supportFragmentManager.fragments.single()
            val map = MapStandIn.mapOf(screen.childFragmentManager.findFragmentById(R.id.map_fragment)!!)
            settle { texts(activity).contains("144 km") && MapStandIn.calls(map, "addPolyline").isNotEmpty() }
            assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("4 Movements", "144 km")))
            assertEquals(track, (MapStandIn.calls(map, "addPolyline").last()[0] as PolylineOptions).points)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
