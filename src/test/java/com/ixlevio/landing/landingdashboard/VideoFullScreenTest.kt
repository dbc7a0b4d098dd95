/*
 * Drives the video screen under Robolectric. The backend serves a status lookup in which
 * "uploaded" counts as UPLOADED, and the app's navigator starts the video screen. The test builds
 * that screen from the started intent and taps full screen. It then builds the landscape player
 * from the intent started for a result and closes it. The URL must travel out in the request
 * intent and come back in the result intent.
 */
package com.ixlevio.landing.landingdashboard

import android.app.Activity
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.sensor.TelemetryScreens
import com.ixlevio.vt.activities.VtVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vt.VTLookupDataManager

/** An uploaded DVR video's full-screen button opens the landscape player, whose close hands the video back. */
@RunWith(RobolectricTestRunner::class)
class VideoFullScreenTest {

    /**
     * Runs TelemetryScreens.closeAll after each test, whether it passed or failed.
     */
    @After
    fun closeScreens() = TelemetryScreens.closeAll()

    @Test
    fun fullScreenPlaysTheSameVideoAndCloseHandsItBack() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // Cleared so the screen's status lookup comes from the row inserted next rather than
            // from state held from before.
            VTLookupDataManager.getInstance().clearInstance()
            backend.state.insert("vt_lookup", mapOf("videoStatus" to mapOf("UPLOADED" to listOf("uploaded"), "PENDING" to listOf("pending"))))
            IntentNavigator.openVtVideoWithDates(RuntimeEnvironment.getApplication(), 1_700_000_000L, "DVR video", "https://cdn.example/dvr-7.mp4", "uploaded", 1_700_000_100L)
            val video = TelemetryScreens.open(VtVideoActivity::class.java, TelemetryScreens.startedIntent())
            // The button is looked up again on each poll, so a view that is not there yet counts
            // as not shown instead of failing.
            TelemetryScreens.waitUntil { video.findViewById<android.view.View?>(R.id.full_screen_button)?.isShown == true }
            video.findViewById<android.view.View>(R.id.full_screen_button)!!.performClick()
            // Started for a result from the video activity, so it is read from that activity's
            // shadow rather than from the application's.
            val started = shadowOf(video).nextStartedActivityForResult
            assertEquals(VideoPlayerLandscapeActivity::class.java.name, started.intent.component?.className)
            val full = TelemetryScreens.open(VideoPlayerLandscapeActivity::class.java, started.intent)
            assertEquals("https://cdn.example/dvr-7.mp4", started.intent.getStringExtra("video_url"))
            full.findViewById<android.view.View>(R.id.close_button)!!.performClick()
            // Closing has to set RESULT_OK, carry the same URL and finish the player; together
            // these hand the video back to the caller.
            assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)
            assertEquals("https://cdn.example/dvr-7.mp4", shadowOf(full).resultIntent.getStringExtra("video_url"))
            assertEquals(true, full.isFinishing)
        }
    }
}
