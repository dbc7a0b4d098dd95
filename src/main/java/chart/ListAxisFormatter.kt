/*
 * Maps axis positions to labels taken from a list.
 */
package chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class ListAxisFormatter(private val labels: List<String?>?) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        var aux = ""
        if (!labels.isNullOrEmpty()) {
            try {
                // The float is truncated to an index, so 2.7 shows labels[2]; null entries, a null
                // or empty list and out-of-range values give an empty label.
                aux = labels[value.toInt()] ?: ""
            } catch (exception: IndexOutOfBoundsException) {
                // Value outside the label list keeps the empty label
            }
        }
        return aux
    }
}
