package com.ixlevio.reports

import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.access.PermissionsManager
import app.events2.UserSession
import app.landing.managers.FeatureManager
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.P1Routes
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.newNavigation.landing.V3LandingNavigationActivity
import com.ixlevio.user.data.model.UserDataResponse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The landing's reports and alerts tabs for a signed-in user whose permissions and features allow them. */
@RunWith(RobolectricTestRunner::class)
class LandingReportAlertTabsTest {

    internal fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Signs in as the start does, opens the landing and picks the tab [tag]; once [expected] appears, does [then] and returns what it showed once then's text appears. */
    internal fun tabTexts(tag: String, expected: String, then: (V3LandingNavigationActivity) -> String = { expected }): List<String> = FakeBackend.startAll().use { backend ->
        backend.register(P1Routes(backend.state))
        AppStart.pointAppAt(backend)
        backend.state.insert("permissions", mapOf("authentication_token" to "token-5",
            "permissions" to mapOf("alerts" to mapOf("read" to true, "subscription" to true), "reports" to mapOf("read" to true)),
            "navigation_tabs" to mapOf("reports" to true, "vehicles" to true)))
        backend.state.insert("feature_gates", mapOf("name" to "alerts"))
        UserSession.saveUser(UserDataResponse().apply { loginId = "owner5"; authenticationToken = "token-5" }, false)
        PermissionsManager.permissions.initialise()
        FeatureManager.getInstance().initialise()
        waitFor { PermissionsManager.permissions.isInitialised && FeatureManager.getInstance().isInitialised }
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(V3LandingNavigationActivity::class.java, Intent(app, V3LandingNavigationActivity::class.java)).setup()
        try {
            waitFor { AppStart.visibleTexts(controller.get().window.decorView).isNotEmpty() }
            controller.get().selectTab(tag)
            waitFor { AppStart.visibleTexts(controller.get().window.decorView).contains(expected) }
            val next = then(controller.get())
            waitFor { AppStart.visibleTexts(controller.get().window.decorView).contains(next) }
            AppStart.visibleTexts(controller.get().window.decorView)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun reportsTabListsTheServedReportKinds() {
        val shown = tabTexts("reports_tab", "Generate")
        // Each row: the served title (with its icon's placeholder), when it was last generated and its button.
        assertTrue(shown.toString(), listOf("Movement report", "Hourly report", "Input report").all { t -> shown.any { it.startsWith(t) } })
        assertTrue(shown.toString(), shown.contains("Not generated yet"))
    }

    @Test
    fun alertsTabListsTheServedAlertKinds() {
        // The served events are two days old: the user picks "Last 7 days" on the tab's date picker.
        val shown = tabTexts("alerts_tab", "Harsh braking") { landing ->
            fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            (all(landing.supportFragmentManager).filterIsInstance<DatePickerFragment>().single().view as Spinner).setSelection(2)
            "4 Events"
        }
        // Each kind with its count of events in the range; the sensor kind with no configuration offers setting it up.
        assertTrue(shown.toString(), shown.containsAll(listOf("Critical", "Non critical", "Overspeeding", "4 Events", "Harsh braking", "2 Events", "Fuel theft", "Set alerts")))
    }
}
