/*
 * Saves a single vehicle model from the event to the database and cache, stops fetching, then
 * notifies listeners; any other payload is ignored.
 */
package vehicle.manager

import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

internal suspend fun VehicleFragmentDataManager.onDataReceivedVehicle(event: DataManagerEvent) {
    val vehicleModel = event.`object` as? VehicleDataModel ?: return
    saveVehicleInDb(vehicleModel)
    updateVehicleInCache(vehicleModel)
    stopFetchingData()
    notifyVehicleListUpdated()
}
