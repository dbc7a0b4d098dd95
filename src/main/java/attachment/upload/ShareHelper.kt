package attachment.upload

import android.content.Context
import android.content.Intent
import android.net.Uri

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
