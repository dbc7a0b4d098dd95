package app.vehicle2

import app.base.ItemSorter
import app.vehicle.sort.VehicleSortComparator
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

/**
 * The vehicle list's sort: by movement status. Passes itself so the comparator's type check sees a
 * VehicleDataHolder.
 */
class VehicleDataHolder : ItemSorter<VehicleDataModel>() {
    override fun createComparator(): Comparator<VehicleDataModel> = VehicleSortComparator(this)
}
