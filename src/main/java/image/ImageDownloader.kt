package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/** Fetches an image over the network on the calling (background) thread. */
object ImageDownloader {
    /** The decoded image, or null when the download or decoding fails. */
    fun download(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
