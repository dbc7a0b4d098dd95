/*
 * Formats data values as labels, hiding a zero fraction.
 */
package chart

import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter

class ValueLabelFormatter : IValueFormatter {
    private fun formatValue(value: Float): String {
        // A zero remainder modulo 1 marks a whole number: 4.0 prints as 4, -3.0 as -3, and 4.5
        // stays 4.5.
        return if (value % 1 == 0f) value.toInt().toString() else value.toString()
    }

    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        return formatValue(value)
    }
}
