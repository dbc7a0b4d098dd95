/*
 * Opens a vehicle document's details screen through IntentNavigator against a FakeBackend holding
 * that one document. It then follows the attachment selector's add button to
 * FilePickerDialogFragment and on to the file chooser intent. The selector sits in nested child
 * fragment managers, so selectorIn searches them. Every step waits on a condition with
 * DocumentMaintenanceScreens.waitFor, since the screens load asynchronously.
 */
package app.vehicle

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.IntentNavigator
import app.vehicle3.FilePickerDialogFragment
import com.ixlevio.R
import com.ixlevio.backend.FakeBackend
import com.ixlevio.common.widget.imageSelector.FileSelectorFragment
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The file picker dialog, as a document's attachment selector opens it. */
@RunWith(RobolectricTestRunner::class)
class FilePickerDialogTest {
    /**
     * Depth-first: a fragment is checked first, then its children; gives the first selector found,
     * or null.
     */
    private fun selectorIn(fragments: List<Fragment>): FileSelectorFragment? =
        fragments.firstNotNullOfOrNull { it as? FileSelectorFragment ?: selectorIn(it.childFragmentManager.fragments) }

    @Test
    fun aDocumentsAddOffersCameraAndFileAndTheFileRowOpensTheFilePicker() {
        // use closes the backend when the block ends, also on failure.
        FakeBackend.startAll().use { backend ->
            com.ixlevio.AppStart.pointAppAt(backend)
            DocumentMaintenanceScreens.signIn(backend)
            // Document 5 for vehicle 7, with no attachments; the bundle below asks for exactly
            // this document.
            backend.state.insert("documents", mutableMapOf<String, Any>("id" to 5, "entity_type" to "vehicle", "entity_id" to "7",
                "document_type_id" to 3, "document_type_name" to "Insurance", "attachments" to listOf<Any>()))
            val app = RuntimeEnvironment.getApplication()
            // Reading images and video is already permitted when the picker runs.
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            IntentNavigator().openDocumentNavigation(app, Bundle().apply {
                putString("document_id", "5"); putString("entity_type", "vehicle"); putString("entity_id", "7")
                putString("open_details_type", "show_document")
            })
            val screen = DocumentMaintenanceScreens.startedActivity() as FragmentActivity
            // The add button is clicked only once the selector is resumed.
            DocumentMaintenanceScreens.waitFor("the selector") { selectorIn(screen.supportFragmentManager.fragments)?.isResumed == true }
            val selector = selectorIn(screen.supportFragmentManager.fragments)!!
            selector.requireView().findViewById<View>(R.id.add_button)!!.performClick()
            // The dialog goes into the selector's parent fragment manager, not its child one.
            DocumentMaintenanceScreens.waitFor("the picker") { selector.parentFragmentManager.fragments.any { it is FilePickerDialogFragment } }
            val picker = selector.parentFragmentManager.fragments.filterIsInstance<FilePickerDialogFragment>().single()
            // the selector's default source (camera or file): no gallery row
            assertEquals(listOf(true, false, true), listOf(picker.binding.cameraLl, picker.binding.galleryLl, picker.binding.fileLl).map { it.isShown })
            // The file row starts the system chooser from the activity.
            picker.binding.fileLl.performClick()
            DocumentMaintenanceScreens.waitFor("the file picker") { shadowOf(screen).peekNextStartedActivity() != null }
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_GET_CONTENT, started.action)
            // The chooser offers PDFs and any image type, in that order.
            assertEquals(listOf("application/pdf", "image/*"), started.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        }
    }
}
