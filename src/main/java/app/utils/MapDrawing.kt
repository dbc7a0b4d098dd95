package app.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.common.ColorHelper
import app.common.DimensionUtils
import base.BaseApplication
import java.util.Locale

/** A colour resource (the vehicle's badge colour) read as a colour int. */
fun resolveColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(BaseApplication.instance, colorRes)

/** Tints the drawable with the brand colour. */
fun Drawable.applyTint() = DrawableCompat.setTint(DrawableCompat.wrap(this).mutate(), ColorHelper.getPrimaryColor())

/** Lower case, single spaces: for comparing texts the server writes in varying case. */
fun String.normalizeText(): String = lowercase(Locale.ROOT).replace(Regex("\\s+"), " ")

fun getText(@StringRes id: Int): String = BaseApplication.instance.getString(id)

/** Scales the bitmap so its longer side is sizeDp dp, keeping its aspect ratio. */
fun Bitmap.scaleBitmap(sizeDp: Int): Bitmap {
    val target = DimensionUtils.dpToPx(sizeDp.toFloat()).toFloat()
    val scale = target / maxOf(width, height)
    return Bitmap.createScaledBitmap(this, maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), true)
}
