package app.vehicle.filters

import app.base.Predicate
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

/**
 * GpsNotInstalledFilter returns true if the gps is not installed
 */
class GpsNotInstalledFilter : Predicate<VehicleDataModel> {
    override fun test(vehicle: VehicleDataModel): Boolean {
        // A null isGpsInstalled is rejected; only an explicit false matches.
        return vehicle.isGpsInstalled == false
    }
}
