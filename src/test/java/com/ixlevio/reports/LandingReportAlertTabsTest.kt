package com.ixlevio.reports

import android.content.Intent
import android.os.Looper
import app.access.PermissionsManager
import app.events2.UserSession
import app.landing.managers.FeatureManager
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.P1Routes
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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Signs in as the start does, opens the landing and picks the tab [tag]; returns what it showed once [expected] appears. */
    private fun tabTexts(tag: String, expected: String): List<String> = FakeBackend.startAll().use { backend ->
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
        val shown = tabTexts("alerts_tab", "Harsh braking")
        assertTrue(shown.toString(), shown.containsAll(listOf("Critical", "Non critical", "Harsh braking")))
    }
}
