/*
 * Builds colour state lists keyed on one view state (checked, focused, pressed or selected),
 * ripple drawables drawn over a rounded rectangle, and app colours read from resources through
 * BaseApplication.instance. The dot and transparent colours are resolved once through lazy
 * delegates and then reused. The primary colour is read from resources on every call. All of these
 * resource reads need the application instance to be set first.
 */
package app.common

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.core.content.ContextCompat
import com.ixlevio.R
import base.BaseApplication

object ColorHelper {

    /**
     * ColorStateList uses the first spec that matches a state set. The two specs here are
     * complementary, so exactly one colour applies whatever the checked state is. The same holds
     * for the focused and selected lists below.
     */
    fun checkedColorStateList(checkedColor: Int, uncheckedColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(checkedColor, uncheckedColor)
        )
    }

    fun focusedColorStateList(focusedColor: Int, unfocusedColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_focused)
            ), intArrayOf(focusedColor, unfocusedColor)
        )
    }

    /**
     * A null corner falls back to 0f, which gives square corners. With no mask layer, the ripple
     * is masked against the rounded content layer, so the ripple keeps the same corners.
     */
    fun createRippleDrawable(
        backgroundColor: Int,
        rippleColor: Int,
        corner: Float? = 0f
    ): Drawable {
        val content = createRoundedDrawable(backgroundColor, corner ?: 0f)
        return RippleDrawable(ColorStateList.valueOf(rippleColor), null, content)
    }

    fun getDotColor(): Int {
        return dotColor.value
    }

    /**
     * This is parsed again on every access rather than cached.
     */
    val whiteColor: Int
        get() = Color.parseColor("#FFFFFF")

    fun getTransparentColor(): Int {
        return transparentColor.value
    }

    fun pressedColorStateList(pressedColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_pressed)),
            intArrayOf(pressedColor)
        )
    }

    fun selectedColorStateList(selectedColor: Int, unselectedColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_selected)
            ), intArrayOf(selectedColor, unselectedColor)
        )
    }

    /**
     * RoundRectShape takes eight radii, an x and y pair for each corner. Filling all eight with
     * corner gives four equal circular corners, so corner 12f yields a 12-pixel radius everywhere.
     * The null inset and inner radii leave the shape solid.
     */
    private fun createRoundedDrawable(backgroundColor: Int, corner: Float): Drawable {
        val roundRadius = FloatArray(8).apply {
            for (i in indices) {
                this[i] = corner
            }
        }

        val rectShape = RoundRectShape(roundRadius, null, null)

        return ShapeDrawable(rectShape).apply {
            paint.color = backgroundColor
        }
    }

    /**
     * This is resolved on first access only, so the application instance must exist by then.
     */
    private val transparentColor = lazy {
        ContextCompat.getColor(
            BaseApplication.instance,
            R.color.transparent
        )
    }

    /**
     * JvmName renames this getter so it does not clash on the JVM with the getPrimaryColor()
     * method below.
     */
    val primaryColor: Int
        @JvmName("primaryColorValue") get() = getPrimaryColor()

    @JvmStatic
    fun getPrimaryColor(): Int = ContextCompat.getColor(
            BaseApplication.instance, R.color.primary_01
        )

    /** The primary colour at 20% opacity: highlights (selected rows, geofence areas). */
    @JvmStatic
    fun primaryOverlayColor(): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(getPrimaryColor(), 0x33)

    private val dotColor = lazy {
        ContextCompat.getColor(
            BaseApplication.instance,
            R.color.dot_color
        )
    }

    /**
     * Replaces the alpha byte of color with alpha (0 to 255) and keeps the RGB channels; nothing
     * is mixed with another colour.
     */
    @JvmStatic
    fun blendColors(color: Int, alpha: Int): Int {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha)
    }

    @JvmStatic
    fun getPrimaryOverlayColor(): Int {
        // 51 is 0x33, so this gives the same result as primaryOverlayColor().
        return blendColors(primaryColor, 51)
    }
}
