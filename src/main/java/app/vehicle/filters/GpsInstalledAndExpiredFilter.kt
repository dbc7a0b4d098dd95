package app.vehicle.filters

import app.base.Predicate
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

/**
 * GpsInstalledAndExpiredFilter returns true if GPS is installed on the vehicle
 * and its subscription is expired
 */
class GpsInstalledAndExpiredFilter: Predicate<VehicleDataModel> {
    override fun test(vehicle: VehicleDataModel): Boolean {
        // Both flags must be exactly true; a null on either side rejects the vehicle.
        return vehicle.isGpsInstalled == true && vehicle.isExpired == true
    }
}
