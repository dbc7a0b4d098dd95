/*
 * Checks, under Robolectric with a bare Application, how UploadAttachmentViewModel reads the
 * fragment's arguments, stops adding files at the maximum count and writes its list into a
 * SavedStateHandle, so that a new view model on the same handle gets the list back. Each view
 * model test calls readArguments, then restoreState, before adding files. The last test checks
 * ShareHelper.buildEventName on its own.
 */
package attachment.upload

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules UploadAttachmentFragment rests on: its settings, the file limit and the saved list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadAttachmentRulesTest {
    private fun arguments() = Bundle().apply {
        putString("view_title", "KYC document")
        // A limit of 2 makes the second addAttachment the one that reaches it:
        // canAddMoreAttachments is true after one file and false after two.
        putInt("max_file_count", 2)
        putInt("open_source", AttachmentPickerMode.CAMERA_FILE.ordinal)
        putBoolean("optional_image", true)
    }

    @Test
    fun limitStopsAddingAndTheListSurvivesRecreation() {
        val handle = SavedStateHandle()
        val viewModel = UploadAttachmentViewModel(handle).apply { readArguments(null, arguments()); restoreState() }
        assertEquals("KYC document", viewModel.viewTitle)
        assertEquals(AttachmentPickerMode.CAMERA_FILE.ordinal, viewModel.openSource)
        assertEquals(true, viewModel.optionalImage)
        // croppableImage is never put in the bundle, so it is expected to read false.
        assertEquals(false, viewModel.croppableImage)

        viewModel.addAttachment(Uri.parse("content://media/1"), "image/jpeg", "front.jpg")
        assertTrue(viewModel.canAddMoreAttachments())
        // booleanEvents follows canAddMoreAttachments after each add: true with 1 of 2 files,
        // false with 2 of 2.
        assertEquals(true, viewModel.booleanEvents.value)
        viewModel.addAttachment(Uri.parse("content://media/2"), "application/pdf", "back.pdf")
        assertFalse(viewModel.canAddMoreAttachments())
        assertEquals(false, viewModel.booleanEvents.value)
        assertEquals(listOf("front.jpg", "back.pdf"), viewModel.attachmentList.map { it.name })
        assertEquals("application/pdf", viewModel.attachmentList[1].mimeType)

        viewModel.saveAttachments()
        // The recreated view model gets no arguments, only restoreState on the shared handle, yet
        // it still holds both rows and still reports the limit as reached.
        val recreated = UploadAttachmentViewModel(handle).apply { restoreState() }
        // imageUri is compared as text, in the order the files were added.
        assertEquals(listOf("content://media/1", "content://media/2"), recreated.attachmentList.map { it.imageUri })
        assertFalse(recreated.canAddMoreAttachments())
    }

    @Test
    fun removingARowAllowsAddingAgain() {
        val viewModel = UploadAttachmentViewModel(SavedStateHandle()).apply { readArguments(null, arguments()); restoreState() }
        viewModel.addAttachment(Uri.parse("content://media/1"), "image/png", "a.png")
        viewModel.addAttachment(Uri.parse("content://media/2"), "image/png", "b.png")
        // The row is removed through the adapter, not the view model, and the view model's list
        // follows it: 2 files minus row 0 leaves b.png and room for one more.
        viewModel.adapter.removeAttachment(0)
        assertTrue(viewModel.canAddMoreAttachments())
        assertEquals(listOf("b.png"), viewModel.attachmentList.map { it.name })
    }

    @Test
    fun editingTurnedOnAtTheLimitKeepsAddingOff() {
        val viewModel = UploadAttachmentViewModel(SavedStateHandle()).apply { readArguments(null, arguments()); restoreState() }
        viewModel.addAttachment(Uri.parse("content://media/1"), "image/png", "a.png")
        viewModel.addAttachment(Uri.parse("content://media/2"), "image/png", "b.png")
        // what UploadAttachmentFragment.updateAttachmentsVisibility(true) does
        viewModel.adapter.setMultiSelectionEnabled(true)
        // Turning multi-selection on while at the limit must leave booleanEvents false.
        assertEquals(false, viewModel.booleanEvents.value)
    }

    @Test
    fun downloadNameComesFromTheUrl() {
        // The URL's last path segment wins, with the query dropped, so "pdf" is ignored here. With
        // a null URL the second argument is used. When the URL ends in "/" and the second argument
        // is null, "attachment" is returned.
        assertEquals("invoice.pdf", ShareHelper.buildEventName("https://files.example/a/invoice.pdf?sig=1", "pdf"))
        assertEquals("scan.jpg", ShareHelper.buildEventName(null, "scan.jpg"))
        assertEquals("attachment", ShareHelper.buildEventName("https://files.example/", null))
    }
}
