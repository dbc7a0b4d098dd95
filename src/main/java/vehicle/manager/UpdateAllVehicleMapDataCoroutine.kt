/*
 * Copies display fields from each given model onto its stored vehicle and writes that vehicle back
 * to the database.
 */
package vehicle.manager

import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import java.util.ArrayList

internal suspend fun VehicleFragmentDataManager.updateAllVehicleMapDataInDb(vehicleDataModels: ArrayList<VehicleDataModel>) {
    vehicleDataModels.forEach {
        // Each lookup is awaited before the next starts, so vehicles are updated one at a time.
        val vehicle = getVehicleByIdAsync(it.id).await()
        // Models with no stored vehicle are skipped.
        vehicle?.let { vehicleAsync ->
            vehicleAsync.number = it.number
            vehicleAsync.vehicleIcon = it.vehicleIcon
            vehicleAsync.dtcFaultCount = it.dtcFaultCount
            vehicleAsync.location = it.location
            vehicleAsync.vehicleMake = it.vehicleMake
            updateVehicleInDb(vehicleAsync)
        }
    }
}
