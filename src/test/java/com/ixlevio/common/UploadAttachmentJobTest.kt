/*
 * Checks that a helpdesk ticket's detail shows its served attachments in the uploader fragment,
 * without a delete control. A ticket with one attachment is seeded into the fake backend, and the
 * helpdesk list is opened for a saved user. The ticket row is clicked, and the uploader is then
 * found by a depth-first search of the fragment tree. Text waits go through ScreenSteps, and the
 * backend's recorded requests are added to a failure message to show what was fetched.
 */
package com.ixlevio.common

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.events2.UserSession
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.SubscriptionHelpdeskRoutes
import com.ixlevio.common.newWidgets.uploadAttachments.UploadAttachmentFragment
import com.ixlevio.dashboard.activity.DashboardActivity
import com.ixlevio.user.data.model.UserDataResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The attachment uploader of a helpdesk ticket's detail (IntentNavigator.openHelpdesk, then a ticket). */
@RunWith(RobolectricTestRunner::class)
class UploadAttachmentJobTest {

    /**
     * Checks each fragment and then recurses into its child manager before moving to the next
     * sibling; it returns the first match, or null when the tree holds none.
     */
    private fun uploaderIn(fragments: List<Fragment>): UploadAttachmentFragment? =
        fragments.firstNotNullOfOrNull { it as? UploadAttachmentFragment ?: uploaderIn(it.childFragmentManager.fragments) }

    @Test
    fun ticketDetailShowsItsServedAttachmentsReadOnlyInTheUploader() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            // The detail hides its attachment section (and the uploader in it) for a ticket without attachments.
            SubscriptionHelpdeskRoutes(backend.state).addTicket("GPS shows wrong location", false, "We are checking the device")["attachments"] =
                listOf(mapOf("name" to "dashboard-photo.jpg", "url" to backend.url() + "files/dashboard-photo.jpg", "uploaded_at" to 1765000000000L))
            val app = RuntimeEnvironment.getApplication()
            // The session is saved before the helpdesk screen is started.
            UserSession.saveUser(UserDataResponse().apply { loginId = "manager1"; authenticationToken = "token-1" }, false)
            IntentNavigator.openHelpdesk(null, app, "source_landing_activity", null)
            val activity = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val root = activity.window.decorView
            val listed = ScreenSteps.waitForText(root, "GPS shows wrong location")
            assertTrue(listed.toString() + backend.received().map { it.method + " " + it.path + " " + it.query }, listed.contains("GPS shows wrong location"))
            var row = ScreenSteps.viewWithText(root, "GPS shows wrong location")!!
            // The title text may sit inside the clickable row, so this climbs through the parents
            // until one has a click listener.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            // The attachment's name appearing means the ticket detail has loaded.
            ScreenSteps.waitForText(root, "dashboard-photo.jpg")

            val uploader = uploaderIn(activity.supportFragmentManager.fragments)!!
            // The uploader is added under the report_issue_frag_tag string.
            assertEquals(activity.getString(R.string.report_issue_frag_tag), uploader.tag)
            val texts = AppStart.visibleTexts(uploader.requireView())
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.attachments)) && texts.contains("dashboard-photo.jpg"))
            // a ticket's attachments are shown read-only: no delete icon on the row
            assertEquals(View.GONE, uploader.requireView().findViewById<View>(R.id.attachment_delete_iv)!!.visibility)
        }
    }
}
