/*
 * Lets the user add attachments from the camera, the gallery or a file picker, crops images with
 * UCrop when that is enabled, and lists them through the view model's adapter. Settings come from
 * the arguments bundle built by newInstance or from XML attributes captured in onInflate, and
 * onCreate merges both into UploadAttachmentViewModel. Activity results arrive as
 * ActivityResultModel values on the view model's LiveData streams, which are also exposed
 * publicly. Observers filter them by request code and pass each Uri to handlePickedUri or
 * addAttachment. The add button posts openSource to integerEvents, whose observer checks the file
 * limit and asks the host, cast to AttachmentPickerBase, to open a picker.
 */
package com.ixlevio.common.newWidgets.uploadAttachments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ActivityResultModel
import app.base.BaseFragment
import app.common.ToastUtils
import app.common.UriUtils
import viewbinding.UploadAttachmentBinding
import attachment.upload.Attachment
import attachment.upload.AttachmentPickerMode
import attachment.upload.UploadAttachmentInstanceRequestModel
import attachment.upload.UploadAttachmentViewModel
import com.ixlevio.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import utils.ViewUtils
import app.crop.getCropOptions

/**
 * Reusable fragment for picking and showing attachments. It can be created with
 * [newInstance] or declared in XML, where it must carry a unique android:tag.
 */
class UploadAttachmentFragment : BaseFragment(), UCropFragmentCallback {

    companion object {

        /**
         * Copies the request model into arguments that viewModel.readArguments receives in
         * onCreate. Null counts and openSource become 0 and null flags become false, except the
         * description flag, which defaults to true.
         */
        fun newInstance(
            uploadAttachmentInstanceRequestModel: UploadAttachmentInstanceRequestModel
        ): UploadAttachmentFragment {
            val fragment = UploadAttachmentFragment()
            val bundle = Bundle()

            with(uploadAttachmentInstanceRequestModel) {
                bundle.putString("view_title", addViewTitle)
                bundle.putInt("max_file_count", maxFileCount ?: 0)
                bundle.putInt("open_source", openSource ?: 0)
                bundle.putBoolean("multi_selection", isMultipleSelectionAllowed ?: false)
                bundle.putBoolean("croppable_image", isImageCroppingAllowed ?: false)
                bundle.putBoolean("optional_image", isOptional ?: false)
                bundle.putBoolean(
                    "attachments_description",
                    isAttachmentDescriptionAdded ?: true
                )
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Thrown from onCreate when the fragment has no tag, because the tag becomes addTitle, the
     * title every picker call needs.
     */
    private val missingTagMessage = "android:tag missing" +
            ".Fragment must contain tag. Use android:tag with uniques tag name " +
            "from string/image_frag_tags_strings where fragment is defined in XML"

    private var binding: UploadAttachmentBinding? = null
    /**
     * Set only by onInflate, so it is non-null only for XML-declared fragments.
     * readStyledAttributes recycles it, and a null value there leads to restoreState instead.
     */
    private var styleAttributes: TypedArray? = null
    /**
     * Display name of the source image, captured before cropping because the cropped file is
     * written to a new output uri. handleCropResult attaches it to the cropped result.
     */
    private var pendingFileName: String? = null
    private val viewModel: UploadAttachmentViewModel by viewModels()

    val selectedFiles get() = viewModel.attachmentList

    /**
     * These accessors expose the view model's event streams so results can be posted from outside.
     * observeViewModel consumes what they carry.
     */
    val cropResult: MutableLiveData<ActivityResultModel>
        get() = viewModel.cropEvents
    val cameraResult: MutableLiveData<ActivityResultModel>
        get() = viewModel.cameraEvents
    val galleryResult: MutableLiveData<ActivityResultModel>
        get() = viewModel.galleryEvents
    val pickerResult: MutableLiveData<ActivityResultModel>
        get() = viewModel.fileEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before readArguments so the title exists from the start. An untagged fragment fails
        // here instead of later, when a picker would receive no title.
        viewModel.addTitle = tag ?: throw Exception(missingTagMessage)

        // readArguments runs first and readStyledAttributes second, so any XML attribute that is
        // present overrides the argument value. Because readStyledAttributes recycles the
        // TypedArray, it must stay last.
        viewModel.readArguments(styleAttributes, arguments)
        readStyledAttributes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nulled in onDestroyView, so every later view access goes through safe
        // calls and does nothing while no view exists.
        binding = UploadAttachmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again for each new view.
        observeViewModel()
        updateAddButton(true)
        setupRecyclerView()
        updateLabels()
    }


    /** Shows attachments already on the server; with isForAddAttachment false no more can be added. */
    fun showAttachments(filePaths: List<attachment.upload.Attachment>, isForAddAttachment: Boolean) {
        // The flag also drives the adapter's multi-selection switch, so passing false turns
        // selection off for the listed attachments.
        viewModel.adapter.replaceAttachments(filePaths)
        viewModel.adapter.setMultiSelectionEnabled(isForAddAttachment)
    }

    /** Told of a tap on an attachment: its uri, the list shown and the tapped position. */
    fun setUploadCallback(callback: (Uri?, List<attachment.upload.Attachment>, Int) -> Unit) {
        // The adapter's own second argument is dropped, and the callback receives the view model's
        // whole attachmentList instead. setOnFilesChangedListener writes the same clickListener,
        // so whichever is called last wins.
        viewModel.adapter.clickListener = { uri, _, position -> callback(uri, viewModel.attachmentList, position) }
    }

    override fun getScreenViewName(): String? {
        return "upload attachment fragment"
    }

    /**
     * When enabled, a click posts openSource to integerEvents, which starts the picker flow in
     * observeViewModel. When disabled, the listener is cleared. booleanEvents drives this after
     * the initial enable.
     */
    private fun updateAddButton(enable: Boolean) {
        binding?.addButtonContainer?.let {
            if (enable) {
                ViewUtils.setButtonEnabled(it, true) {
                    viewModel.integerEvents.value = viewModel.openSource
                }
            } else
                ViewUtils.setButtonEnabled(it, false, null)
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = viewModel.adapter
        }
    }

    private fun observeViewModel() {
        viewModel.booleanEvents.observe(
            viewLifecycleOwner,
            {
                updateAddButton(it)
            })
        // Results with any other request code are ignored, as are results without a data Uri.
        viewModel.cameraEvents.observe(viewLifecycleOwner, { activityResult ->
            if (activityResult.requestCode == 10) {
                activityResult.data?.data?.let(::handlePickedUri)
            }
        })
        viewModel.galleryEvents.observe(viewLifecycleOwner, { activityResult ->
            if (activityResult.requestCode == 9000) {
                activityResult.data?.data?.let(::handlePickedUri)
            }
        })
        viewModel.fileEvents.observe(viewLifecycleOwner,
            { activityResult ->
                if (activityResult.requestCode
                    == 1000
                ) {
                    // Only the MIME type picks the branch. For example, application/pdf is
                    // attached directly without cropping, and image/jpeg goes through
                    // handlePickedUri, where it may be cropped. A null type or any other type is
                    // dropped silently.
                    activityResult.data?.data?.let { uri ->
                        val type = requireActivity().contentResolver.getType(uri)
                        when {
                            type?.contains("pdf") == true -> viewModel.addAttachment(
                                uri,
                                type,
                                queryDisplayName(uri)
                            )
                            type?.contains("image") == true -> handlePickedUri(uri)
                        }


                    }

                }

            })
        // Unlike the other streams, no request code is checked here. Any result that carries an
        // Intent is treated as a UCrop result.
        viewModel.cropEvents.observe(viewLifecycleOwner,
            { activityResult ->
                activityResult.data?.let {
                    handleCropResult(it)
                }
            })
        viewModel.integerEvents.observe(viewLifecycleOwner,
            {
                // The limit is checked before any picker opens. maxFileCount is inserted into the
                // localized error message.
                if (!viewModel.canAddMoreAttachments()) {
                    ToastUtils.postShortToast(
                        String.format(
                            getString(
                                R.string.image_selection_limit_error
                            ), viewModel.maxFileCount
                        )
                    )
                    return@observe
                }
                // The picker mode is compared by enum ordinal, so the openSource integers must
                // follow AttachmentPickerMode's declaration order; reordering the enum changes
                // which picker opens. Any other value, or a host that is not
                // AttachmentPickerBase, opens nothing.
                when (it) {
                    AttachmentPickerMode.CAMERA_ONLY.ordinal -> {
                        // addTitle was set from the tag in onCreate. If it is null, or the
                        // activity is not an AttachmentPickerBase, nothing opens.
                        viewModel.addTitle?.let { title ->
                            (requireActivity() as? AttachmentPickerBase)
                                ?.openCameraWithPermission(parentFragmentManager, title)
                        }
                    }

                    AttachmentPickerMode.GALLERY_ONLY.ordinal -> {
                        viewModel.addTitle?.let { title ->
                            (requireActivity() as? AttachmentPickerBase)
                                ?.openGalleryWithPermission(
                                    parentFragmentManager, viewModel.multiSelection ?: false, title
                                )
                        }
                    }

                    // Both combined modes open the same dialog. The raw mode integer is passed
                    // along so the dialog can tell them apart.
                    AttachmentPickerMode.CAMERA_GALLERY.ordinal,
                    AttachmentPickerMode.CAMERA_FILE.ordinal -> {
                        viewModel.addTitle?.let { title ->
                            (requireActivity() as? AttachmentPickerBase)
                                ?.showImagePickerDialog(parentFragmentManager, title, it)
                        }
                    }
                }

            })
    }

    /**
     * With cropping on, the name is stored now and the attachment is added only when the crop
     * result returns. Otherwise the Uri is attached at once with its resolved MIME type.
     */
    private fun handlePickedUri(uri: Uri) {
        if (viewModel.croppableImage == true) {
            pendingFileName = queryDisplayName(uri)
            launchCropper(uri)
        } else {
            viewModel.addAttachment(uri, requireActivity().contentResolver.getType(uri),
                queryDisplayName(uri)
            )
        }
    }

    /**
     * Returns null when the resolver gives no cursor. use closes the cursor after the first row's
     * DISPLAY_NAME is read.
     */
    private fun queryDisplayName(uri: Uri): String? {
        val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
        return cursor?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            it.getString(index)
        }
    }

    /**
     * The launcher belongs to the host activity. If the host is not an AttachmentPickerBase, no
     * crop starts and pendingFileName stays set.
     */
    private fun launchCropper(uri: Uri) {
        val launcher = (requireActivity() as? AttachmentPickerBase)?.cropLauncher
        launcher?.launch(createCropIntent(uri, getCropOptions(requireActivity())))
    }

    /**
     * The options bundle gets the input Uri and a fresh output Uri from UriUtils. setClass then
     * retargets the intent from the host activity's class to UCropActivity, so the crop screen
     * opens with these extras.
     */
    private fun createCropIntent(uri: Uri, options: UCrop.Options): Intent {
        val intent = Intent(context, requireActivity().javaClass)
        val bundle = options.optionBundle
        bundle.putParcelable(UCrop.EXTRA_INPUT_URI, uri)
        bundle.putParcelable(
            UCrop.EXTRA_OUTPUT_URI,
            UriUtils.createOutputUri(requireContext())
        )
        intent.putExtras(bundle)
        intent.setClass(requireContext(), UCropActivity::class.java)
        return intent
    }

    /**
     * UCrop.getOutput reads the output Uri back from the result. If it is null nothing is added,
     * otherwise the MIME type is queried on the cropped file.
     */
    private fun handleCropResult(data: Intent) {
        val resultUri = UCrop.getOutput(data)
        resultUri?.let {
            viewModel.addAttachment(
                it, requireActivity().contentResolver.getType(it), pendingFileName
            )
        }
    }

    /**
     * The optional label shows only when optionalImage is true, and the description only when
     * attachmentsDescription is true. The title is overwritten only when viewTitle is set.
     */
    private fun updateLabels() {
        binding?.optionalLabel?.let {
            ViewUtils.setVisible(it, viewModel.optionalImage == true)
        }
        binding?.optionalLabel?.text =
            getString(R.string.braces_str_braces, getString(R.string.optional))

        viewModel.viewTitle?.let {
            binding?.titleView?.text = it
        }

        binding?.descriptionView?.let { textView ->
            ViewUtils.setVisible(textView, viewModel.attachmentsDescription == true)
        }
    }


    /**
     * Android calls onInflate only for fragments declared in XML, before onCreate. The array is
     * recycled later in readStyledAttributes, which is why the Recycle lint warning is suppressed.
     */
    @SuppressLint("Recycle")
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        styleAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.FileSelectorAttr
        )
    }

    /**
     * Each attribute overrides the view model only when present in XML, and absent ones keep their
     * argument values. Without a captured TypedArray, saved state is restored instead.
     */
    private fun readStyledAttributes() {
        val attributes = styleAttributes
        if (attributes != null) {
            with(attributes) {
                if (hasValue(R.styleable.FileSelectorAttr_viewTitle)) {
                    // The qualified this is needed because inside with(attributes) a bare
                    // getString would resolve to TypedArray.getString. The attribute holds a
                    // string resource id.
                    viewModel.viewTitle =
                        this@UploadAttachmentFragment.getString(
                            getResourceId(R.styleable.FileSelectorAttr_viewTitle, 0)
                        )
                }
                if (hasValue(R.styleable.FileSelectorAttr_maxFileCount))
                    viewModel.maxFileCount =
                        getInt(R.styleable.FileSelectorAttr_maxFileCount, 0)
                if (hasValue(R.styleable.FileSelectorAttr_openSource))
                    viewModel.openSource =
                        getInt(R.styleable.FileSelectorAttr_openSource, 0)
                if (hasValue(R.styleable.FileSelectorAttr_allowMultipleSelections))
                    viewModel.multiSelection =
                        getBoolean(
                            R.styleable.FileSelectorAttr_allowMultipleSelections,
                            false
                        )
                if (hasValue(R.styleable.FileSelectorAttr_croppableImage))
                    viewModel.croppableImage =
                        getBoolean(R.styleable.FileSelectorAttr_croppableImage, false)
                if (hasValue(R.styleable.FileSelectorAttr_optionalImage))
                    viewModel.optionalImage =
                        getBoolean(R.styleable.FileSelectorAttr_optionalImage, false)
                // After recycle the TypedArray must not be read again.
                recycle()
            }
        } else {
            viewModel.restoreState()
        }
    }

    /**
     * Use this method to set list of attachments from outside.
     */
    fun setFiles(attachmentList: List<Attachment>, editMode: Boolean) {
        // In edit mode the label reads as the optional marker and follows optionalImage. Otherwise
        // it shows the count of selectedFiles in braces, so three files give 3 in the braces
        // format.
        viewModel.adapter.replaceAttachments(attachmentList)
        binding?.optionalLabel?.let {
            val labelText = if (editMode) {
                ViewUtils.setVisible(it, viewModel.optionalImage == true)
                (getString(R.string.braces_str_braces, getString(R.string.optional)))
            } else {
                (getString(R.string.braces_str_braces, selectedFiles.size.toString()))
            }
            it.text = labelText
        }

        updateAttachmentsVisibility(editMode)
    }

    /**
     * One flag switches adapter selection, the add button and the description together. It also
     * picks the regular or semibold text style for the attachments label.
     */
    fun updateAttachmentsVisibility(show: Boolean) {
        viewModel.adapter.setMultiSelectionEnabled(show)
        binding?.addButtonContainer?.let { ViewUtils.setVisible(it, show) }
        binding?.descriptionView
            ?.let { ViewUtils.setVisible(it, show) }
        binding?.attachmentsLabel?.let {
            TextViewCompat.setTextAppearance(
                it,
                if (show) R.style.BodyRegular16sp2sp
                else R.style.BodySemiBold16sp2sp
            )
        }
    }

    /**
     * Replaces any listener set through setUploadCallback, because both write the same adapter
     * field.
     */
    fun setOnFilesChangedListener(onFilesChanged: (Uri, Attachment, Int) -> Unit) {
        viewModel.adapter.clickListener = onFilesChanged
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model persists its attachments here, and readStyledAttributes brings them back
        // through restoreState.
        viewModel.saveAttachments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives in the view model, so it outlives this view. Detaching it keeps the
        // adapter from holding a reference to the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
        styleAttributes = null
        pendingFileName = null
        (requireActivity() as? AttachmentPickerBase)?.resetUploadFragment()

    }

    override fun setupViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_upload_attachment
    }

    override fun loadingProgress(isInProcess: Boolean) {
    }

    /**
     * Handles results delivered through UCropFragment. RESULT_OK goes through the same path as
     * cropEvents, an error shows UCrop's error text in a toast, and a null result or any other
     * code is ignored.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        when (result?.mResultCode) {

            RESULT_OK -> {
                handleCropResult(result.mResultData)
            }
            UCrop.RESULT_ERROR -> {
                ToastUtils
                    .postShortToast("${UCrop.getError(result.mResultData)}")
            }
        }
    }


}
