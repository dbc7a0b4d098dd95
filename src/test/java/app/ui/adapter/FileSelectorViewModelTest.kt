/*
 * Tests FileSelectorViewModel alone on a SavedStateHandle. It covers the file limit, the source
 * the add button asks to open, and state surviving a new view model. Robolectric provides Uri
 * parsing and the main thread that observeForever requires.
 */
package app.ui.adapter

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import attachment.upload.AttachmentPickerMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules FileSelectorFragment rests on: the file limit, the source the add button opens, saved state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileSelectorViewModelTest {
    private val photo = Uri.parse("content://media/external/images/1")
    private val pdf = Uri.parse("content://downloads/2")

    @Test
    fun theLimitCountsPickedFilesAndZeroMeansNoLimit() {
        val vm = FileSelectorViewModel(SavedStateHandle())
        vm.addAttachment(photo, "image/jpeg")
        // No limit has been set yet, and a limit of 0 blocks nothing.
        assertFalse(vm.isLimitReached())
        vm.setSelectionLimit(2)
        assertFalse(vm.isLimitReached())
        vm.addAttachment(pdf, "application/pdf")
        // The limit is reached when the count equals it: 2 files with a limit of 2.
        assertTrue(vm.isLimitReached())
        assertEquals(2, vm.getLimit())
        assertEquals(listOf("image/jpeg", "application/pdf"), vm.selectedAttachments().map { it.mimeType })
    }

    @Test
    fun addOpensTheConfiguredSourceElseCameraOrFile() {
        val vm = FileSelectorViewModel(SavedStateHandle())
        val opened = mutableListOf<Int>()
        // Each emitted source ordinal is appended in order.
        vm.openingSourceResults.observeForever { opened += it }
        // With no default source set, the request is CAMERA_FILE.
        vm.onAddClick()
        vm.setDefaultSource(AttachmentPickerMode.GALLERY_ONLY.ordinal)
        vm.onAddClick()
        assertEquals(listOf(AttachmentPickerMode.CAMERA_FILE.ordinal, AttachmentPickerMode.GALLERY_ONLY.ordinal), opened)
    }

    @Test
    fun attachmentsAndSettingsOutliveRecreationAndReadOnlyHidesAdd() {
        val state = SavedStateHandle()
        val vm = FileSelectorViewModel(state)
        // setMaxCount sets the same value that getLimit returns.
        vm.setMaxCount(3)
        vm.addAttachment(photo, "image/jpeg")
        // The selection and settings go into the handle here; the second view model reads them
        // from that same handle.
        vm.saveState()
        val again = FileSelectorViewModel(state)
        // The Uri comes back as its string form in imageUri.
        assertEquals(listOf(photo.toString()), again.selectedAttachments().map { it.imageUri })
        assertEquals(3, again.getLimit())
        again.getAttachmentAdapter().setAddEnabled(false)
        // Disabling add on the adapter shows up in the view model's addEnabled LiveData.
        assertEquals(false, again.addEnabled.value)
    }
}
