package app.ui.adapter

import android.content.res.TypedArray
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.base.ActivityResultModel
import app.settings.SingleLiveEvent
import attachment.upload.Attachment
import attachment.upload.AttachmentPickerMode

/**
 * State of a FileSelectorFragment: its tag, its settings (XML attributes or code), the picker results
 * the host FilePickerBaseActivity hands over, and the attachment grid. Settings and attachments are
 * kept in SavedStateHandle, so they outlive process recreation.
 */
class FileSelectorViewModel(private val state: SavedStateHandle) : ViewModel() {
    // One-off picker results by request code: camera 10, gallery 9000, file picker 1000, crop 69.
    val cropResults = SingleLiveEvent<ActivityResultModel>()
    val fileResults = SingleLiveEvent<ActivityResultModel>()
    val errorResults = SingleLiveEvent<ActivityResultModel>()
    val pickerResults = SingleLiveEvent<ActivityResultModel>()

    /** The AttachmentPickerMode ordinal to open, once per tap on the add button. */
    val openingSourceResults = SingleLiveEvent<Int>()

    /** Whether attachments can be added (the add button shows). */
    val addEnabled = MutableLiveData(true)

    private var activeTag: String? = null

    private val grid by lazy {
        AttachmentAdapter(state.get<ArrayList<Attachment>>(ATTACHMENTS) ?: arrayListOf(), null, null) {
            addEnabled.value = it
        }
    }

    val title: String? get() = state[TITLE]

    fun setActiveTag(tag: String) { activeTag = tag }

    fun getActiveTag(): String? = activeTag

    /** Without XML attributes the defaults apply. */
    fun setStyledAttributes(attributes: TypedArray?) { if (attributes == null) initDefaults() }

    /** Fills the settings not set yet: open camera or file, one file at a time, no limit. */
    fun initDefaults() {
        if (!state.contains(SOURCE)) state[SOURCE] = AttachmentPickerMode.CAMERA_FILE.ordinal
        if (!state.contains(MULTI_SELECT)) state[MULTI_SELECT] = false
    }

    fun setTitle(title: String) { state[TITLE] = title }

    /** At most this many attachments; 0 means no limit. */
    fun setMaxCount(count: Int) { state[MAX_COUNT] = count }

    fun setSelectionLimit(limit: Int) = setMaxCount(limit)

    fun getLimit(): Int = state[MAX_COUNT] ?: 0

    fun isLimitReached(): Boolean = getLimit() in 1..grid.attachments.size

    fun setDefaultSource(source: Int) { state[SOURCE] = source }

    fun setMultiSelectEnabled(enabled: Boolean) { state[MULTI_SELECT] = enabled }

    fun isMultiSelect(): Boolean? = state[MULTI_SELECT]

    fun isMultiSelectAllowed(): Boolean? = state[MULTI_SELECT]

    fun setCameraEnabled(enabled: Boolean) { state[CAMERA] = enabled }

    fun onAddClick() {
        openingSourceResults.value = state[SOURCE] ?: AttachmentPickerMode.CAMERA_FILE.ordinal
    }

    /** size records the time the attachment was added, as in UploadAttachmentViewModel. */
    fun addAttachment(uri: Uri, mimeType: String?) =
        grid.addAttachment(Attachment(uri.toString(), uri.lastPathSegment, mimeType = mimeType, size = System.currentTimeMillis()))

    fun getAdapter(): AttachmentAdapter = grid

    fun getAttachmentAdapter(): AttachmentAdapter = grid

    fun selectedAttachments(): MutableList<Attachment> = grid.attachments

    fun saveState() { state[ATTACHMENTS] = grid.attachments }

    private companion object {
        const val ATTACHMENTS = "attachments"
        const val TITLE = "title"
        const val MAX_COUNT = "max_count"
        const val SOURCE = "opening_source"
        const val MULTI_SELECT = "multi_select"
        const val CAMERA = "camera_enabled"
    }
}
