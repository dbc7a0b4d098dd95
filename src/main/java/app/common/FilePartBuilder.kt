/*
 * Helpers for network uploads. One turns a server error body into a display message; the other
 * wraps the file behind a Uri as a multipart form part, with a media type derived from the file's
 * extension.
 */
package app.common

import android.net.Uri
import com.ixlevio.R
import base.BaseApplication
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import utils.ViewUtils

object FilePartBuilder {

    /**
     * Returns the JSON "message" field; a null body, malformed JSON or a missing key (getString
     * throws) all yield the generic error string.
     */
    fun parseErrorMessage(responseString: String?): String? {
        return try {
            responseString?.let { JSONObject(it).getString("message") }
                ?: ViewUtils.getString(this, R.string.error_something_went_wrong)
        } catch (_: Exception) {
            ViewUtils.getString(this, R.string.error_something_went_wrong)
        }
    }

    fun createFilePart(
        partName: String,
        fileUri: Uri,
    ): MultipartBody.Part? {
        val application = BaseApplication.instance
        val file: File? = FileUtils.getFileFromUri(application, fileUri)

        // Extension of the file to be uploaded
        val fileExtension = file?.absolutePath?.substring(file.absolutePath.lastIndexOf(".") + 1)
            ?.let { ViewUtils.normalizeExtension(it) }
        // The extension is the text after the last dot, passed through normalizeExtension; a
        // result containing "pdf" becomes "application/" plus it, and anything else fills the
        // mediatype_image format. A path with no dot gives lastIndexOf -1, so the whole path is
        // used.
        val mediaType =
            if (fileExtension?.contains("pdf") == true) "application/$fileExtension" else String.format(
                ViewUtils.getString(this@FilePartBuilder, R.string.mediatype_image),
                fileExtension,
            )
        val filePartBody: RequestBody? = file?.asRequestBody(mediaType.toMediaTypeOrNull())

        // Null when the Uri could not be resolved to a file; otherwise the part uses the File's
        // own name.
        return if (file != null && filePartBody != null) {
            MultipartBody.Part.createFormData(partName, file.name, filePartBody)
        } else {
            null
        }
    }
}
