/*
 * Turns axis values into short date-time labels through the shared DateFormats instance.
 */
package chart

import app.format.DateFormats
import java.util.concurrent.TimeUnit
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class TimeAxisFormatter: IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // The float is truncated to a Long before conversion, so any fraction is dropped.
        val timeText = DateFormats.instance.formatShortDateTime()
            .format(TimeUnit.MILLISECONDS.toMicros(value.toLong()))
        return timeText
    }
}
