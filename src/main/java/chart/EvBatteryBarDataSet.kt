package chart

import com.ixlevio.sensor.model.EvBatteryLevelGraphData
import w7.b_2
import w7.c_2

class EvBatteryBarDataSet(yVals: List<c_2>, label: String): b_2(yVals, label) {
    override fun V(entry: c_2?): Int {
        return super.V(entry)
    }

    /**
     * Bars whose data is EvBatteryLevelGraphData take the colour at index barColor; others fall
     * back to the first colour.
     */
    override fun P(position: Int): Int {
        return J(position).a().let { data ->
            if (data is EvBatteryLevelGraphData) {
                a_5[data.barColor]
            } else {
                null
            }
        } ?: a_5[0]
    }
}
