package chart

import android.graphics.Canvas
import c8.q_2
import e8.e_2
import e8.g_2
import e8.i_2
import e8.j_2

class TwoLineLabelRenderer(
    viewPortHandler: j_2?,
    xAxis: v7.i_2?,
    trans: g_2?
) : q_2(viewPortHandler, xAxis, trans) {
    override fun f(
        canvas: Canvas?, formattedLabel: String,
        x: Float, y: Float, anchor: e_2?, angleDegrees: Float
    ) {
        // Trailing empty pieces are dropped, so "Mon\n" draws a single line.
        val lines = formattedLabel.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // A blank label has no line to draw
        if (lines.isEmpty()) return
        i_2.g(canvas, lines[0], x, y, e, anchor, angleDegrees)
        // A second line sits one text height lower; lines past the second are never drawn.
        if (lines.size >= 2) {
            i_2.g(
                canvas, lines[1], x, y + e.textSize, e,
                anchor, angleDegrees
            )
        }
    }
}
