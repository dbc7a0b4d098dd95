package app.image.transform

import android.graphics.Bitmap
import app.image.Size
import app.image.context.TransformContext

interface ImageTransformer {
    /**
     * Returns a bitmap for the given target size; the result may be a new bitmap.
     */
    suspend fun transform(context: TransformContext, bitmap: Bitmap, size: Size): Bitmap
    /**
     * Must change whenever the transform's output would differ, since it identifies cached
     * results.
     */
    fun cacheKey(): String
}
