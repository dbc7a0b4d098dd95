package com.ixlevio.playback

import android.os.Looper
import android.widget.SeekBar
import app.navigation.IntentNavigator
import app.playback.HistoryFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.ixlevio.playservices.MapStandIn
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.sensor.TelemetryScreens
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The vehicle's history tab (IntentNavigator.openHistoryVehicle) with its movement player, on the map stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaybackScreenTest {
    @org.junit.After
    fun closeScreens() { ShadowChoreographer.setPaused(false); TelemetryScreens.closeAll() }

    @Test
    fun historyDrawsTheServedTrackAndPlaybackStepsThroughItInOrder() {
        FakeBackend.startAll().use { backend ->
            app.vehicle.VehicleCacheRulesTest.pointAt(backend)
            backend.state.insert("vehicles", mapOf("id" to 7L, "number" to "DL 01 AB 1234", "has_gps" to true, "vehicle_movement_status" to mapOf("status" to 1)))
            // today's track (the history's first range), one point a second
            val today = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0) }.timeInMillis / 1000
            val start = maxOf(System.currentTimeMillis() / 1000 - 600, today)
            val track = listOf(LatLng(18.50, 73.80), LatLng(18.51, 73.81), LatLng(18.52, 73.83), LatLng(18.54, 73.84))
            track.forEachIndexed { i, p ->
                backend.state.insert("track_points", mapOf("vehicle_id" to 7, "latitude" to p.latitude.toString(), "longitude" to p.longitude.toString(), "time" to start + i, "orientation" to 45.0))
            }
            app.vehicle.VehicleCacheRulesTest.clearVehicleCache()
            kotlinx.coroutines.runBlocking { vehicle.manager.VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
            IntentNavigator().openHistoryVehicle(RuntimeEnvironment.getApplication(), 7L)
            val screen = TelemetryScreens.open(VehicleDetailActivity::class.java, TelemetryScreens.startedIntent())
            TelemetryScreens.settle()
            TelemetryScreens.waitUntil { screen.supportFragmentManager.findFragmentByTag("History") != null }
            val history = screen.supportFragmentManager.findFragmentByTag("History") as HistoryFragment
            val play = { history.view?.findViewById<android.view.View>(R.id.loco_image_button_play_pause) }
            TelemetryScreens.waitUntil { play()?.isShown == true }
            println("[telemetry] history " + backend.received().map { it.method + " " + it.path })
            val map = MapStandIn.mapOf(history.childFragmentManager.findFragmentById(R.id.map_fragment)!!)
            assertEquals(track, (MapStandIn.calls(map, "addPolyline").last()[0] as PolylineOptions).points)

            // frames run only as the clock is advanced below (unpaused, one idle plays the whole track out)
            ShadowChoreographer.setPaused(true)
            play()!!.performClick()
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
}
