/*
 * Labels chart values in litres through the fuel_in_l string resource.
 */
package chart

import android.content.Context
import com.ixlevio.R
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter

class FuelLitreFormatter(private val context: Context) : IValueFormatter {

    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        // The raw float text is inserted without rounding, so 3 reads as 3.0.
        return context.getString(R.string.fuel_in_l, value.toString())
    }
}
