/*
 * Shows a highlighted battery temperature point as a grey callout whose arrow points at that
 * point. When the chart highlights an entry, refreshContent fills the title and time from its
 * BatteryTempChartData and lets the base class measure the layout. The chart then calls draw,
 * which gets the box position from getOffsetForDrawingAtPoint and paints the arrow and then the
 * layout. Both methods pick the same cases. The box sits below the point near the top of the chart
 * and above it elsewhere, and it is right-aligned, centred or left-aligned on the point depending
 * on the point's x.
 */
package chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DateFormats
import com.ixlevio.R
import com.ixlevio.sensor.model.BatteryTempChartData
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * selectedNumberOfDay picks the time format: the exact text ONE_DAY_SELECTED gives the hour only,
 * and any other value gives day, month and time.
 */
class BatteryTempMarkerView(context: Context, private val selectedNumberOfDay: String) :
    MarkerView(context, R.layout.layout_battery_temp_chart_maker) {

    /**
     * Extra vertical shift of the arrow tip; it is never changed from zero, so the tip lands
     * exactly where the offsets place it.
     */
    private var offsetY = 0f
    /**
     * Arrow length in pixels; the offsets below also use it as the gap between the point and the
     * box.
     */
    private val arrowSize = 35

    override fun draw(canvas: Canvas, xPos: Float, yPos: Float) {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = ContextCompat.getColor(context, R.color.grey_01)
        val chart = chartView
        val w = width.toFloat()
        val h = height.toFloat()
        // The path is built in the box's own coordinates and shifted by this same offset, so arrow
        // and box line up.
        val offset = getOffsetForDrawingAtPoint(xPos, yPos)
        val saveId = canvas.save()
        val path = Path()

        // Marker sits below the point: the arrow points up
        if (yPos < arrowSize + h) {
            // Right-aligned box (offset.x = -w), so the tip at x = w falls on the point; with w =
            // 200 and a chart 1000 wide, xPos 900 > 800 puts the box at 700..900 and the tip at
            // 900.
            if (xPos > chart.width - w) {
                path.moveTo(w - (arrowSize * 2), 2f)
                path.lineTo(w, -arrowSize + offsetY)
                path.lineTo(w - arrowSize, 2f)
            } else {
                if (xPos > w / 2) {
                    // arrowSize / 2 is integer division, 17 for 35, so the arrow's base is 34 px
                    // wide around the centre.
                    path.moveTo(w / 2 - arrowSize / 2, 2f)
                    path.lineTo(w / 2, -arrowSize + offsetY)
                    path.lineTo((w / 2 + arrowSize / 2), 2f)
                } else {
                    // Left-aligned box: the tip sits on the box's left edge at the point, and the
                    // path closes back to the tip.
                    path.moveTo(0f, -arrowSize + offsetY)
                    path.lineTo(0f + arrowSize, 2f)
                    path.lineTo(0f, 2f)
                    path.lineTo(0f, -arrowSize + offsetY)
                }
            }
            // Below the point offset.y is arrowSize, so a path y of -arrowSize maps back to yPos
            // itself.
            path.offset(offset.x + xPos, offset.y + yPos)
        } else {
            // Marker sits above the point: the arrow points down
            if (xPos > chart.width - w) {
                // Above the point offset.y is -h - arrowSize, so the tip at h - 2 + arrowSize
                // lands 2 px above yPos.
                path.moveTo(w, h - 2 + arrowSize - offsetY)
                path.lineTo(w - arrowSize, h - 2)
                path.lineTo(w - (arrowSize * 2), h - 2)
            } else {
                if (xPos > w / 2) {
                    path.moveTo(w / 2 + arrowSize / 2, h - 2)
                    path.lineTo(w / 2, h - 2 + arrowSize - offsetY)
                    path.lineTo((w / 2 - arrowSize / 2), h - 2)
                    path.lineTo(0f, h - 2)
                } else {
                    path.moveTo(0f + (arrowSize * 2), h - 2)
                    path.lineTo(0f + arrowSize, h - 2 + arrowSize - offsetY)
                    path.lineTo(0f + arrowSize, h - 2)
                }
            }
            path.offset(offset.x + xPos, offset.y + yPos)
        }
        // The arrow is painted first, then the layout is drawn over it from the box's top-left;
        // the restore undoes the translate.
        canvas.drawPath(path, paint)
        canvas.translate(xPos + offset.x, yPos + offset.y)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            // requireViewById throws if either id is missing from the inflated layout.
            val tvTitle = requireViewById<TextView>(R.id.title_tv)
            val tvTime = requireViewById<TextView>(R.id.time_tv)
            // Entries whose data is not BatteryTempChartData leave both texts as they were for the
            // previous highlight.
            val batteryTempData = e.data as? BatteryTempChartData
            batteryTempData?.let {
                tvTitle.text = context.getString(R.string.str_s_colon_s_str,
                    context.getString(R.string.battery_temp),
                    context.getString(R.string.str_degree_celsius, it.temp?.value?.toString()
                ))

                it.date?.let { date ->
                    var time = ""
                    // A date of -1 leaves the time text empty, while a null date leaves it
                    // unchanged.
                    val dateLong: Long = date.toLong()
                    if (dateLong != -1L) {
                        if (selectedNumberOfDay == "ONE_DAY_SELECTED") {
                            time = DateFormats.instance.formatHourAmPm().format(dateLong)
                        } else {
                            val fomTime = DateFormats.instance.formatTime12h().format(dateLong)
                            val date =
                                DateFormats.instance.formatDayMonth().format(dateLong)
                            time = context.getString(R.string.str_s_str, date.toString(), fomTime.toString())
                        }
                    }
                    tvTime.text = time
                }
            }
        }
        // The base class measures and lays out the view here, so this must come after the text is
        // set and before width and height are read for drawing.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // Changes and returns the inherited offset object instead of creating a new one, so each
        // call overwrites the last result.
        var offset = offset
        val chart = chartView

        val width = width.toFloat()
        val height = height.toFloat()
        // A point within arrowSize plus the box height of the top puts the box below it; with
        // height 80, any posY up to 115 does.
        if (posY <= arrowSize + height) {
            offset.y = arrowSize.toFloat()
        } else {
            offset.y = -height - arrowSize
        }
        if (posX > chart.width - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            if (posX > width / 2) {
                offset.x = -(width / 2)
            }
        }
        return offset
    }
}
