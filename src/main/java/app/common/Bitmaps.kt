package app.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import base.BaseApplication

/**
 * The drawable as a bitmap: decoded (mutable when asked), or drawn at its intrinsic size when it
 * is not a bitmap (vector drawables).
 */
fun drawableToBitmap(@DrawableRes id: Int, mutable: Boolean): Bitmap {
    val context = BaseApplication.instance
    BitmapFactory.decodeResource(context.resources, id, BitmapFactory.Options().apply { inMutable = mutable })
        ?.let { return it }
    val drawable = ContextCompat.getDrawable(context, id)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
    )
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return bitmap
}
