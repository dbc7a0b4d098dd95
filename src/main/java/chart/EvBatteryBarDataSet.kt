/*
 * Bar data set that colours each bar by an index stored in its entry.
 */
package chart

import com.ixlevio.sensor.model.EvBatteryLevelGraphData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class EvBatteryBarDataSet(yVals: List<BarEntry>, label: String): BarDataSet(yVals, label) {
    override fun getEntryIndex(entry: BarEntry?): Int {
        return super.getEntryIndex(entry)
    }

    /**
     * barColor must be a valid index into this set's colour list; entries with other or null data
     * get the first colour.
     */
    override fun getColor(position: Int): Int {
        return getEntryForIndex(position).data.let { data ->
            if (data is EvBatteryLevelGraphData) {
                mColors[data.barColor]
            } else {
                null
            }
        } ?: mColors[0]
    }
}
