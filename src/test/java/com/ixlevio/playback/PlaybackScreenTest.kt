package com.ixlevio.playback

import android.os.Looper
import android.widget.SeekBar
import app.navigation.IntentNavigator
import app.playback.CoordinateInfoDialog
import app.playback.HistoryFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.ixlevio.playservices.MapStandIn
import com.ixlevio.R
import com.ixlevio.ScreenSteps
import com.ixlevio.backend.FakeBackend
import com.ixlevio.sensor.TelemetryScreens
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The vehicle's history tab (IntentNavigator.openHistoryVehicle) with its movement player, on the map stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaybackScreenTest {
    @org.junit.After
    fun closeScreens() { ShadowChoreographer.setPaused(false); TelemetryScreens.closeAll() }

    /** Vehicle 7's history tab opened as the app opens it, on today's track (the history's first range), one point a second. */
    private fun openHistory(backend: FakeBackend, track: List<LatLng>): HistoryFragment {
        app.vehicle.VehicleCacheRulesTest.pointAt(backend)
        backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 1)))
        val today = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0) }.timeInMillis / 1000
        val start = maxOf(System.currentTimeMillis() / 1000 - 600, today)
        track.forEachIndexed { i, p ->
            backend.state.insert("track_points", mapOf("vehicle_id" to 7, "latitude" to p.latitude.toString(), "longitude" to p.longitude.toString(), "time" to start + i, "orientation" to 45.0))
        }
        app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
        kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
        IntentNavigator().openHistoryVehicle(RuntimeEnvironment.getApplication(), 7L)
        val screen = TelemetryScreens.open(VehicleDetailActivity::class.java, TelemetryScreens.startedIntent())
        // the tab is selected 2 s (the looper's clock) after the vehicle's data is read: the clock moves while waiting
        ScreenSteps.waitUntil("the history tab", 10000) { screen.supportFragmentManager.findFragmentByTag("History") != null }
        val history = screen.supportFragmentManager.findFragmentByTag("History") as HistoryFragment
        ScreenSteps.waitUntil("the player", 10000) { history.view?.findViewById<android.view.View>(R.id.loco_image_button_play_pause)?.isShown == true }
        return history
    }

    @Test
    fun historyDrawsTheServedTrackAndPlaybackStepsThroughItInOrder() {
        FakeBackend.startAll().use { backend ->
            val track = listOf(LatLng(18.50, 73.80), LatLng(18.51, 73.81), LatLng(18.52, 73.83), LatLng(18.54, 73.84))
            val history = openHistory(backend, track)
            val play = { history.view?.findViewById<android.view.View>(R.id.loco_image_button_play_pause) }
            println("[telemetry] history " + backend.received().map { it.method + " " + it.path })
            val map = MapStandIn.mapOf(history.childFragmentManager.findFragmentById(R.id.map_fragment)!!)
            assertEquals(track, (MapStandIn.calls(map, "addPolyline").last()[0] as PolylineOptions).points)

            // frames run only as the clock is advanced below (unpaused, one idle plays the whole track out)
            ShadowChoreographer.setPaused(true)
            ScreenSteps.fingerTap(play()!!)
            val seek = history.requireView().findViewById<SeekBar>(R.id.seek_bar_locomotive)!!
            val steps = mutableListOf(0)
            for (frame in 0 until 800) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                if (seek.progress != steps.last()) steps += seek.progress
                if (steps.size > 1 && seek.progress == 0) break
            }
            // each point in turn, then back to the start when the track is played out
            assertEquals(listOf(0, 1, 2, 3, 0), steps)
        }
    }

    /** A finger on the played point (the truck) shows that point's served address; a finger on its X closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aFingerOnThePlayedPointShowsItsAddressAndItsXClosesIt() {
        FakeBackend.startAll().use { backend ->
            backend.state.insert("addresses", mapOf("latitude" to 18.52, "longitude" to 73.82, "address" to "Baner Road, Pune"))
            // the third point lies at the centre of the track's bounds, where the map's camera looks
            val history = openHistory(backend, listOf(LatLng(18.50, 73.80), LatLng(18.51, 73.81), LatLng(18.52, 73.82), LatLng(18.54, 73.84)))
            val seek = history.requireView().findViewById<SeekBar>(R.id.seek_bar_locomotive)!!
            ScreenSteps.waitUntil("the track's points") { seek.max == 3 }
            seek.progress = 2
            TelemetryScreens.settle()
            ScreenSteps.fingerTap(history.childFragmentManager.findFragmentById(R.id.map_fragment)!!.requireView())
            val dialog = ScreenSteps.fragment(history.requireActivity(), CoordinateInfoDialog::class.java)!!
            val shown = ScreenSteps.waitForText(ScreenSteps.sheetRoot(dialog), "Baner Road, Pune")
            assertTrue(shown.toString(), shown.contains("Baner Road, Pune"))
            ScreenSteps.fingerTap(ScreenSteps.sheetRoot(dialog).findViewById(R.id.close_cordinate_dialog)!!)
            TelemetryScreens.waitUntil { !dialog.isAdded }
            assertFalse(dialog.isAdded)
        }
    }
}
