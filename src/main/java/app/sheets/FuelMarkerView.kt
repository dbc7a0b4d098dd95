/*
 * Draws a chart marker for the fuel chart: a white, primary-colored outline box with a small
 * pointer triangle aimed at the highlighted point, with the inflated layout drawn inside it.
 * refreshContent fills in the label from the entry and, when known, the event time from the
 * eventTimes map. getOffsetForDrawingAtPoint picks where the box sits around the point. draw then
 * builds the outline path with the same top, left and right tests, so the pointer tip lands on the
 * point. The chart redraws when the highlighted data set changes.
 */
package app.sheets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView
import app.common.ColorHelper
import app.format.DateFormats
import com.ixlevio.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
internal class FuelMarkerView(context: Context, private val eventTimes: Map<Entry, Long>) :
        MarkerView(context, R.layout.layout_fuel_chart_marker) {

    private var highlightIndex: Int = 0
    /**
     * Starts at -1, which no data-set index equals, so the first refresh always invalidates the
     * chart.
     */
    private var lastDrawnIndex: Int = -1

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {

        // Both paints are created anew on every draw call.
        val mStroke = Paint()
        mStroke.strokeWidth = 4f
        mStroke.style = Paint.Style.STROKE
        mStroke.strokeJoin = Paint.Join.ROUND
        mStroke.color = ColorHelper.getPrimaryColor()

        val mFill = Paint()
        mFill.style = Paint.Style.FILL
        mFill.color = Color.WHITE

        val chartView = chartView
        val drawPath: Path
        val halfTriangleWidth = 7f
        val triangleHeight = 15f
        val markerWidth: Float = width.toFloat()
        val markerHeight: Float = height.toFloat()
        // Offset from getOffsetForDrawingAtPoint decides where the box sits; the path below must use the same
        // top/left/right rules or the pointer will not line up with the box.
        val markerOffset = getOffsetForDrawingAtPoint(posX, posY)

        val saveId = canvas.save()

        // check if chart highlight is at the top
        if (posY < markerHeight + triangleHeight) {
            drawPath = Path()
            drawPath.moveTo(0f, 0f)
            // The tip is at the box's right corner, middle or left corner, matching offset.x of
            // -width, -width/2 or 0. For example, with width 200 and tip at x 100, offset -100
            // puts the tip at posX.
            if (posX > chartView.width - markerWidth) {
                drawPath.lineTo(markerWidth - triangleHeight, 0f)
                drawPath.lineTo(markerWidth, -triangleHeight)
                drawPath.lineTo(markerWidth, 0f)
            } else {
                if (posX > markerWidth / 2) {
                    drawPath.lineTo((markerWidth / 2) - halfTriangleWidth, 0f)
                    drawPath.lineTo(markerWidth / 2, -triangleHeight)
                    drawPath.lineTo((markerWidth / 2) + halfTriangleWidth, 0f)
                } else {
                    drawPath.lineTo(0f, -triangleHeight)
                    drawPath.lineTo(triangleHeight, 0f)
                }
            }
            drawPath.lineTo(markerWidth + 0f, 0f)
            drawPath.lineTo(markerWidth + 0f, markerHeight + 0f)
            drawPath.lineTo(0f, markerHeight + 0f)
            drawPath.lineTo(0f, 0f)
            // Moving by posX + offset.x and posY + 15 puts the upward tip at y -15 + 15, so
            // exactly on posY.
            drawPath.offset(posX + markerOffset.x, posY + markerOffset.y)
        } else {
            drawPath = Path()
            drawPath.moveTo(0f, 0f)
            drawPath.lineTo(markerWidth + 0f, 0f)
            drawPath.lineTo(markerWidth + 0f, markerHeight + 0f)
            if (posX > chartView.width - markerWidth) {
                drawPath.lineTo(markerWidth, markerHeight + triangleHeight)
                drawPath.lineTo(markerWidth - triangleHeight, markerHeight + 0f)
                drawPath.lineTo(0F, markerHeight + 0f)
            } else {
                if (posX > markerWidth / 2) {
                    drawPath.lineTo((markerWidth / 2) + halfTriangleWidth, markerHeight + 0f)
                    drawPath.lineTo(markerWidth / 2, markerHeight + triangleHeight)
                    drawPath.lineTo((markerWidth / 2) - halfTriangleWidth, markerHeight + 0f)
                    drawPath.lineTo(0F, markerHeight + 0f)
                } else {
                    drawPath.lineTo(triangleHeight, markerHeight + 0f)
                    drawPath.lineTo(0F, markerHeight + triangleHeight)
                    drawPath.lineTo(0F, markerHeight + 0f)
                }
            }
            drawPath.lineTo(0f, 0f)
            // The downward tip at markerHeight + 15, moved by -markerHeight - 15 - 4, ends 4 px
            // above the point.
            drawPath.offset(posX + markerOffset.x, posY + markerOffset.y)
        }

        canvas.drawPath(drawPath, mFill)
        canvas.drawPath(drawPath, mStroke)
        // Fill, then outline, and only then shift the canvas. The marker's own layout is drawn at
        // the box's top-left, inside the same save/restore.
        canvas.translate((posX + markerOffset.x), (posY + markerOffset.y))

        // This is the View overload with only a Canvas: it renders the inflated marker layout, not
        // this three-argument method.
        draw(canvas)

        canvas.restoreToCount(saveId)
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight) {
        highlightIndex = highlight.dataSetIndex
        entry?.apply {
            // The label passes "data : y" into the fuel_in_l string, so the entry's data object's
            // text form shows before the value.
            val textDisplayed = context.getString(R.string.fuel_in_l, "${entry.data} : ${entry.y}")
            val time = eventTimes[entry]
            requireViewById<TextView>(R.id.fuel_event_value_tv).text = (textDisplayed)
            // Entries absent from eventTimes keep whatever timing text the view already had.
            time?.apply {
                // Event times are epoch seconds: toMicros multiplies by 1000, giving the millis the format takes.
                val dateTime = TimeUnit.MILLISECONDS.toMicros(time)
                findViewById<TextView?>(R.id.fuel_event_timing_tv)?.apply {
                    text = DateFormats.instance.formatShortDateTime().format(dateTime)
                }
            }
            // Invalidating only on a data-set change redraws the chart once when the highlight
            // moves to another set, not on every refresh.
            if (lastDrawnIndex != highlightIndex) {
                chartView.invalidate()
                lastDrawnIndex = highlightIndex
            }
        }
        // Called after the text is set, so the marker is measured with the new content before draw
        // reads width and height.
        super.refreshContent(entry, highlight)
    }

    /**
     * Worked example: marker 200×80, chart width 1000. posY 60 is at most 95, so y is 15 (box
     * below). posY 400 gives -99 (box above). posX 950 exceeds 800, so x is -200. posX 300 exceeds
     * 100, so x is -100. posX 50 leaves x at 0.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // Mutates and returns the MarkerView's shared offset object, not a fresh point.
        val offset = offset
        val chartView = chartView
        val markerWidth = width.toFloat()
        val markerHeight = height.toFloat()
        val triangleHeight = 15f

        // check if chart highlight is at the top
        if (posY <= markerHeight + triangleHeight) {
            offset.y = triangleHeight
        } else {
            offset.y = -markerHeight - triangleHeight - 4
        }

        // check if chart highlight is at the left or at the right side
        if (posX > chartView.width - markerWidth) {
            offset.x = -markerWidth
        } else {
            offset.x = 0f
            if (posX > markerWidth / 2) {
                offset.x = -markerWidth / 2
            }
        }
        return offset
    }

    companion object
}
