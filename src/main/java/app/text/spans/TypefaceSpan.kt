/*
 * Span that replaces the paint's typeface. It applies the typeface in updateMeasureState as well
 * as updateDrawState, so measured widths match the glyphs that are drawn.
 */
package app.text.spans

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint) {
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }
}
