package extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.common.ColorHelper

/** Brand-colour helpers: the brand colour is the app's primary colour (ColorHelper). */

/** Tints this drawable (its own mutated copy) with [color]. */
fun Drawable.setBrandTint(color: Int) {
    DrawableCompat.setTint(mutate(), color)
}

/** Tints this drawable with the brand colour. */
fun Drawable.applyBrandColor() = setBrandTint(ColorHelper.getPrimaryColor())

/** Tints the image with [color]. */
fun ImageView.setBrandColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/** Gives the text and its compound drawables the brand colour. */
fun TextView.tintTextAndDrawablesToTheme() {
    val color = ColorHelper.getPrimaryColor()
    setTextColor(color)
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/** Tints the text cursor (Android 10 and later; older versions keep the theme's cursor). */
fun TextView.tintCursor(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) textCursorDrawable?.setBrandTint(color)
}

/** Tints the selection handles (Android 10 and later). */
fun TextView.tintSelectionHandles(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        textSelectHandle?.setBrandTint(color)
        textSelectHandleLeft?.setBrandTint(color)
        textSelectHandleRight?.setBrandTint(color)
    }
}
