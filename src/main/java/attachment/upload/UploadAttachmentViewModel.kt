/*
 * Holds the settings and attachment list for an upload-attachment screen in a SavedStateHandle so
 * both survive process recreation. readArguments writes settings into the handle from either
 * styled attributes or a Bundle, and restoreState then copies them into the public fields. The
 * lazily built adapter owns the list after that, and saveAttachments writes it back to the handle.
 * Results reach observers through single-shot events, with booleanEvents carrying the adapter's
 * flag for whether another file may be added.
 */
package attachment.upload

import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.base.ActivityResultModel
import app.settings.SingleLiveEvent
import extensions.getString

class UploadAttachmentViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private var attachmentClickListener: ((Uri,Attachment,Int)->Unit)? = null
    /**
     * Built on first access and given maxFileCount and attachmentClickListener as they are at that
     * moment, so restoreState has to run before anything reads adapter; later changes to those
     * fields do not reach it.
     */
    val adapter: AttachmentAdapter by lazy {
        AttachmentAdapter(attachments, attachmentClickListener, maxFileCount) {
            booleanEvents.value = it
        }
    }
    val integerEvents: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val cameraEvents: SingleLiveEvent<ActivityResultModel> by lazy { SingleLiveEvent() }
    val cropEvents: SingleLiveEvent<ActivityResultModel> by lazy { SingleLiveEvent() }
    val fileEvents: SingleLiveEvent<ActivityResultModel> by lazy { SingleLiveEvent() }
    val galleryEvents: SingleLiveEvent<ActivityResultModel> by lazy { SingleLiveEvent() }
    val booleanEvents: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    /**
     * With no saved list, each read yields a new empty ArrayList; the adapter keeps whichever
     * instance it received when it was created.
     */
    private val attachments
        get() = savedStateHandle.get<ArrayList<Attachment>>("attachments") ?: ArrayList()

    val attachmentList
        get() = adapter.getAttachmentList()

    /**
     * A key absent from the handle sets its field to null, replacing the defaults below; after the
     * TypedArray path, attachmentsDescription becomes null this way.
     */
    fun restoreState(){
        viewTitle = savedStateHandle.get("view_title")
        maxFileCount = savedStateHandle.get("max_file_count")
        openSource = savedStateHandle.get("open_source")
        multiSelection = savedStateHandle.get("multi_selection")
        croppableImage = savedStateHandle.get("croppable_image")
        optionalImage = savedStateHandle.get("optional_image")
        attachmentsDescription = savedStateHandle.get("attachments_description")
    }

    /** The fragment's tag, which the host activity uses to hand picker results back to it. */
    var addTitle: String? = null
    var viewTitle: String? = null
    var description: String? = null
    var maxFileCount: Int? = 0
    var openSource: Int? = 0
    var multiSelection: Boolean? = false
    var croppableImage: Boolean? = false
    var optionalImage: Boolean? = false
    var attachmentsDescription: Boolean? = true
        private set

    /**
     * Compares against this view model's current maxFileCount, which can differ from the value the
     * adapter captured.
     */
    fun canAddMoreAttachments() = adapter.attachments.size != maxFileCount

    /**
     * Stores the adapter's own list instance, so after recreation the attachments getter returns
     * the saved items.
     */
    fun saveAttachments() {
        savedStateHandle["attachments"] = adapter.attachments
    }

    fun readArguments(context: TypedArray?, arguments: Bundle?) {
        // indices are the attributes of the upload attachment view's styleable
        if (context != null) context.apply {
            // Styled attributes win, and the Bundle is read only when context is null. Index map:
            // 0 title resource, 1 croppable, 2 multi-selection, 3 optional, 4 max count, 5 open
            // source. An unset attribute leaves its key untouched.
            if (hasValue(0)) {
                savedStateHandle["view_title"] = this@UploadAttachmentViewModel.getString(getResourceId(0, 0))
            }
            if (hasValue(4)) {
                savedStateHandle["max_file_count"] = getInt(4,0)

            }

            if (hasValue(5)) {
                savedStateHandle["open_source"] = getInt(5,0)
            }

            if (hasValue(2)) {
                savedStateHandle["multi_selection"] = getBoolean(2,false)
            }

            if (hasValue(1)) {
                savedStateHandle["croppable_image"] = getBoolean(1,false)
            }

            if (hasValue(3)) {
                savedStateHandle["optional_image"] = getBoolean(3,false)
            }

        }
        else arguments?.let {
            // there can be null value for an arguments
            savedStateHandle["view_title"] = arguments.getString("view_title", "Upload Attachments")
            // Every key is written even when missing from the Bundle, using these defaults, so
            // restoreState sees no null on this path.
            savedStateHandle["max_file_count"] = arguments.getInt("max_file_count", 0)
            savedStateHandle["open_source"] = arguments.getInt("open_source", 0)
            savedStateHandle["croppable_image"] = arguments.getBoolean("croppable_image", false)
            savedStateHandle["multi_selection"] = arguments.getBoolean("multi_selection", false)
            savedStateHandle["optional_image"] = arguments.getBoolean("optional_image", false)
            savedStateHandle["attachments_description"] = arguments.getBoolean("attachments_description", true)
        }
    }

    /**
     * The size field receives the current time in milliseconds, which the adapter rows show as a
     * short date-time.
     */
    fun addAttachment(uri: Uri, contentType: String?, name: String?) {
        adapter.addAttachment(Attachment(uri.toString(), name, mimeType = contentType, size = System.currentTimeMillis()))
    }
}
