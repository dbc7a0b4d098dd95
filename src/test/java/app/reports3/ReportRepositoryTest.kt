/*
 * Runs ReportRepository's loaders against a FakeBackend serving ReportAlertRoutes and catches the
 * ReportEvent each load posts on the default EventBus. The test instance registers itself in setUp
 * and unregisters in tearDown. onReport collects events into a list, and awaitEvent takes them out
 * one at a time. awaitEvent keeps idling Robolectric's main looper so any work queued on the main
 * thread can run before the event is checked.
 */
package app.reports3

import android.os.Looper
import api.ApiService
import app.locationlist.ReportEvent
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.ReportAlertRoutes
import com.ixlevio.reports.speed.BranoZaRequestResponse
import com.ixlevio.reports.stoppage.BraroTiaRequestResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The vehicle reports reach their screens as ReportEvents carrying the served report and the vehicle id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportRepositoryTest {
    private lateinit var backend: FakeBackend
    private lateinit var repository: ReportRepository
    /**
     * Filled by onReport and drained from the front by awaitEvent.
     */
    private val events = ArrayList<ReportEvent>()

    @Subscribe
    fun onReport(event: ReportEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        backend = FakeBackend.start().register(ReportAlertRoutes())
        val api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        repository = ReportRepository(api)
        // Registering needs at least one @Subscribe method on this class, here onReport.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // The default bus is shared across the process, so an instance left registered would keep
        // receiving later tests' events.
        EventBus.getDefault().unregister(this)
        backend.close()
    }

    private fun awaitEvent(): ReportEvent {
        // A five-second deadline; if no event arrives, removeAt(0) throws on the empty list and
        // the test fails.
        val end = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return events.removeAt(0)
    }

    @Test
    fun speedReportSumsTheDistanceOfEachBand() {
        // 0 to Long.MAX_VALUE covers all of vehicle 2's trips.
        repository.loadBranoZa(2L, 0L, Long.MAX_VALUE)
        val event = awaitEvent()
        assertEquals("speed_report_received", event.message)
        // The event's timestamp field carries the vehicle id passed to the loader.
        assertEquals(2L, event.timestamp)
        val report = (event.`object` as List<*>).single() as BranoZaRequestResponse
        // Trips of vehicle 2 drive 22, 32, 42, 52 km at top speeds 45, 60, 75, 90 km/h.
        assertEquals(22.0, report.lowRangeDistance?.value)
        // The mid band takes the 60 and 75 km/h trips: 32 + 42 = 74, while the low band gets 22
        // and the high band 52.
        assertEquals(74.0, report.midRangeDistance?.value)
        assertEquals(52.0, report.highRangeDistance?.value)
    }

    @Test
    fun stoppagesAreTheGapsBetweenTripsInsideTheRange() {
        // The stand-in's trips are yesterday's (local time).
        val start = java.time.LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        // A five-hour window from local midnight yesterday.
        repository.loadBraroTia(1L, start, start + 5 * 3600_000L)
        val stops = awaitEvent().`object` as List<*>
        assertEquals(1, stops.size)
        // Exactly one gap between trips falls inside the window.
        assertEquals(120.0, (stops[0] as BraroTiaRequestResponse).duration)
    }
}
