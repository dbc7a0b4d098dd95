package app.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object FileUtils {

    /**
     * The file behind a picked Uri: a file or plain-path Uri is used as it is; content is copied
     * into the cache folder under its display name. Null when the content can't be read.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return null
        val file = File(context.cacheDir, File(name).name)
        return try {
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                ?: return null
            file
        } catch (e: IOException) {
            null
        }
    }
}
