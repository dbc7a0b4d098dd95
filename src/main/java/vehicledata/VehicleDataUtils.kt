package vehicledata

import com.ixlevio.landing.vehiclefragment.model.Location
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

/** Reads of a vehicle that the map screens share. */
object VehicleDataUtils {
    /** The vehicle's last location, or null when the vehicle or its location is unknown. */
    @JvmStatic
    fun toLocation(vehicle: VehicleDataModel?): Location? = vehicle?.location

    /**
     * The movement status that picks the vehicle's icon (3 running, 1 stopped, 6 device offline,
     * 10 idle, 11 low GPS); 8, the default icon, when it is unknown.
     */
    @JvmStatic
    fun getIconId(vehicle: VehicleDataModel?): Int = vehicle?.vehicleMovementStatus?.movementStatus ?: 8
}
