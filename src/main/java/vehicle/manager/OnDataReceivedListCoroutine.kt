/*
 * Handles a vehicle-list event by turning each Vehicle in the payload into a refreshed
 * VehicleDataModel. The collected list is then processed, saved to the database and cached, and
 * listeners are notified, in that order. A payload that is not a list yields an empty list, which
 * still goes through every step.
 */
package vehicle.manager

import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

internal suspend fun VehicleFragmentDataManager.onDataReceivedVehicleList(event: DataManagerEvent) {
    val vehicleModels = ArrayList<VehicleDataModel>()
    (event.`object` as? List<*>)?.forEach {
        val vehicle = it as Vehicle
        val vehicleModel = fetchUpdatedVehicleData(vehicle)
        // Vehicles with no updated data are dropped.
        if(vehicleModel != null)
            vehicleModels.add(vehicleModel)
    }
    processVehicles(vehicleModels)
    vehiclesDao.insertAllData(vehicleModels)
    updateCachedVehicles(vehicleModels)
    onVehicleListReceived()
    notifyVehicleListUpdated()
}
