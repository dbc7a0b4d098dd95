package app.vehicle.filters

import app.base.Predicate
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.Vehicle

/**
 * NotExpiredGpsMovementStatus11Filter returns true if the vehicle's subscription is not expired,
 * GPS is installed and its movement status is 11
 */
class NotExpiredGpsMovementStatus11Filter: Predicate<VehicleDataModel> {
    override fun test(vehicle: VehicleDataModel): Boolean {
        // Nulls in isExpired, isGpsInstalled or the movement status make this return false, since
        // each is compared to a definite value.
        return (vehicle.isExpired == false) &&
            (vehicle.isGpsInstalled == true
                && vehicle.vehicleMovementStatus?.movementStatus == Vehicle.LOW_GPS)
    }
}
