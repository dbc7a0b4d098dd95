/*
 * Axis labels in litres using plain float text, such as 12.0 L.
 */
package chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class LitreAxisFormatter: IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return "${value} L"
    }
}
