/*
 * Hosts an attachment picker that shows chosen files in a three-column grid and forwards every
 * change to a per-fragment view model. The order of setup matters: onInflate captures the XML
 * attributes, then onCreate records the required tag and applies those attributes to the view
 * model, then onViewCreated binds the views and subscribes to the view model's result streams.
 * Activity results from the host move through those streams. Camera, gallery and file results go
 * to handleUri, which either starts a crop or adds the file directly. Crop output goes to
 * handleCropIntent. A separate stream of opening-source values picks which of the host activity's
 * pickers to open. The public setters and getters pass straight through to the view model or its
 * attachment adapter.
 */
package com.ixlevio.common.widget.imageSelector

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.common.ToastUtils
import app.common.UriUtils
import app.crop.getCropOptions
import app.ui.adapter.FileSelectorViewModel
import attachment.upload.AttachmentPickerMode
import app.viewbinding.FileSelectorBinding
import attachment.upload.Attachment
import com.ixlevio.R
import app.base.ActivityResultModel
import app.base.BaseFragment
import app.base.FilePickerBaseActivity
import extensions.setVisible
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback

/**
 * Implementing UCropFragmentCallback lets a crop fragment report back through onCropFinish, which
 * reuses the same output handling as crop results arriving on pickerResults.
 */
class FileSelectorFragment : BaseFragment(), UCropFragmentCallback {
    /**
     * Set in onInflate only when the fragment is declared in XML, read and recycled by
     * applyAttributes during onCreate, and left null for fragments created in code.
     */
    private var styledAttributes: TypedArray? = null
    /**
     * Assigned in onCreateView, so onViewCreated and every helper it calls must run after that.
     */
    private lateinit var fileSelectorBinding: FileSelectorBinding

    /**
     * Scoped to this fragment, so selections and settings outlive configuration changes but are
     * not shared with other selector fragments.
     */
    private val viewModel: FileSelectorViewModel by viewModels()

    private val missingTagMessage = "android:tag missing " +
            ".Fragment must contain tag. " +
            "Use android:tag with uniques tag name from string/image_frag_tags_strings where fragment is defined in XML"


    override fun loadingProgress(flag: Boolean) {}

    override fun getScreenViewName() = "Image_Selector_Fragment"
    override fun setupViews() {}


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment without a tag fails here in onCreate. The tag is stored as the active tag and
        // later handed to the host activity's picker methods.
        this.tag?.let {
            viewModel.setActiveTag(it)
        } ?: throw Exception(missingTagMessage)
        // Must run before applyAttributes, because applyAttributes recycles the same TypedArray.
        viewModel.setStyledAttributes(styledAttributes)
        applyAttributes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fileSelectorBinding = FileSelectorBinding.inflate(inflater, container, false)
        return fileSelectorBinding.root
    }

    override fun getLayoutId() = R.layout.file_selector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRecyclerView()
        // The button text is replaced only when an attribute supplied a title, otherwise the
        // layout text stays.
        viewModel.title?.let { fileSelectorBinding.addButton.text = it }
        fileSelectorBinding.addButton.setOnClickListener { viewModel.onAddClick() }
        viewModel.addEnabled.observe(viewLifecycleOwner) { fileSelectorBinding.addButton.setVisible(it) }
    }

    /**
     * UCrop.getOutput reads the output URI from the intent. When it is absent nothing is added,
     * and the MIME type passed along may be null if the resolver cannot tell.
     */
    private fun handleCropIntent(intent: Intent) {
        UCrop.getOutput(intent)?.let { uri ->
            viewModel.addAttachment(
                uri,
                requireActivity().contentResolver.getType(uri)
            )
        }
    }

    private fun handleUri(it: Uri) {
        // isMultiSelect is nullable and only true routes the file through cropping. False or null
        // adds the file immediately.
        if (viewModel.isMultiSelect() == true) {
            launchCropActivity(it)
        } else {
            viewModel.addAttachment(
                it,
                requireActivity().contentResolver.getType(it)
            )
        }
    }

    private fun launchCropActivity(it: Uri) {
        // The host activity must be a FilePickerBaseActivity; any other host throws
        // ClassCastException here.
        val activity = requireActivity() as FilePickerBaseActivity

        activity.cropLauncher.launch(
            createCropIntent(
                it,
                getCropOptions(requireActivity())
            )
        )
    }

    private fun createCropIntent(uri: Uri, options: UCrop.Options): Intent {
        // The intent starts out targeting the host activity's class, but setClass further down
        // retargets it to UCropActivity, so the host class is never the one launched.
        val cropIntent = Intent(context, requireActivity()::class.java)
        val optionBundle = options.optionBundle
        optionBundle.putParcelable(UCrop.EXTRA_INPUT_URI, uri)
        // Every crop gets a fresh output URI, and UCrop writes the cropped image there.
        val outputUri = UriUtils.createOutputUri(requireContext())
        optionBundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, outputUri)
        cropIntent.putExtras(optionBundle)
        cropIntent.setClass(requireContext(), UCropActivity::class.java)
        return cropIntent
    }

    private fun setupRecyclerView() {
        fileSelectorBinding.recyclerView.layoutManager =
            GridLayoutManager(fileSelectorBinding.recyclerView.context, 3)
        fileSelectorBinding.recyclerView.adapter = viewModel.getAdapter()
    }

    private fun observeViewModel() {
        // Each result stream is observed only once, even if the view is recreated
        val cropResults = viewModel.cropResults
        if (!cropResults.hasObservers()) {
            cropResults.observe(viewLifecycleOwner) {
                // Only results carrying request code 10 are handled on this stream; any others are
                // ignored.
                if (it.requestCode == 10) {
                    it.data?.data?.let(::handleUri)
                }
            }
        }

        val fileResults = viewModel.fileResults
        if (!fileResults.hasObservers()) {
            fileResults.observe(viewLifecycleOwner) {
                if (it.requestCode == 9000) {
                    it.data?.data?.let(::handleUri)
                }
            }
        }
        val errorResults = viewModel.errorResults
        if (!errorResults.hasObservers()) {
            errorResults.observe(viewLifecycleOwner) {
                if (it.requestCode == 1000) {
                    // On this stream PDFs are added as they are, images go through handleUri and
                    // may be cropped, and files of any other type, or with an unknown type, are
                    // dropped.
                    it.data?.data?.let { uri ->
                        val fileType = requireActivity().contentResolver.getType(uri)
                        if (fileType?.contains("pdf") == true) {
                            viewModel.addAttachment(uri, fileType)
                        } else if (fileType?.contains("image") == true) {
                            handleUri(uri)
                        }
                    }
                }
            }
        }
        val pickerResults = viewModel.pickerResults
        if (!pickerResults.hasObservers()) {
            // Results here carry crop output, so they skip handleUri and are added directly.
            pickerResults.observe(viewLifecycleOwner) { result ->
                result.data?.let(::handleCropIntent)
            }
        }
        val openingSourceResults = viewModel.openingSourceResults
        if (!openingSourceResults.hasObservers()) {
            // Unlike the streams above, this one is observed with the fragment as owner rather
            // than viewLifecycleOwner. Its observer therefore survives view recreation and the
            // hasObservers check stops it being added twice.
            openingSourceResults.observe(this@FileSelectorFragment) { openingSource ->
                if (viewModel.isLimitReached()) {
                    ToastUtils.postShortToast(
                        String.format(
                            getString(R.string.image_selection_limit_error),
                            viewModel.getLimit()
                        )
                    )
                    return@observe
                }

                // Nothing opens when there is no active tag or the host is not a
                // FilePickerBaseActivity.
                viewModel.getActiveTag()?.let { tag ->
                    (requireActivity() as? FilePickerBaseActivity)?.let { activity ->
                        when (openingSource) {
                            // Sources arrive as AttachmentPickerMode ordinals, including the default from
                            // the styled attribute. Reordering the enum changes which branch runs.
                            AttachmentPickerMode.CAMERA_ONLY.ordinal -> {
                                activity.openCameraWithPermission(
                                    parentFragmentManager, tag
                                )
                            }
                            AttachmentPickerMode.GALLERY_ONLY.ordinal -> {
                                // A null multi-select permission is treated as single selection.
                                activity.openGalleryWithPermission(
                                    parentFragmentManager,
                                    viewModel.isMultiSelectAllowed() ?: false,
                                    tag
                                )
                            }
                            // Both modes show the host's chooser dialog, which receives
                            // openingSource to decide what to offer. Values matching no branch
                            // open nothing.
                            AttachmentPickerMode.CAMERA_GALLERY.ordinal,
                            AttachmentPickerMode.CAMERA_FILE.ordinal -> {
                                activity.showImagePickerDialog(
                                    parentFragmentManager, tag, openingSource = openingSource
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Only attributes present in XML override the view model's values. A fragment without XML
     * attributes gets initDefaults instead.
     */
    private fun applyAttributes() {
        // Indices into R.styleable.FileSelectorAttr
        styledAttributes?.let {
            if (it.hasValue(0)) {
                viewModel.setTitle(
                    getString(
                        it.getResourceId(
                            0, 0
                        )
                    )
                )
            }
            if (it.hasValue(4)) {
                viewModel.setMaxCount(
                    it.getInt(4, 0)
                )
            }
            if (it.hasValue(5)) {
                viewModel.setDefaultSource(
                    it.getInt(5, 0)
                )
            }
            if (it.hasValue(2)) {
                viewModel.setMultiSelectEnabled(
                    it.getBoolean(
                        2,
                        false
                    )
                )
            }
            if (it.hasValue(1)) {
                viewModel.setCameraEnabled(
                    it.getBoolean(
                        1,
                        false
                    )
                )
            }
            // Recycled after the last read; the TypedArray must not be read again after this.
            it.recycle()
        } ?: run {
            viewModel.initDefaults()
        }
    }

    fun setSelectionLimit(limit: Int) {
        viewModel.setSelectionLimit(limit)
    }

    fun getSelectedAttachments(): MutableList<Attachment> = viewModel.selectedAttachments()

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // A null result matches neither branch and is ignored, as are result codes other than
        // these two, such as a cancel.
        when (result?.mResultCode) {
            Activity.RESULT_OK -> handleCropIntent(result.mResultData)
            UCrop.RESULT_ERROR -> {
                ToastUtils.postShortToast(UCrop.getError(result.mResultData).toString())
            }
        }

    }

    /**
     * The lint warning is suppressed because the TypedArray is recycled later in applyAttributes,
     * not here. onInflate runs before onCreate for XML-declared fragments, which is what lets
     * onCreate see the attributes.
     */
    @SuppressLint("Recycle")
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        this.styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.FileSelectorAttr)
    }

    /**
     * Each getter exposes one result stream so the caller can post results into it. The names
     * differ from the view model's: this one feeds the crop-output path.
     */
    fun getCropLiveData(): MutableLiveData<ActivityResultModel> {
        return viewModel.pickerResults
    }

    /**
     * Feeds the stream filtered on request code 10, whose URIs go to handleUri.
     */
    fun getCameraLiveData(): MutableLiveData<ActivityResultModel> {
        return viewModel.cropResults
    }

    /**
     * Feeds the stream filtered on request code 9000, whose URIs go to handleUri.
     */
    fun getGalleryLiveData(): MutableLiveData<ActivityResultModel> {
        return viewModel.fileResults
    }

    /**
     * Feeds the stream filtered on request code 1000, which sorts PDFs from images.
     */
    fun getFilePickerLiveData(): MutableLiveData<ActivityResultModel> {
        return viewModel.errorResults
    }

    fun removeAttachmentAt(position: Int) {
        viewModel.getAttachmentAdapter().removeAt(position)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model is asked to save its state each time the fragment saves its own.
        viewModel.saveState()
    }

    fun setOnAttachmentAdded(attachmentAddedListener: (Attachment) -> Unit) {
        viewModel.getAttachmentAdapter().setAddListener(attachmentAddedListener)
    }

    fun setOnAttachmentRemoved(attachmentRemovedListener: (Attachment) -> Unit) {
        viewModel.getAttachmentAdapter().setRemoveListener(attachmentRemovedListener)
    }

    fun setAttachments(list: List<Attachment>) {
        viewModel.getAttachmentAdapter().addAllAttachments(list)
    }

    fun setMultiSelect(multiSelect: Boolean) {
        viewModel.setMultiSelectEnabled(multiSelect)
    }

    fun setAttachmentCallback(callback: ((Uri?, Attachment, Int) -> Unit)?) {
        viewModel.getAttachmentAdapter().setPreviewListener(callback)
    }

    /** Shows at most this many attachments (the rest stay selected). */
    fun setMaxVisibleCount(count: Int) {
        // The full redraw is needed because changing the limit changes how many items the adapter
        // exposes.
        viewModel.getAttachmentAdapter().apply { setLimit(count); notifyDataSetChanged() }
    }

    /** Read-only hides the add button and the remove buttons. */
    fun setEditable(editable: Boolean) {
        viewModel.getAttachmentAdapter().setAddEnabled(editable)
    }

    // The names DocumentDetailsFragment uses for the members above.
    fun setVisibleLimit(count: Int) = setMaxVisibleCount(count)

    fun getAttachments(): MutableList<Attachment> = getSelectedAttachments()

    fun removeAttachment(position: Int) = removeAttachmentAt(position)

    /**
     * Wraps the preview callback, so calls arriving with a null URI never reach the listener.
     */
    fun setOnAddClickListener(listener: (Uri, Attachment, Int) -> Unit) =
        setAttachmentCallback { uri, attachment, position -> uri?.let { listener(it, attachment, position) } }

    /**
     * Despite its name, this registers the adapter's remove listener, exactly as
     * setOnAttachmentRemoved does.
     */
    fun setOnAttachmentSelectedListener(listener: (Attachment) -> Unit) = setOnAttachmentRemoved(listener)
}
