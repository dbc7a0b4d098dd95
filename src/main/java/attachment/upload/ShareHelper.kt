package attachment.upload

import android.content.Context
import android.content.Intent
import android.net.Uri
import download.DownloadManager

/** What kind of file an attachment is, from its content type, name or url. */
object ShareHelper {
    /** True for "pdf", "application/pdf" and names or urls ending in .pdf (a query string aside). */
    fun isPdf(mimeType: String?): Boolean {
        val value = mimeType?.trim()?.lowercase() ?: return false
        return value == "pdf" || value.endsWith("/pdf") || value.substringBefore('?').endsWith(".pdf")
    }

    fun isPdfUrl(url: String?): Boolean = isPdf(url)

    /** A document rather than a picture: any known content type that is not image/... */
    fun isDocumentType(mimeType: String?): Boolean = mimeType != null && !mimeType.lowercase().startsWith("image/")

    /**
     * The name a downloaded attachment is saved under: the last part of its url (query aside), else
     * its own name, else "attachment".
     */
    fun buildEventName(url: String?, fileName: String?): String =
        url?.substringBefore('?')?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
            ?: fileName?.takeIf { it.isNotBlank() } ?: "attachment"

    /** Downloads the PDF at the url into Downloads; nothing without a url. */
    fun downloadPdf(context: Context, url: String?) {
        url ?: return
        DownloadManager(context.applicationContext).downloadDocument(url, "type_doc_pdf", buildEventName(url, null), "event_download_pdf")
    }

    /** Offers the file at [uri] (a content uri) to the apps that can receive it, with read access. */
    fun shareFile(context: Context, uri: String) {
        val contentUri = Uri.parse(uri)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = context.contentResolver.getType(contentUri) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, contentUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
