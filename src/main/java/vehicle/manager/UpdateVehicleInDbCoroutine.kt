/*
 * Updates the stored vehicle or inserts it if none exists, first stamping the update time in epoch
 * milliseconds; a model with a null id is left untouched.
 */
package vehicle.manager

import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

internal suspend fun VehicleFragmentDataManager.updateVehicleInDb(vehicleDataModel: VehicleDataModel) {
    val id = vehicleDataModel.id?.toLong() ?: return
    vehicleDataModel.vehicleUpdatedAt = System.currentTimeMillis()
    if (vehiclesDao.doesVehicleExists(id)) {
        vehiclesDao.updateData(vehicleDataModel)
    } else {
        vehiclesDao.insert(vehicleDataModel)
    }
}
