package com.ixlevio.helpdesk

import android.view.View
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.P6Screen
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.P6Routes
import com.ixlevio.dashboard.activity.DashboardActivity
import com.ixlevio.helpdesk.fragment.ReopenTicketBottomSheet
import com.ixlevio.helpdesk.fragment.TicketCommentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The helpdesk (IntentNavigator.openHelpdesk -> DashboardActivity -> SupportHostFragment): ticket list, a ticket's detail, commenting and reopening. */
@RunWith(RobolectricTestRunner::class)
class HelpdeskScreenTest {

    /** Opens the helpdesk as the app does, checks the list shows [listed], and taps the ticket row with the given text. */
    private fun openTicket(backend: FakeBackend, text: String, listed: List<String> = listOf(text)): DashboardActivity {
        AppStart.pointAppAt(backend)
        val app = RuntimeEnvironment.getApplication()
        P6Screen.signIn()
        IntentNavigator.openHelpdesk(null, app, "source_landing_activity", null)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        val texts = P6Screen.waitForText(root, listed.last())
        assertTrue(texts.toString() + backend.received().map { it.method + " " + it.path + " " + it.query }, texts.containsAll(listed))
        P6Screen.click(P6Screen.viewWithText(root, text)!!)
        return activity
    }

    @Test
    fun ticketListShowsTheTicketsAndATapOpensItsDetailWithTheLatestComment() {
        FakeBackend.startAll().use { backend ->
            val routes = P6Routes(backend.state)
            routes.addTicket("GPS shows wrong location", false, "We are checking the device")
            routes.addTicket("Invoice missing", true, null)
            val root = openTicket(backend, "GPS shows wrong location", listOf("TKT-1", "GPS shows wrong location", "Invoice missing")).window.decorView
            val detail = P6Screen.waitForText(root, "We are checking the device")
            assertTrue(detail.toString(), detail.contains("We are checking the device"))
        }
    }

    @Test
    fun aCommentSentFromTheDetailIsListedAndBecomesTheLatestComment() {
        FakeBackend.startAll().use { backend ->
            P6Routes(backend.state).addTicket("Driver app crashes", false, null)
            val activity = openTicket(backend, "Driver app crashes")
            val root = activity.window.decorView
            P6Screen.waitForText(root, "Add comment")
            P6Screen.click(P6Screen.viewWithText(root, "Add comment")!!)
            val sheet = P6Screen.fragment(activity, TicketCommentFragment::class.java)!!
            val sheetRoot = sheet.requireDialog().window!!.decorView
            P6Screen.waitForText(sheetRoot, "No comments yet")
            val input = sheetRoot.findViewById<com.ixlevio.common.newWidgets.LocoEditTextView>(com.ixlevio.R.id.comment_et)!!
            input.setText("Restarted the phone, still crashes")
            sheetRoot.findViewById<View>(com.ixlevio.R.id.send_iv)!!.performClick()

            val listed = P6Screen.waitForText(sheetRoot, "Restarted the phone")
            assertTrue(listed.toString(), listed.contains("Restarted the phone, still crashes"))
            val detail = P6Screen.waitForText(root, "Restarted the phone")
            assertTrue(detail.toString(), detail.contains("Restarted the phone, still crashes"))
        }
    }

    @Test
    fun reopeningAClosedTicketWithAReasonShowsItOpenWithTheReason() {
        FakeBackend.startAll().use { backend ->
            val ticket = P6Routes(backend.state).addTicket("Invoice missing", true, null)
            val activity = openTicket(backend, "Invoice missing")
            val root = activity.window.decorView
            P6Screen.waitForText(root, "Reopen")
            P6Screen.click(P6Screen.viewWithText(root, "Reopen")!!)
            val sheet = P6Screen.fragment(activity, ReopenTicketBottomSheet::class.java)!!
            val sheetRoot = sheet.requireDialog().window!!.decorView
            sheetRoot.findViewById<com.ixlevio.common.newWidgets.LocoEditTextView>(com.ixlevio.R.id.reason_et)!!.setText("Invoice still not received")
            P6Screen.click(P6Screen.viewWithText(sheetRoot, sheet.getString(com.ixlevio.R.string.yes_reopen))!!)

            val done = P6Screen.fragment(activity, bottomsheet.SuccessBottomSheet::class.java, 5000)!!
            val doneRoot = done.requireDialog().window!!.decorView
            P6Screen.click(P6Screen.viewWithText(doneRoot, done.getString(com.ixlevio.R.string.done))!!)
            assertEquals("open", ticket["masked_status"])
            val detail = P6Screen.waitForText(root, "Invoice still not received")
            assertTrue(detail.toString(), detail.contains("Invoice still not received"))
        }
    }
}
