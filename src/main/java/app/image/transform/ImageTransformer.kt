/*
 * Contract for a suspending bitmap transform using Coil's BitmapPool and Size, plus a cache key.
 */
package app.image.transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

interface ImageTransformer {
    suspend fun transform(context: BitmapPool, bitmap: Bitmap, size: Size): Bitmap
    fun cacheKey(): String
}
