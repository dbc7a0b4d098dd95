package com.ixlevio.documents

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixlevio.common.widget.imageSelector.FileSelectorFragment
import com.ixlevio.R
import com.ixlevio.ScreenSteps
import com.ixlevio.backend.FakeBackend
import com.ixlevio.backend.DocumentMaintenanceRoutes
import com.ixlevio.landing.SignedInApp
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import utils.ViewUtils
import java.time.Duration

/** Adding a vehicle document from the documents tab's add sheet, with a required number and a picked PDF. */
@RunWith(RobolectricTestRunner::class)
class AddDocumentJobTest {
    /** The device's file picker answers with content://picked.files/rc.pdf: its type and name from this provider (its bytes registered by the test). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every URI is reported as a PDF, so the picked file is treated as a PDF whatever its
         * name.
         */
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Returns a one-row cursor whose display name is the URI's last path segment, so the
         * picked URI's file name reads as `rc.pdf`.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Writes are not needed by the flow, so insert, delete and update do nothing and report no
         * rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * Taps the visible element labelled exactly `text`. A label is often not clickable itself, so
     * the helper climbs from the matching TextView to the nearest ancestor that has a click
     * listener. When no shown TextView matches, it fails with the list of texts that are on
     * screen.
     */
    private fun click(root: View, text: String) {
        var v: View = DocumentMaintenanceScreens.find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: error("no '$text' in ${DocumentMaintenanceScreens.texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test fun aVehicleDocumentNeedsItsNumberAndIsListedUnderItsTemplateWithThePickedFile() {
        val rw = mapOf("read" to true, "write" to true)
        // The backend is closed by `use` when the block ends, even if an assertion fails. Read and
        // write rights on documents are what let the add sheet and the save go through.
        SignedInApp.signedIn(tabs = mapOf("vehicles" to true, "documents" to true), permissions = mapOf("documents" to rw)).use { backend ->
            backend.register(DocumentMaintenanceRoutes(backend.state))
            // The entity row's id 5 and the template's id 3 are what the saved document must
            // carry, as checked further down.
            backend.state.insert("document_entities", mapOf("entity" to "vehicles", "id" to 5, "value" to "KA01AB1234"))
            backend.state.insert("templates", mapOf("id" to 3, "entity_type" to "vehicle", "name" to "Insurance"))
            // `mandatory` true is what makes the form label read `Policy number*` and makes an
            // empty save get refused.
            backend.state.insert("document_field_types", mapOf("id" to 11, "document_type_id" to 3, "title" to "Policy number", "input_type" to "text", "mandatory" to true))
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            // The authority `picked.files` must match the host of the URI registered in the next
            // line and returned to the picker.
            Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
            // These bytes are what the app reads from the picked URI. The last assertions expect
            // them unchanged as the stored attachment's content.
            shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://picked.files/rc.pdf"), "%PDF-1.4 RC copy".byteInputStream())
            val (landing, _) = SignedInApp.landing(backend)
            // No documents yet: the tab's add sheet lies open with its categories.
            val tab = SignedInApp.tab<Fragment>(landing, "documents_tab")
            // With no documents yet, the tab opens straight on the add sheet, so its category
            // label can be tapped without opening anything first.
            DocumentMaintenanceScreens.waitFor("the add sheet's categories", { DocumentMaintenanceScreens.texts(tab.requireView()) }) { "Vehicle document" in DocumentMaintenanceScreens.texts(tab.requireView()) }
            click(tab.requireView(), "Vehicle document")
            // The category tap launches a separate activity. All later lookups go through its
            // decor view, not the tab's view.
            val docs = DocumentMaintenanceScreens.startedActivity(landing)
            val root = docs.window.decorView
            DocumentMaintenanceScreens.waitFor("the served vehicle", { DocumentMaintenanceScreens.texts(docs) }) { "KA01AB1234" in DocumentMaintenanceScreens.texts(docs) }
            click(root, "KA01AB1234")
            DocumentMaintenanceScreens.waitFor("the vehicle's templates", { DocumentMaintenanceScreens.texts(docs) }) { "Insurance" in DocumentMaintenanceScreens.texts(docs) }
            click(root, "Insurance")
            DocumentMaintenanceScreens.waitFor("the new document's form", { DocumentMaintenanceScreens.dump(root) }) { DocumentMaintenanceScreens.texts(docs).contains("Policy number*") && docs.findViewById<View?>(R.id.save_button) != null }
            // A lambda, so each call recounts the recorded requests. Calling it before and after
            // the second save shows which save posted.
            val posts = { backend.received().count { it.method == "POST" && it.path == "vehicle/5/documents" } }
            // Saving with the mandatory field empty must stop in the app: a toast with the field's
            // title and no POST.
            docs.findViewById<View>(R.id.save_button)!!.performClick()
            DocumentMaintenanceScreens.waitFor("the app's check") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Policy number cannot be empty", ShadowToast.getTextOfLatestToast())
            assertEquals(0, posts())

            (DocumentMaintenanceScreens.find(root) { it is EditText && it.isEnabled } as EditText).setText("POL-1")
            docs.findViewById<View>(R.id.add_button)!!.performClick()
            // The picker dialog can sit inside a child fragment manager, so it is searched through
            // the whole fragment tree by tag.
            DocumentMaintenanceScreens.waitFor("the picker's choices") { fragments(docs).any { it.tag == "Image_Picker_Dialog" } }
            (fragments(docs).single { it.tag == "Image_Picker_Dialog" } as DialogFragment).dialog!!.findViewById<View>(R.id.file_ll)!!.performClick()
            val pick = shadowOf(docs).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            // Handing back RESULT_OK with the picked URI stands in for the user choosing the file
            // in the system picker.
            shadowOf(docs).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.files/rc.pdf")))
            val selector = fragments(docs).filterIsInstance<FileSelectorFragment>().single()
            // The file is read asynchronously, so the save must wait until the selector holds
            // exactly one attachment.
            DocumentMaintenanceScreens.waitFor("the picked file", { DocumentMaintenanceScreens.dump(root) }) { selector.getAttachments().size == 1 }
            docs.findViewById<View>(R.id.save_button)!!.performClick()
            // A card starting with `Added on` means the document was saved and the template's list
            // reloaded.
            DocumentMaintenanceScreens.waitFor("the document listed under its template", { DocumentMaintenanceScreens.dump(root) to backend.received().map { it.method + " " + it.path } }) {
                DocumentMaintenanceScreens.texts(docs).any { it.startsWith("Added on") }
            }
            // Still exactly one POST, which confirms that the refused first save sent nothing.
            assertEquals(1, posts())
            val saved = backend.state.table("documents").single()
            assertEquals(listOf(5, 3), listOf(saved["entity_id"], saved["document_type_id"]))
            // The backend keeps the posted field values as a list of maps. The single entry's
            // value is the typed policy number.
            assertEquals("POL-1", (saved["fields"] as List<Map<String, Any>>).single()["value"])
            assertEquals("%PDF-1.4 RC copy", backend.state.table("attachments").single()["content"])
            // Shows the form was built from the template's field definitions fetched for template
            // 3.
            assertTrue(backend.received().any { it.method == "GET" && it.path == "vehicle/template_documents/3" })
        }
    }

    /** The sheet's Cancel button, asked to show while its fade-out still runs, stays shown once the fades end; a tap on it closes the sheet. */
    @Test fun aShowDuringTheFadeOutKeepsTheButtonShown() {
        // This test only needs the documents tab, so the vehicles tab is not enabled.
        SignedInApp.signedIn(tabs = mapOf("documents" to true), permissions = mapOf("documents" to mapOf("read" to true, "write" to true))).use { backend ->
            backend.register(DocumentMaintenanceRoutes(backend.state))
            val (landing, _) = SignedInApp.landing(backend)
            val tab = SignedInApp.tab<Fragment>(landing, "documents_tab")
            DocumentMaintenanceScreens.waitFor("the add sheet's Cancel") { tab.view?.findViewById<View>(R.id.sticky_button)?.isShown == true }
            val sticky = tab.requireView().findViewById<View>(R.id.sticky_button)!!
            // Hiding and then showing at once starts the show while the fade-out is still running.
            // The button must end up visible, not hidden by the late end of the fade-out.
            ViewUtils.setVisibleAnimated(sticky, false)
            ViewUtils.setVisibleAnimated(sticky, true)
            // One second of main-looper time lets both fade animations run to their end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(View.VISIBLE to 1f, sticky.visibility to sticky.alpha)
            // Cancel closes the sheet, and the tab is laid out again without it.
            ScreenSteps.fingerTap(sticky)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // After Cancel, the reveal layout that holds the sheet is no longer shown.
            assertEquals(false, tab.requireView().findViewById<View>(R.id.reveal_layout)!!.isShown)
        }
    }

    /**
     * Collects every fragment of the activity, depth first, each parent before its children.
     * Dialogs and the file selector may be nested in child fragment managers and would be missed
     * by the top level alone.
     */
    private fun fragments(activity: Activity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }
    }
}
