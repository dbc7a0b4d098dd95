package dashboard.utils

import android.content.Context
import app.ui.sorting.SortingModel
import com.ixlevio.R

/** Sort options of the dashboard performance list, in the order PerformanceController reads the picked position. */
class DashboardUtil {
    /** Type 1 lists rank by idling, other types by mileage; then vehicle name both ways. */
    fun getSortOptions(context: Context?, type: Int): MutableList<SortingModel> {
        val ctx = context ?: return mutableListOf()
        val label = ctx.getString(if (type == 1) R.string.idling else R.string.mileage)
        return mutableListOf(
            SortingModel(0, ctx.getString(R.string.sort_low_to_high, label)),
            SortingModel(1, ctx.getString(R.string.sort_high_to_low, label)),
            SortingModel(2, ctx.getString(R.string.sort_vehicle_a_to_z)),
            SortingModel(3, ctx.getString(R.string.sort_vehicle_z_to_a))
        )
    }
}
