/*
 * Orders vehicles by their movement status through a fixed map from status code to rank. Vehicles
 * sort from the highest rank to the lowest.
 */
package app.vehicle.sort

import app.base.ItemSorter
import app.vehicle2.VehicleDataHolder
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import java.util.Comparator

class VehicleSortComparator(private val mSorterType: ItemSorter<VehicleDataModel>) : Comparator<VehicleDataModel> {
    private val movementOrder: MutableMap<Int, Int> = HashMap()

    init {
        movementOrder[10] = 7
        movementOrder[1] = 6
        movementOrder[3] = 5
        movementOrder[11] = 4
        movementOrder[6] = 3
        movementOrder[-2] = 2
        movementOrder[0] = 1
    }

    override fun compare(a: VehicleDataModel?, b: VehicleDataModel?): Int {
        // Any missing item or status, or a sorter that is not a VehicleDataHolder, yields 0, and
        // the pair keeps its order.
        if (a == null || b == null || mSorterType !is VehicleDataHolder || b.vehicleMovementStatus == null || 
            b.vehicleMovementStatus?.movementStatus == null || a.vehicleMovementStatus == null || 
            a.vehicleMovementStatus?.movementStatus == null) {
            return 0
        }
        // The rank of b goes into valueA on purpose, giving a descending order. For example, a =
        // 10 (rank 7) and b = 0 (rank 1) gives 1 - 7 = -6, so a comes first.
        val valueA = movementOrder[b.vehicleMovementStatus?.movementStatus]
        val valueB = movementOrder[a.vehicleMovementStatus?.movementStatus]
        if (valueA != null && valueB != null) {
            return valueA - valueB
        }
        // A status code with no entry in the map also yields 0.
        return 0
    }
}
