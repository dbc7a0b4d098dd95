package chart

import e8.j_2
import w7.n_2
import x7.f_2

class ValueLabelFormatter : f_2 {
    private fun formatValue(value: Float): String {
        // Whole numbers drop the fraction, so 12.0 shows as "12" while 12.5 keeps "12.5".
        return if (value % 1 == 0f) value.toInt().toString() else value.toString()
    }

    override fun a(
        value: Float,
        entry: n_2?,
        dataSetIndex: Int,
        viewPortHandler: j_2?
    ): String {
        return formatValue(value)
    }
}
