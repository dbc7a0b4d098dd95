package downloader

import android.content.Context
import android.net.Uri
import attachment.upload.ShareHelper
import com.ixlevio.documents.models.Document
import download.DownloadManager

/** Downloads a document's files into Downloads, each under its own name (after the document's name, when it has one). */
class DocumentDownloader(private val context: Context, private val document: Document, private val uris: List<Uri>) {
    fun start() {
        val manager = DownloadManager(context.applicationContext)
        uris.forEach { uri ->
            val url = uri.toString()
            val own = ShareHelper.buildEventName(url, null)
            val name = document.name?.let { "$it-$own" } ?: own
            val type = if (ShareHelper.isPdf(url)) "type_doc_pdf" else "type_doc_image"
            manager.downloadDocument(url, type, name, "event_download_document")
        }
    }
}
