package download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads a generated report: into the public Downloads folder through the system
 * DownloadManager (which notifies when done), or into the app's own files, where the report
 * screens look for it by name.
 */
class DownloadManagerHelper(private val context: Context) {

    /** [fileTypeKey] is "type_doc_pdf", "type_doc_csv" or "type_doc_xlsx" (anything else: xlsx). */
    fun downloadFile(url: String, fileTypeKey: String, fileName: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setMimeType(
                when (fileTypeKey) {
                    "type_doc_pdf" -> "application/pdf"
                    "type_doc_csv" -> "text/csv"
                    else -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                }
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /** Saves the file as filesDir/[fileName] off the main thread; [onResult] runs on the main thread. */
    fun downloadToInternalStorage(url: String, fileName: String, onResult: (Boolean) -> Unit) {
        Thread {
            val saved = try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) false
                    else {
                        File(context.filesDir, fileName).outputStream().use { body.byteStream().copyTo(it) }
                        true
                    }
                }
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post { onResult(saved) }
        }.start()
    }
}
