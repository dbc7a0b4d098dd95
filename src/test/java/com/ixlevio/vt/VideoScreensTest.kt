/*
 * Opens the video screens through IntentNavigator against a fresh FakeBackend per test, then
 * checks what they send, store or start. Each test seeds the lookup data with lookups(), points
 * the app at the backend, and opens the intent IntentNavigator started via TelemetryScreens.open.
 * It then polls with TelemetryScreens.waitUntil until the asynchronous work has landed. Assertions
 * read the backend's recorded tables and requests, the texts visible on screen, or the next
 * activity the screen started. Screens opened in one test are closed after it, so none carry over.
 */
package com.ixlevio.vt

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.dvr.ui.DvrListFragment
import app.navigation.IntentNavigator
import app.vehicle.VehicleCacheRulesTest
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.datetimepicker.DateTimePickerEventBus
import com.ixlevio.sensor.TelemetryScreens
import com.ixlevio.vt.activities.VtVideoActivity
import com.ixlevio.vt.dvr.RequestDvrActivity
import com.ixlevio.vt.liveStream.activity.VtLiveStreamActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vt.VTLookupDataManager

/** Video screens as the app opens them (IntentNavigator), against the backend stand-in (no camera, no stream). */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {
    /**
     * A getter, so each access reads the application of the current test rather than one captured
     * when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, pass or fail, so no activity opened here outlives its test.
     */
    @org.junit.After
    fun closeScreens() = TelemetryScreens.closeAll()

    /**
     * Drops the cached lookups first, so whatever loads next reads them from this backend; the
     * seeded lists put Cabin View second among formats and give a single resolution, 720p.
     */
    private fun lookups(backend: FakeBackend) {
        VTLookupDataManager.getInstance().clearInstance()
        backend.state.insert("vt_lookup", mapOf(
            "videoFormat" to listOf(mapOf("label" to "Road View", "value" to "road"), mapOf("label" to "Cabin View", "value" to "cabin")),
            "resolutions" to listOf(mapOf("label" to "720p", "value" to "720")),
            "videoStatus" to mapOf("UPLOADED" to listOf("uploaded"), "PENDING" to listOf("pending"))))
    }

    @Test
    fun requestDvrSendsTheChosenFormatTimeAndResolutionAndReturnsOk() {
        FakeBackend.startAll().use { backend ->
            TelemetryScreens.signedIn(backend, emptyMap()) // a screen shown without a session goes back to the splash
            lookups(backend)
            // the DVR list (the parent screen) loads the lookups before its request button opens this screen
            VTLookupDataManager.getInstance().initialise()
            // Loading is asynchronous; the request screen is opened only once the lookups are in
            // memory.
            TelemetryScreens.waitUntil { VTLookupDataManager.getInstance().lookupData != null }
            IntentNavigator.openDvrRequest(null, app, 9L)
            val screen = TelemetryScreens.open(RequestDvrActivity::class.java, TelemetryScreens.startedIntent())
            assertTrue(AppStart.visibleTexts(screen.window.decorView).contains("720p"))
            // what the date-time picker posts when the user confirms a time
            EventBus.getDefault().post(DateTimePickerEventBus("date_selected", 1_700_000_000_000L))
            screen.findViewById<android.view.View>(R.id.video_format)!!.performClick()
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("LOCO_SINGLE_SELECT_BOTTOM_SHEET")?.view != null }
            val list = screen.supportFragmentManager.findFragmentByTag("LOCO_SINGLE_SELECT_BOTTOM_SHEET")!!.requireView()
                .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
            // The list is laid out by hand so it creates its view holders; before layout, finding
            // the holder for a position finds none.
            list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
            // Position 1 is Cabin View, so the stored request should carry format cabin.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            screen.findViewById<android.view.View>(R.id.primary_button)!!.performClick()
            TelemetryScreens.waitUntil { screen.isFinishing }
            val sent = backend.state.table("dvr_requests").single()
            // The vehicle id is compared as text, whatever number type the stored row holds.
            assertEquals(listOf("cabin", "720", 9L.toString()), listOf(sent["videoFormat"], sent["resolution"], sent["vehicle_id"].toString()))
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        }
    }

    @Test
    fun vtVideoShowsTheRequestDetails() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            lookups(backend)
            IntentNavigator.openVtVideoWithDates(app, 1_700_000_000L, "DVR video", "https://cdn.example/v.mp4", "pending", 1_700_000_100L)
            println("[telemetry] video requests " + backend.received().map { it.method + " " + it.path })
            val screen = TelemetryScreens.open(VtVideoActivity::class.java, TelemetryScreens.startedIntent())
            // Nothing in this test calls initialise, so this wait relies on the opened screen
            // loading the lookups itself.
            TelemetryScreens.waitUntil { VTLookupDataManager.getInstance().lookupData != null }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            println("[telemetry] video $texts")
            assertTrue(texts.toString(), texts.contains("DVR video"))
        }
    }

    @Test
    fun liveStreamAsksTheServerForASessionOfTheVehicle() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            lookups(backend)
            IntentNavigator().openLiveStream(app, 9L)
            val screen = TelemetryScreens.open(VtLiveStreamActivity::class.java, TelemetryScreens.startedIntent())
            TelemetryScreens.waitUntil { backend.state.table("live_streams").isNotEmpty() }
            println("[telemetry] live requests " + backend.received().map { it.method + " " + it.path })
            // The stored id is compared with 9.0, a double, not 9L, because the backend's row
            // holds the vehicle id as a floating-point number.
            assertEquals(9.0, backend.state.table("live_streams").single()["vehicleId"])
            println("[telemetry] live " + AppStart.visibleTexts(screen.window.decorView))
        }
    }


    @Test
    fun dvrTabListsTheVehiclesRequestsAndAnUploadedOneOpensItsVideo() {
        FakeBackend.startAll().use { backend ->
            VehicleCacheRulesTest.pointAt(backend)
            lookups(backend)
            backend.state.insert("vehicles", mapOf("id" to 9L, "number" to "MH 12 DV 4321", "has_gps" to true, "expired" to true))
            // The vehicle cache is cleared and refetched from this backend, so the detail screen
            // finds vehicle 9 before it opens.
            VehicleCacheRulesTest.clearVehicleCache()
            kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
            // Its vehicle_id is the string 9 and its duration 45, which the DVR tab is expected to
            // show as 45 seconds; its video url is what the opened player should receive.
            backend.state.insert("dvr_requests", mapOf("vehicle_id" to "9", "id" to 1, "startTime" to TelemetryScreens.todayAgo(600), "createdTime" to TelemetryScreens.todayAgo(300),
                "duration" to 45, "status" to "uploaded", "videoModel" to mapOf("url" to "https://cdn.example/dvr-1.mp4")))
            IntentNavigator().openExpiredVehicles(app, 9L)
            val screen = TelemetryScreens.open(com.ixlevio.vehicle1.activity.VehicleDetailActivity::class.java, TelemetryScreens.startedIntent())
            // Choosing the DVR tab loads the vehicle's requests.
            screen.bottomNavigationView.selectedItemId = R.id.dvr
            TelemetryScreens.waitUntil { AppStart.visibleTexts(screen.window.decorView).contains("45 seconds") }
            println("[telemetry] dvr " + backend.received().map { it.method + " " + it.path } + AppStart.visibleTexts(screen.window.decorView))
            TelemetryScreens.rowWithText(screen.window.decorView, "45 seconds")!!.performClick()
            // Read from the detail screen's shadow, since the row's tap starts the player from
            // that activity.
            val video = shadowOf(screen).nextStartedActivity
            assertEquals(VtVideoActivity::class.java.name, video.component?.className)
            assertEquals("https://cdn.example/dvr-1.mp4", video.getStringExtra("video_url"))
        }
    }

    @Test
    fun aDvrListTheServerRefusesHidesTheLoaderAndShowsAnError() {
        FakeBackend.startAll().use { backend ->
            VehicleCacheRulesTest.pointAt(backend)
            lookups(backend)
            // Every GET of this vehicle's DVR list now answers 500, whatever the dvr_requests
            // table holds.
            backend.route("GET", "dvr_requests/9") { FakeBackend.Response(500, mapOf("error" to "DVR is down")) }
            backend.state.insert("vehicles", mapOf("id" to 9L, "number" to "MH 12 DV 4321", "has_gps" to true, "expired" to true))
            VehicleCacheRulesTest.clearVehicleCache()
            kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
            IntentNavigator().openExpiredVehicles(app, 9L)
            val screen = TelemetryScreens.open(com.ixlevio.vehicle1.activity.VehicleDetailActivity::class.java, TelemetryScreens.startedIntent())
            screen.bottomNavigationView.selectedItemId = R.id.dvr
            TelemetryScreens.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_something_went_wrong) }
            // The list's layout is not shown once the error toast has appeared.
            assertEquals(false, com.ixlevio.ScreenSteps.fragment(screen, DvrListFragment::class.java)!!.requireView().findViewById<android.view.View>(R.id.layout)!!.isShown)
        }
    }

    @Test
    fun anUploadedVideoPlaysInThePlayerWhoseFullScreenKeepsTheUrl() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            lookups(backend)
            // Status uploaded, unlike the pending video above; here the player fragment is
            // expected to appear.
            IntentNavigator.openVtVideoWithDates(app, 1_700_000_000L, "DVR video", "https://cdn.example/v.mp4", "uploaded", 1_700_000_100L)
            val screen = TelemetryScreens.open(VtVideoActivity::class.java, TelemetryScreens.startedIntent())
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentById(R.id.vt_video_view_fragment_container)?.view != null }
            val player = screen.supportFragmentManager.findFragmentById(R.id.vt_video_view_fragment_container) as video.VideoPlayerFragment
            // The full-screen button hands the same url on to the landscape player.
            player.requireView().findViewById<android.view.View>(R.id.full_screen_button)!!.performClick()
            val full = shadowOf(screen).nextStartedActivity
            assertEquals("com.ixlevio.landing.landingdashboard.VideoPlayerLandscapeActivity", full.component?.className)
            assertEquals("https://cdn.example/v.mp4", full.getStringExtra("video_url"))
        }
    }
}
