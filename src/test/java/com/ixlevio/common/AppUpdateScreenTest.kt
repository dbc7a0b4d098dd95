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
            LocoApplication.isUpdatePromptShown = false
            backend.state.insert("country_codes", mapOf("name" to "India", "calling_code" to "+91", "country_code" to "IN"))
            val next = DeviceUtils.getVersionCode() + 5
            backend.state.insert("app_releases", mapOf("version_code" to next, "force_update" to false, "app_link" to "https://apps.example/fleet.apk"))
            val screens = mutableListOf<String>()
            var skipShown = false
            AppStart.run(6) { _, activity ->
                screens += activity.javaClass.simpleName
                if (activity is AppUpdateActivity) {
                    val dialog = activity.supportFragmentManager.findFragmentByTag(AppUpdateDialog.getTag()) as AppUpdateDialog
                    val skip = dialog.requireView().findViewById<View>(R.id.app_update_skip_button)!!
                    skipShown = skip.visibility == View.VISIBLE
                    skip.performClick()
                }
            }
            assertTrue(skipShown)
            assertEquals(listOf("SplashActivity", "AppUpdateActivity", "SplashActivity", "SubLoginActivity"), screens.takeLast(4))
            // the skipped release is remembered with one skip
            val actions = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsForNonDeletingPrefs", 0)
                .getString("APP_UPDATE_USER_ACTIONS", "")!!
            assertTrue(actions, actions.contains("${next}") && actions.contains("1"))
        }
    }
}
