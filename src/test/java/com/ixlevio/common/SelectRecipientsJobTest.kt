/*
 * Creates a document reminder through the UI, from the details' reminder row to Save, and checks
 * the row the backend stores. Document permissions, a saved user and a document with an expiry
 * field are seeded first. The screen is then built from the intent that openDocumentNavigation
 * started. clickText taps a label and waits for what follows, and find locates the recipients
 * fragment in the fragment tree. After Save, the valra_vex table must hold the document id, the
 * two notification kinds and the due date.
 */
package com.ixlevio.common

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.fragment.app.Fragment
import app.access.PermissionsManager
import app.events2.UserSession
import app.navigation.IntentNavigator
import com.ixlevio.AppStart
import com.ixlevio.ScreenSteps
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.selectRecipient.SelectRecipientsFragment
import com.ixlevio.documents.DocumentNavigationActivity
import com.ixlevio.user.data.model.UserDataResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import startup.AppInitializer

/** The recipients step of a document reminder: document details' reminder row, due date, schedule, recipients, Save. */
@RunWith(RobolectricTestRunner::class)
class SelectRecipientsJobTest {

    /**
     * Idles the main looper in 5 ms passes for up to five real seconds, then asserts done(), with
     * shown() as the failure message.
     */
    private fun waitUntil(shown: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertTrue(shown().toString(), done())
    }

    /**
     * Returns the first SelectRecipientsFragment found depth-first among the fragments and their
     * children, or null.
     */
    private fun find(fragments: List<Fragment>): SelectRecipientsFragment? =
        fragments.firstNotNullOfOrNull { it as? SelectRecipientsFragment ?: find(it.childFragmentManager.fragments) }

    /**
     * Waits for the text to appear, then climbs from the view holding it to the nearest ancestor
     * with a click listener, since the label may sit inside the clickable row. The click is
     * followed by an idle so its effects are applied before the next step.
     */
    private fun clickText(root: View, text: String) {
        ScreenSteps.waitForText(root, text)
        var view = ScreenSteps.viewWithText(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savedRecipientsCreateTheDocumentsReminder() {
        FakeBackend.startAll().use { backend ->
            AppStart.pointAppAt(backend)
            val rw = mapOf("read" to true, "write" to true)
            backend.state.insert("permissions", mutableMapOf("authentication_token" to "token-1", "permissions" to mapOf("documents" to rw)))
            UserSession.saveUser(UserDataResponse().apply { loginId = "fleet1"; authenticationToken = "token-1" }, false)
            AppInitializer.initialiseManagers(listOf(PermissionsManager.permissions))
            waitUntil { PermissionsManager.permissions.isInitialised }
            // the document expires in 20 days: the reminder's due date starts there
            val expiry = System.currentTimeMillis() + 20L * 24 * 3600 * 1000
            // The date field's key is expiry_date, and its value below is the expiry in
            // milliseconds as a string.
            backend.state.insert("document_field_types", mutableMapOf<String, Any>("id" to 32, "document_type_id" to 3, "title" to "Expiry", "input_type" to "date", "key" to "expiry_date"))
            backend.state.insert("documents", mutableMapOf<String, Any>("id" to 5, "entity_type" to "vehicle", "entity_id" to "7", "name" to "KA01AB1234",
                "document_type_id" to 3, "document_type_name" to "Insurance", "fields" to listOf(mapOf("id" to 52, "value" to expiry.toString(), "document_field_type_id" to 32))))

            val app = RuntimeEnvironment.getApplication()
            IntentNavigator().openDocumentNavigation(app, Bundle().apply {
                putString("document_id", "5"); putString("entity_type", "vehicle"); putString("entity_id", "7")
                putString("open_details_type", "show_document")
            })
            val screen = Robolectric.buildActivity(DocumentNavigationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val root = screen.window.decorView
            // The reminder row opens the reminder flow. The two Continue taps pass the due-date
            // and schedule steps, as the class comment orders them.
            clickText(root, screen.getString(R.string.set_reminder))
            clickText(root, screen.getString(R.string.continue_camel))
            clickText(root, screen.getString(R.string.continue_camel))
            // The recipients fragment is ready once its view exists.
            waitUntil({ AppStart.visibleTexts(root) }) { find(screen.supportFragmentManager.fragments)?.view != null }
            val recipients = find(screen.supportFragmentManager.fragments)!!.requireView()
            // push is on for a new reminder; email opens its address field, which takes only a valid address
            clickText(recipients, screen.getString(R.string.email_title))
            val email = recipients.findViewById<EditText>(R.id.email_input)!!
            // "fleet-manager" has no @ sign, so Add must show the invalid_email toast instead of
            // adding a chip.
            email.setText("fleet-manager")
            clickText(recipients, screen.getString(R.string.add_text))
            assertEquals(screen.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast())
            email.setText("fleet@example.com")
            clickText(recipients, screen.getString(R.string.add_text))
            // Only the valid address becomes a chip in the email group.
            assertEquals(listOf("fleet@example.com"), recipients.findViewById<ChipGroup>(R.id.email_chipgroup)!!.children.map { (it as Chip).text.toString() }.toList())

            clickText(recipients, screen.getString(R.string.save_text))
            // Save sends the reminder asynchronously, so the test waits until the backend has
            // stored a row.
            waitUntil({ backend.received().map { it.method + " " + it.path } }) { backend.state.table("valra_vex").isNotEmpty() }
            val reminder = backend.state.table("valra_vex")[0]
            assertEquals(5, reminder["document_id"])
            // push (1) and the email (3); the due date is the document's expiry
            val sent = (reminder["notifications"] as List<*>).map { it as Map<*, *> }
            // Kinds are compared as doubles, 1.0 for push and 3.0 for email. Push carries no
            // value, so it is paired with null.
            assertEquals(setOf(1.0 to null, 3.0 to "fleet@example.com"), sent.map { it["kind"] to it["value"] }.toSet())
            // due_date is read as any Number and compared exactly. A millisecond timestamp of this
            // size converts to a double without loss.
            assertEquals(expiry.toDouble(), (reminder["due_date"] as Number).toDouble(), 0.0)
        }
    }
}
