/*
 * Tests the update screen that the splash opens and the retry of a failed update check. The first
 * test publishes a release five version codes above the installed one. It presses the update
 * dialog's skip button during the start, then checks the screen order and the skip stored in
 * prefs. The second test points the server endpoint at a path the backend doesn't serve and starts
 * a check through the network callback. It then advances the main looper in 100 ms steps until
 * version_info has been asked twice, timing each step in real time.
 */
package com.ixlevio.common

import android.view.View
import app.update.AppUpdateDialog
import com.ixlevio.AppStart
import app.common.DeviceUtils
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.activity.AppUpdateActivity
import com.ixlevio.common.application.LocoApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The update screen the splash opens once the server names a newer release. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateScreenTest {

    @Test
    fun newerReleaseIsOfferedAndLaterGoesOnToLogin() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // This is cleared before the start so the run doesn't begin with the prompt already
            // marked as shown.
            LocoApplication.isUpdatePromptShown = false
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            // Strictly newer than the installed build: an installed code of 120 gives a release of
            // 125.
            val next = DeviceUtils.getVersionCode() + 5
            backend.state.insert("app_releases", mapOf("version_code" to next, "force_update" to false, "app_link" to "https://apps.example/fleet.apk"))
            val screens = mutableListOf<String>()
            var skipShown = false
            AppStart.run(6) { _, activity ->
                screens += activity.javaClass.simpleName
                // When the update screen appears, the dialog is found by its tag. Skip's
                // visibility is noted before it is clicked.
                if (activity is AppUpdateActivity) {
                    val dialog = activity.supportFragmentManager.findFragmentByTag(AppUpdateDialog.getTag()) as AppUpdateDialog
                    val skip = dialog.requireView().findViewById<View>(R.id.app_update_skip_button)!!
                    skipShown = skip.visibility == View.VISIBLE
                    skip.performClick()
                }
            }
            assertTrue(skipShown)
            // takeLast(4) ignores earlier screens. After the skip the splash opens again and goes
            // on to login.
            assertEquals(listOf("SplashActivity", "AppUpdateActivity", "SplashActivity", "SubLoginActivity"), screens.takeLast(4))
            // the skipped release is remembered with one skip
            val actions = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsForNonDeletingPrefs", 0)
                .getString("APP_UPDATE_USER_ACTIONS", "")!!
            // The stored actions text must contain the skipped version code and a count of 1.
            assertTrue(actions, actions.contains("${next}") && actions.contains("1"))
        }
    }

    /** A failed update check is asked again two seconds later, without holding the main thread meanwhile. */
    @Test
    fun aFailedUpdateCheckIsRetriedLaterWithoutBlockingTheMainThread() {
        FakeBackend.start().use { backend ->
            AppStart.pointAppAt(backend)
            // a server that answers the check with an error (no such path on it)
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0).edit().putString("base_server_endpoint", backend.url() + "down/").commit()
            // The test calls onAvailable itself with a Robolectric network. The loop below expects
            // this call to start the version check.
            app.network.NetworkAvailabilityCallback().onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1))
            // The match is by suffix because the requested path carries the "down/" prefix set
            // above.
            fun asked() = backend.received().count { it.path.endsWith("version_info") }
            val main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
            var longest = 0L
            val end = System.currentTimeMillis() + 5000
            // Each pass advances the looper's clock by 100 ms and measures the real time taken.
            // About twenty passes reach the two-second retry, well within the five-second
            // real-time limit.
            while (System.currentTimeMillis() < end && asked() < 2) {
                val start = System.currentTimeMillis(); main.idleFor(java.time.Duration.ofMillis(100))
                longest = maxOf(longest, System.currentTimeMillis() - start); Thread.sleep(20)
            }
            assertEquals(2, asked())
            // A pass taking 1000 ms or more of real time means the main thread was held while the
            // retry waited.
            assertTrue("main thread held $longest ms", longest < 1000)
        }
    }
}
