/*
 * Span that adds its skew to the paint's current horizontal skew for both drawing and measuring.
 * Nested spans therefore accumulate: -0.25 twice gives -0.5.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class SkewSpan(
    private val skew: Float
) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSkewX = skew + textPaint.textSkewX
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSkewX = skew + textPaint.textSkewX
    }

}
