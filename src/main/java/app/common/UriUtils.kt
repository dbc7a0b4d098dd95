package app.common

import android.content.Context
import android.net.Uri
import java.io.File

object UriUtils {
    /** A new empty file in the app's cache for a cropped picture, as a file uri. */
    fun createOutputUri(context: Context): Uri =
        Uri.fromFile(File.createTempFile("crop_", ".jpg", context.cacheDir))
}
