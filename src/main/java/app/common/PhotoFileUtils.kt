package app.common

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PhotoFileUtils {
    /**
     * A new empty JPEG file in the app's pictures folder (shared through the FileProvider's
     * "pictures" path) for the camera to write into; null when it cannot be created.
     */
    fun createImageFile(context: Context): File? = try {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        File.createTempFile("JPEG_${stamp}_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    } catch (e: IOException) {
        null
    }
}
