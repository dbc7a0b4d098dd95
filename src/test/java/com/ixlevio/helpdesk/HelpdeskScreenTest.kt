package com.ixlevio.helpdesk

import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.P6Screen
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.P6Routes
import com.ixlevio.dashboard.activity.DashboardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The helpdesk (IntentNavigator.openHelpdesk -> DashboardActivity -> SupportHostFragment): ticket list, then a ticket's detail. */
@RunWith(RobolectricTestRunner::class)
class HelpdeskScreenTest {

    @Test
    fun ticketListShowsTheTicketsAndATapOpensItsDetailWithTheLatestComment() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val routes = P6Routes(backend.state)
            routes.addTicket("GPS shows wrong location", false, "We are checking the device")
            routes.addTicket("Invoice missing", true, null)
            val app = RuntimeEnvironment.getApplication()
            P6Screen.signIn()

            IntentNavigator.openHelpdesk(null, app, "source_landing_activity", null)
            val activity = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            val texts = P6Screen.waitForText(root, "TKT-2")
            assertTrue(texts.toString() + backend.received().map { it.method + " " + it.path + " " + it.query }, texts.contains("TKT-1") && texts.contains("GPS shows wrong location"))

            P6Screen.viewWithText(root, "GPS shows wrong location")!!.let { v ->
                var row = v
                while (!row.hasOnClickListeners()) row = row.parent as android.view.View
                row.performClick()
            }
            val detail = P6Screen.waitForText(root, "We are checking the device")
            assertTrue(detail.toString(), detail.contains("We are checking the device"))
        }
    }
}
