package app.vehicle.filters

import app.base.Predicate
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.Vehicle

/**
 * NotExpiredGpsMovementStatus3Filter returns true if the vehicle's subscription is not expired,
 * GPS is installed and its movement status is 3
 */
class NotExpiredGpsMovementStatus3Filter: Predicate<VehicleDataModel> {
    override fun test(vehicle: VehicleDataModel): Boolean {
        // Null isExpired, null isGpsInstalled or a missing movement status all fail, because each
        // comparison is against a definite value.
        return (vehicle.isExpired == false) &&
                (vehicle.isGpsInstalled == true
                        && vehicle.vehicleMovementStatus?.movementStatus == Vehicle.RUNNING)
    }
}
