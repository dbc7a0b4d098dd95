package com.ixlevio.common.newWidgets.uploadAttachments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.base.ActivityResultModel
import app.base.FilePickerBaseActivity
import app.common.PermissionUtils
import app.navigation.IntentNavigator
import attachment.upload.Attachment
import attachment.upload.ShareHelper
import com.ixlevio.documents.models.Document
import download.DownloadManager
import downloader.DocumentDownloader

open class AttachmentPickerBase : FilePickerBaseActivity() {
    private val tracker: DownloadManager by lazy { DownloadManager(applicationContext) }

    // Request 1000 (file picker) — on success, posts the result to pickerResult of the active fragment.
    private val pickerResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val activityResult = ActivityResultModel(
                    1000,
                    result.resultCode,
                    result.data
                )
                // Each launcher resolves the fragment at delivery time from the active tag, so if
                // no fragment manager is bound or the tag no longer matches an
                // UploadAttachmentFragment, the result is discarded.
                findUploadFragment(activeFragmentTag)
                    ?.pickerResult
                    ?.postValue(activityResult)
            }
        }

    // Request 9000 (gallery) — on success, posts the result to galleryResult of the active fragment.
    private val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val activityResult = ActivityResultModel(
                    9000,
                    result.resultCode,
                    result.data
                )
                findUploadFragment(activeFragmentTag)
                    ?.galleryResult
                    ?.postValue(activityResult)
            }
        }

    // Request 10 (camera) — on success, wraps photoUri into an Intent and posts it to cameraResult.
    private val documentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val activityResult =
                    ActivityResultModel(10, result.resultCode, result.data)
                val data = Intent()
                // When photoUri is null the result is dropped silently even though the activity
                // returned RESULT_OK, because the Intent is rebuilt from photoUri instead of using
                // result.data.
                if (photoUri != null) {
                    data.data = Uri.parse(photoUri)
                    activityResult.data = data
                    findUploadFragment(activeFragmentTag)
                        ?.cameraResult
                        ?.postValue(activityResult)
                }
            }
        }

    // Request 69 — on success with data, posts the result to cropResult.
    private val cropResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val activityResult = result?.let {
                ActivityResultModel(69, it.resultCode, it.data)
            }
            // Crop results need both RESULT_OK and non-null data; a successful crop without data
            // is ignored.
            if (result?.resultCode == Activity.RESULT_OK && result.data != null) {
                findUploadFragment(activeFragmentTag)
                    ?.cropResult
                    ?.postValue(activityResult)
            }
        }

    // FilePickerBase contract — return launchers that the base can use.
    override val cameraLauncher: ActivityResultLauncher<Intent> get() {
        // The camera slot hands back the document launcher, whose callback reads photoUri rather
        // than the returned Intent, so the captured file path must be set before this launcher is
        // started.
        return documentLauncher
    }

    override val filePickerLauncher: ActivityResultLauncher<Intent> get() {
        // The file-picker slot is served by the launcher that tags results 1000 and posts to
        // pickerResult; swapping these pairings changes which fragment stream receives each result.
        return pickerResultLauncher
    }

    override val galleryLauncher: ActivityResultLauncher<Intent> get() {
        // Gallery results are tagged 9000 and reach galleryResult.
        return pickerLauncher
    }

    override val cropLauncher: ActivityResultLauncher<Intent> get() {
        return cropResultLauncher
    }
    fun resetUploadFragment() {
        // Clears the bound fragment manager; until findOrAttachFragment binds one again, every
        // launcher result is discarded.
        fragmentManager = null
    }

    /**
     * Sends a list of attachments (plus a start index) to a full-screen viewer.
     * If permission is missing, dispatch waits for the permission result.
     */
    override fun sendAttachments(
        attachmentFiles: ArrayList<Attachment>,
        showMenuOptions: Boolean,
        startIndex: Int
    ) {
        if (PermissionUtils.hasStoragePermission(this)) {
            IntentNavigator.openAttachmentDisplay(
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
            // Only the observer of the latest call stays attached, so the viewer opens with its files.
            liveData.removeObservers(this)
            liveData.observe(this, observer)
        }
    }

    /**
     * Holds the viewer arguments until a permission result arrives; it is bound to the activity's
     * lifecycle so it stops observing once the activity is destroyed.
     */
    private class PendingAttachmentsObserver(
        private val files: ArrayList<Attachment>,
        private val startIndex: Int,
        private val isEditable: Boolean,
        private val host: AttachmentPickerBase
    ) : Observer<Boolean> {
        override fun onChanged(hasPermission: Boolean) {
            // The viewer opens on any emitted value, whether permission was granted or denied.
            dispatchAttachments(hasPermission)
        }

        private fun dispatchAttachments(hasPermission: Boolean) {
            IntentNavigator.openAttachmentDisplay(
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
    fun openAttachment(attachment: Attachment?) {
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
            PermissionUtils.requestStoragePermission(this, 1003)
        }
    }

    /** Passes an image URL to the download helper. */
    private fun openImage(url: String?, eventName: String) {
        url?.let { tracker.downloadDocument(it, "type_doc_image", eventName, "event_download_corousel_image") }
    }

    /** Passes a PDF URL to the download helper. */
    private fun openPdf(url: String?, eventName: String) {
        url?.let { tracker.downloadDocument(it, "type_doc_pdf", eventName, "event_download_pdf_view") }
    }

    /**
     * Looks up the UploadAttachmentFragment by tag.
     */
    private fun findUploadFragment(tag: String?): UploadAttachmentFragment? =
        fragmentManager?.findFragmentByTag(tag) as? UploadAttachmentFragment
    // ---- Fragment management --------------------------------------------------------------

    /**
     * Binds the fragment manager and returns the UploadAttachmentFragment with the given tag, if any.
     */
    fun findOrAttachFragment(fm: FragmentManager, tag: String): UploadAttachmentFragment? {
        // The manager is stored before the lookup so later launcher results resolve fragments
        // through it.
        fragmentManager = fm

        return fragmentManager?.findFragmentByTag(tag) as? UploadAttachmentFragment

    }

    // ---- Download helpers -----------------------------------------------------------------

    /** Wrapper that checks storage permissions (API 23+) before attempting download. */
    fun downloadWithPermission(attachment: Attachment?) {
        // Runtime storage permission applies only from API 23; older versions download directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasStoragePermission(this)) {
                downloadAttachment(attachment)
            } else {
                PermissionUtils.requestStoragePermission(this, 1002)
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
    private fun downloadAttachment(attachment: Attachment?) {
        // PDFs are fetched from downloadUrl while other types use url.
        if (ShareHelper.isPdf(attachment?.fileType)) ShareHelper.downloadPdf(
            this,
            attachment?.downloadUrl
        ) else downloadFile(
            attachment?.url
        )
    }
}
