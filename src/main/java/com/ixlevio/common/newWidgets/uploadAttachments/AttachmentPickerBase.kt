package com.ixlevio.common.newWidgets.uploadAttachments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.base.ActivityResult
import app.base.FilePickerBaseActivity
import app.common.PermissionUtils
import app.navigation.IntentNavigator
import attachment.upload.Attachment2
import attachment.upload.ShareHelper
import com.ixlevio.documents.models.Document
import downloader.DocumentDownloader
import helpers.DownloadHelper

open class AttachmentPickerBase : FilePickerBaseActivity() {
    private val tracker: DownloadHelper by lazy { DownloadHelper(this) }

    companion object

    // Request 1000 — on success, posts the result to cameraActionLiveData of the active fragment.
    private val cameraLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val activityResult = ActivityResult(
                    1000,
                    result.resultCode,
                    result.data
                )
                // Each launcher resolves the fragment at delivery time from the active tag, so if
                // no fragment manager is bound or the tag no longer matches an
                // UploadAttachmentFragment, the result is discarded.
                findUploadFragment(getActiveFragmentTag())
                    ?.cameraActionLiveData()
                    ?.m(activityResult)
            }
        }

    // Request 9000 — on success, posts the result to filePickerActionLiveData of the active fragment.
    private val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val activityResult = ActivityResult(
                    9000,
                    result.resultCode,
                    result.data
                )
                findUploadFragment(getActiveFragmentTag())
                    ?.filePickerActionLiveData()
                    ?.m(activityResult)
            }
        }

    // Request 10 — on success, wraps photoUri into an Intent and posts it to documentActionLiveData.
    private val documentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val activityResult =
                    ActivityResult(10, result.resultCode, result.data)
                val data = Intent()
                // When photoUri is null the result is dropped silently even though the activity
                // returned RESULT_OK, because the Intent is rebuilt from photoUri instead of using
                // result.data.
                if (photoUri != null) {
                    data.data = Uri.parse(photoUri)
                    activityResult.intent = data
                    findUploadFragment(getActiveFragmentTag())
                        ?.documentActionLiveData()
                        ?.m(activityResult)
                }
            }
        }

    // Request 69 — on success with data, posts the result to cropActionLiveData.
    private val cropLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val activityResult = result?.let {
                ActivityResult(69, it.resultCode, it.data)
            }
            // Crop results need both RESULT_OK and non-null data; a successful crop without data
            // is ignored.
            if (result?.resultCode == Activity.RESULT_OK && result.data != null) {
                findUploadFragment(getActiveFragmentTag())
                    ?.cropActionLiveData()
                    ?.m(activityResult)
            }
        }

    // FilePickerBase contract — return launchers that the base can use.
    override fun getCameraLauncher(): ActivityResultLauncher<Intent> {
        // The camera slot hands back the document launcher, whose callback reads photoUri rather
        // than the returned Intent, so the captured file path must be set before this launcher is
        // started.
        return documentLauncher
    }

    override fun getFilePickerLauncher(): ActivityResultLauncher<Intent> {
        // The file-picker slot is served by the launcher that tags results 1000 and posts to
        // cameraActionLiveData; swapping these pairings changes which fragment stream receives
        // each result.
        return cameraLauncher2
    }

    override fun getGalleryLauncher(): ActivityResultLauncher<Intent> {
        // Gallery results are tagged 9000 and reach filePickerActionLiveData.
        return pickerLauncher
    }

    override fun getCropLauncher(): ActivityResultLauncher<Intent> {
        return cropLauncher2
    }
    fun resetUploadFragment() {
        // Clears the bound fragment manager; until findOrAttachFragment binds one again, every
        // launcher result is discarded.
        setFragmentManager(null)
    }

    /**
     * Sends a list of attachments (plus a start index) to a full-screen viewer.
     * If permission is missing, dispatch waits for the permission result.
     */
    override fun sendAttachments(
        attachmentFiles: ArrayList<Attachment2>,
        showMenuOptions: Boolean,
        startIndex: Int
    ) {
        if (PermissionUtils.hasStoragePermission(this)) {
            IntentNavigator.openDocumentAttachment(
                attachmentFiles,
                startIndex,
                showMenuOptions,
                this
            )
        } else {
            val liveData = requestStoragePermission()
            val observer = PendingAttachmentsObserver(
                attachmentFiles,
                startIndex,
                showMenuOptions,
                this
            )
            // The observer is attached only when the returned LiveData's g() is false; otherwise
            // the viewer is not opened from this call.
            if (!liveData.g()) liveData.observe(this, observer)
        }
    }

    /**
     * Holds the viewer arguments until a permission result arrives; it is bound to the activity's
     * lifecycle so it stops observing once the activity is destroyed.
     */
    private class PendingAttachmentsObserver(
        private val files: ArrayList<Attachment2>,
        private val startIndex: Int,
        private val isEditable: Boolean,
        private val host: AttachmentPickerBase
    ) : Observer<Boolean> {
        override fun onChanged(o: Boolean) {
            // The viewer opens on any emitted value, whether permission was granted or denied.
            dispatchAttachments(o)
        }

        private fun dispatchAttachments(hasPermission: Boolean) {
            IntentNavigator.openDocumentAttachment(
                files,
                startIndex,
                isEditable,
                host
            )
        }
    }

    /**
     * Hands a single attachment to the download helper based on its file type,
     * or requests permission when it is missing.
     */
    fun openAttachment(attachment: Attachment2?) {
        if (PermissionUtils.hasStoragePermission(this)) {
            val eventName = ShareHelper.buildEventName(
                attachment?.url,
                attachment?.fileName
            )
            // Anything not reported as PDF, including a null attachment, takes the image path; a
            // null url then means nothing is downloaded.
            if (ShareHelper.isPdf(attachment?.fileType)) openPdf(
                attachment?.url,
                eventName
            ) else openImage(
                attachment?.url,
                eventName
            )
        } else {
            // Missing permission only triggers a request with code 1003; the attachment is not
            // retried here.
            PermissionUtils.requestPermission(this, 1003)
        }
    }

    /** Passes an image URL to the download helper. */
    private fun openImage(url: String?, eventName: String?) {
        url?.let { tracker.download(it, "type_doc_image", eventName, "event_download_corousel_image") }
    }

    /** Passes a PDF URL to the download helper. */
    private fun openPdf(url: String?, eventName: String?) {
        url?.let { tracker.download(it, "type_doc_pdf", eventName, "event_download_pdf_view") }
    }

    /**
     * Looks up the UploadAttachmentFragment by tag.
     */
    private fun findUploadFragment(tag: String?): UploadAttachmentFragment? =
        getAttachmentFragmentManager()?.findFragmentByTag(tag) as? UploadAttachmentFragment
    // ---- Fragment management --------------------------------------------------------------

    /**
     * Binds the fragment manager and returns the UploadAttachmentFragment with the given tag, if any.
     */
    fun findOrAttachFragment(fm: FragmentManager, tag: String): UploadAttachmentFragment? {
        // The manager is stored before the lookup so later launcher results resolve fragments
        // through it.
        setFragmentManager(fm)

        return getAttachmentFragmentManager()?.findFragmentByTag(tag) as? UploadAttachmentFragment

    }

    // ---- Download helpers -----------------------------------------------------------------

    /** Wrapper that checks storage permissions (API 23+) before attempting download. */
    fun downloadWithPermission(attachment: Attachment2?) {
        // Runtime storage permission applies only from API 23; older versions download directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasStoragePermission(this)) {
                downloadAttachment(attachment)
            } else {
                PermissionUtils.requestPermission(this, 1002)
            }
        } else {
            downloadAttachment(attachment)
        }
    }

    /** Starts a download of the file at the given URL. */
    private fun downloadFile(url: String?) {
        if (url != null) {
            val document = Document()
            val uris = listOf(Uri.parse(url))
            DocumentDownloader(this, document, uris).start()
        }
    }

    /** Route download depending on whether attachment is PDF or not. */
    private fun downloadAttachment(attachment: Attachment2?) {
        // PDFs are fetched from downloadUrl while other types use url.
        if (ShareHelper.isPdf(attachment?.fileType)) ShareHelper.downloadPdf(
            this,
            attachment?.downloadUrl
        ) else downloadFile(
            attachment?.url
        )
    }
}
