/*
 * Hosts file, gallery, camera and crop pickers for FileSelectorFragment screens. Each
 * open*WithPermission call records the requesting fragment's tag and manager, asks for camera or
 * storage permission if it is missing, and launches the picker once it is granted. Results come
 * back through launchers registered at construction and are posted to the LiveData of the selector
 * fragment found by that tag. Permission results arrive in onRequestPermissionsResult, which posts
 * to per-kind LiveData that pending callbacks observe and broadcasts download, share or approval
 * events on EventBus. The tag and the camera output uri are saved in instance state so results can
 * still be routed after recreation.
 */
package app.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.PermissionUtils
import app.common.PhotoFileUtils
import app.vehicle3.FilePickerDialogFragment
import app.vehicle3.FilePickerOption
import attachment.upload.Attachment
import attachment.upload.AttachmentEvent
import com.ixlevio.common.widget.imageSelector.FileSelectorFragment
import documents.DocumentEvent
import documents.DocumentListEvent
import org.greenrobot.eventbus.EventBus

abstract class FilePickerBaseActivity : AppActivity() {
    /**
     * Must be set before any launcher callback runs, since each callback reads it to find the
     * target fragment.
     */
    lateinit var activeFragmentTag: String
    /**
     * Starts as the activity's manager but is replaced by whatever manager a caller passes, so a
     * selector held by a child manager can still be found.
     */
    var fragmentManager: FragmentManager? = supportFragmentManager

    open val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val result = ActivityResultModel(FILE_PICKER_REQUEST, it.resultCode, it.data)
                findFileSelectorByTag(activeFragmentTag)?.getFilePickerLiveData()?.postValue(result)
            }
        }

    open val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val result = ActivityResultModel(IMAGE_PICKER_REQUEST, it.resultCode, it.data)
                findFileSelectorByTag(activeFragmentTag)?.getGalleryLiveData()?.postValue(result)
            }
        }

    /**
     * The uri the camera writes its photo to. It is set in openCamera before launch and kept in
     * instance state, and the result's own data is replaced by it.
     */
    var photoUri: String? = null
        private set

    open val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val result = ActivityResultModel(CAMERA_PICKER_REQUEST, it.resultCode, it.data)
                val uriIntent = Intent()
                // With no stored uri nothing is posted, even on RESULT_OK.
                photoUri?.let { uri ->
                    uriIntent.data = Uri.parse(uri)
                    result.data = uriIntent
                    findFileSelectorByTag(activeFragmentTag)?.getCameraLiveData()
                        ?.postValue(result)
                }
            }
        }

    open val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val result = it?.let { activityResult ->
                ActivityResultModel(CROP_PICKER_REQUEST, activityResult.resultCode, activityResult.data)
            }
            // Only a successful crop that returned data reaches the fragment.
            if (it.resultCode == RESULT_OK && it.data != null) {
                findFileSelectorByTag(activeFragmentTag)?.getCropLiveData()?.postValue(result)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUri = savedInstanceState?.getString(PHOTO_URI)
    }

    override fun onViewBound(view: View) {}


    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no image file is created, the camera is not launched.
        val photoFile = PhotoFileUtils.createImageFile(this)
        photoFile?.let {
            val uri = FileProvider.getUriForFile(this, AUTHORITY, it)
            // Stored before launch so the result callback, possibly in a recreated activity, knows
            // where the photo went.
            photoUri = uri.toString()
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            cameraLauncher.launch(intent)
        }
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        // The wildcard type plus EXTRA_MIME_TYPES limits the choice to PDFs and images. The action
        // is then switched to ACTION_GET_CONTENT, which honours that extra list.
        intent.type = "*/*"

        val excelTypes = arrayOf("application/pdf", "image/*")

        intent.putExtra(Intent.EXTRA_MIME_TYPES, excelTypes)
        intent.action = Intent.ACTION_GET_CONTENT

        filePickerLauncher.launch(intent)
    }


    private fun openGallery(multipleImage: Boolean) {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        galleryIntent.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multipleImage)
        // Wrapped in a chooser so the user picks the gallery app; EXTRA_ALLOW_MULTIPLE decides
        // between single and multiple selection.
        galleryLauncher.launch(
            Intent.createChooser(galleryIntent, "Select Picture")
        )
    }

    /**
     * Besides looking up the fragment, this makes fragmentManager the manager that later launcher
     * results are searched in.
     */
    fun findFileSelectorFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String
    ): FileSelectorFragment? {
        this.fragmentManager = fragmentManager
        return fragmentManager.findFragmentByTag(fragmentTag) as? FileSelectorFragment
    }


    fun findFileSelectorByTag(tag: String?): FileSelectorFragment? {
        return fragmentManager?.findFragmentByTag(tag) as? FileSelectorFragment
    }

    open fun sendAttachments(
        attachments: ArrayList<Attachment>,
        websiteAttachment: Boolean,
        position: Int
    ) {
        // Opens at once when storage permission is held; otherwise the same call is deferred until
        // the storage LiveData reports a grant.
        if (PermissionUtils.hasStoragePermission(this))
            activityNavigator.openDocumentAttachment(attachments, position, websiteAttachment, this)
        else {
            val data = requestStoragePermission()
            // Only one pending observer is attached at a time
            data.removeObservers(this)
            data.observe(this, {
                activityNavigator.openDocumentAttachment(attachments, position, websiteAttachment, this)
            })
        }
    }

    fun openCameraWithPermission(fm: FragmentManager, fragmentTag: String) {
        this.activeFragmentTag = fragmentTag
        fragmentManager = fm
        if (PermissionUtils.hasCameraPermission(this))
            openCamera()
        else {
            val data = requestCameraPermission()
            // Unlike the storage paths, this keeps an existing observer rather than replacing it.
            // That still works because openCamera reads the current tag and manager when it runs.
            if (!data.hasObservers()) {
                data.observe(this, {
                    openCamera()
                })
            }
        }
    }

    /**
     * Does nothing when fm is null. Each dialog option forwards the same manager and tag to its
     * permission-checking opener, and the gallery here always allows a single image only.
     */
    fun showImagePickerDialog(fm: FragmentManager?, fragmentTag: String, openingSource: Int) {
        fm?.let { fragmentManager ->
            FilePickerDialogFragment.newInstance(openingSource).apply {
                setOnOptionSelectedListener { option ->
                    when (option) {
                        FilePickerOption.OPEN_DEFAULT_CAMERA -> openCameraWithPermission(
                            fragmentManager,
                            fragmentTag
                        )
                        FilePickerOption.OPEN_DEFAULT_GALLERY -> openGalleryWithPermission(
                            fragmentManager,
                            false, fragmentTag
                        )
                        FilePickerOption.OPEN_DEFAULT_FILE -> openFilePickerWithPermission(
                            fragmentTag,
                            fragmentManager
                        )
                        else -> {}
                    }
                }
            }.show(fragmentManager, "Image_Picker_Dialog")
        }
    }


    fun openGalleryWithPermission(
        fm: FragmentManager,
        multipleImage: Boolean,
        fragmentTag: String
    ) {
        this.activeFragmentTag = fragmentTag
        fragmentManager = fm
        if (PermissionUtils.hasStoragePermission(this)) {
            openGallery(multipleImage)
        } else {
            val data = requestStoragePermission()
            data.removeObservers(this)
            data.observe(this, {
                openGallery(multipleImage)
            })
        }
    }


    /**
     * Always shows the system request and returns the shared camera LiveData that a grant will
     * update.
     */
    fun requestCameraPermission(): LiveData<Boolean> {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA
            ), CAMERA_REQUEST
        )
        return cameraPermissionLiveData
    }

    fun openFilePickerWithPermission(fragmentTag: String, fm: FragmentManager) {
        this.activeFragmentTag = fragmentTag
        fragmentManager = fm
        if (PermissionUtils.hasStoragePermission(this)) {
            openFilePicker()
        } else {
            val data = requestStoragePermission()
            data.removeObservers(this)
            data.observe(this, {
                openFilePicker()
            })
        }
    }

    /**
     * Requests only when the permission is missing but returns the shared LiveData either way, so
     * callers can observe it unconditionally.
     */
    fun requestStoragePermission(): LiveData<Boolean> {
        if (!PermissionUtils.hasStoragePermission(this)) {
            PermissionUtils.requestStoragePermission(this, STORAGE_REQUEST)
        }
        return storagePermissionLiveData
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onPermissionsResult(this, permissions)
        // Nothing is posted when any permission was denied, so deferred actions never run.
        if (PermissionUtils.allGranted(grantResults)) {
            when (requestCode) {
                STORAGE_DOWNLOAD_REQUEST_OPEN -> {
                    EventBus.getDefault().post(AttachmentEvent(DOWNLOAD_ATTACHMENT))
                    EventBus.getDefault().post(DocumentListEvent("download_document_file"))
                    downloadPermissionLiveData.postValue(true)
                }
                STORAGE_DOWNLOAD_REQUEST_SHARE -> {
                    EventBus.getDefault().post(AttachmentEvent(SHARE_ATTACHMENT))
                    EventBus.getDefault().post(DocumentListEvent("share_document_file"))
                    downloadPermissionLiveData.postValue(true)
                }
                // IMAGE_PICKER_REQUEST is treated as a storage request, so its grant also releases
                // storage observers.
                STORAGE_REQUEST, IMAGE_PICKER_REQUEST -> {
                    EventBus.getDefault().post(DocumentEvent("file_premission_approved"))
                    storagePermissionLiveData.postValue(true)
                }
                CAMERA_REQUEST -> cameraPermissionLiveData.postValue(true)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If no tag was saved, getString gives null and toString turns it into the text "null", so
        // the property is always initialized after a restore.
        activeFragmentTag = savedInstanceState.getString(ACTIVITY_FRAGMENT_TAG).toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when no picker has been opened yet, because reading an unset lateinit throws.
        if (this::activeFragmentTag.isInitialized) {
            outState.putString(ACTIVITY_FRAGMENT_TAG, activeFragmentTag)
        }
        outState.putString(PHOTO_URI, photoUri)
    }

    /**
     * Each is shared per kind across all requests. LiveData replays its last value to a new
     * observer, so once true has been posted, a later observer runs its action right away.
     */
    private val cameraPermissionLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val storagePermissionLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val downloadPermissionLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    companion object {
        /**
         * Request codes passed with permission requests or stored in ActivityResultModel;
         * onRequestPermissionsResult switches on the permission ones.
         */
        private const val STORAGE_REQUEST: Int = 1000
        private const val IMAGE_PICKER_REQUEST: Int = 9000
        private const val CROP_PICKER_REQUEST: Int = 69
        private const val CAMERA_PICKER_REQUEST: Int = 10
        private const val FILE_PICKER_REQUEST: Int = 1000



        const val CAMERA_REQUEST = 10
        private const val STORAGE_DOWNLOAD_REQUEST_OPEN: Int = 1003
        private const val STORAGE_DOWNLOAD_REQUEST_SHARE: Int = 1002
        private const val ACTIVITY_FRAGMENT_TAG = "activity_fragment_tag"
        private const val PHOTO_URI = "photo_uri"
        /**
         * getUriForFile in openCamera resolves files through the FileProvider registered under
         * this authority.
         */
        private const val AUTHORITY = "com.ixlevio.provider"
        /**
         * Sent in AttachmentEvent after a download-open or download-share grant.
         */
        const val DOWNLOAD_ATTACHMENT = "download_attachment"
        const val SHARE_ATTACHMENT = "share_attachment"
    }
}
