package app.vehicle.filters

import app.base.Predicate
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

/**
 * StateMatchFilter returns true if vehicle state matches the state mentioned in the constructor
 */
class StateMatchFilter(private var state: Int): Predicate<VehicleDataModel> {
    override fun test(vehicle: VehicleDataModel): Boolean {
        // Plain equality with the state given at construction; a vehicle whose state differs,
        // including a null state, is rejected.
        return state == vehicle.state
    }
}
