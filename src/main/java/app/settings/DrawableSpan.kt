/*
 * ImageSpan whose draw and getSize both obtain the drawable through loadDrawable. getSize keeps
 * the text's own line metrics, and draw shifts the canvas so the image sits against the line.
 */
package app.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * ImageSpan that centres its drawable vertically against the text line and keeps the drawable in a weak reference.
 */
class DrawableSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    private var drawableRef: WeakReference<Drawable?>? = null

    private fun loadDrawable(): Drawable? {
        // reuse the drawable while it is still referenced
        var drawable = drawableRef?.get()
        if (drawable == null) {
            // Loads a new drawable through ImageSpan when none is cached and caches it, so later
            // draw and getSize calls reuse it until it is collected.
            drawable = getDrawable()
            drawableRef = WeakReference(drawable)
        }
        return drawable
    }

    override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
            top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = loadDrawable()
        canvas.save()
        drawable?.let {
            // Example: bottom 100, bounds.bottom 40, intrinsicHeight 40, descent 10, ascent -30
            // gives (40 - 10 - 30) / 2 = 0, so transY is 60. The halving is integer division done
            // before the conversion to float.
            val transY: Float = (bottom - drawable.bounds.bottom +
                    (drawable.intrinsicHeight - paint.fontMetricsInt.descent +
                            paint.fontMetricsInt.ascent) / 2).toFloat()
            canvas.translate(x, transY)
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fmi: Paint.FontMetricsInt?): Int {
        val drawable = loadDrawable()
        val rect = drawable?.bounds
        // Copying the paint's own metrics means the image never makes the line taller.
        fmi?.let {
            it.ascent = paint.fontMetricsInt.ascent
            it.descent = paint.fontMetricsInt.descent
            it.top = paint.fontMetricsInt.top
            it.bottom = paint.fontMetricsInt.bottom
        }
        // The width is the right edge of the bounds, or 0 when no drawable loads.
        return rect?.right ?: 0
    }

}
