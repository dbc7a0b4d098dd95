/*
 * Draws x-axis labels that may span two lines, splitting them at line breaks.
 */
package chart

import android.graphics.Canvas
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class TwoLineLabelRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: com.github.mikephil.charting.components.XAxis?,
    trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun drawLabel(
        canvas: Canvas?, formattedLabel: String,
        x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float
    ) {
        // Trailing empty pieces are dropped, so a label that ends in a line break is still drawn
        // as a single line.
        val lines = formattedLabel.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // A blank label has no line to draw
        if (lines.isEmpty()) return
        // The first line goes at the usual position. The second is drawn one text size lower, so
        // 12:00 and Mon joined by a break stack under each other. Any further lines are not drawn.
        Utils.drawXAxisValue(canvas, lines[0], x, y, mAxisLabelPaint, anchor, angleDegrees)
        if (lines.size >= 2) {
            Utils.drawXAxisValue(
                canvas, lines[1], x, y + mAxisLabelPaint.textSize, mAxisLabelPaint,
                anchor, angleDegrees
            )
        }
    }
}
