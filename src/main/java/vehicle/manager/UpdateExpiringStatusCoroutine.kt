/*
 * Marks each listed vehicle as expiring in the database, skipping null entries and null ids, then
 * reloads vehicles even when the list is null or empty.
 */
package vehicle.manager

import com.ixlevio.landing.vehiclefragment.model.VehicleDetails

/*
update expiring status in db
*/
internal suspend fun VehicleFragmentDataManager.updateExpiringStatusInVehicleDb(vehicleDetails: List<VehicleDetails?>?) {
    if (!vehicleDetails.isNullOrEmpty()) {
        vehicleDetails.forEach {
            it?.vehicleId?.let { vehicleId ->
                vehiclesDao.updateIfVehicleIsExpiring(vehicleId.toLong())
            }
        }
    }
    reloadVehicles()
}
