/*
 * Gson-mapped fleet type and size, read from the fleet_type and fleet_size JSON keys.
 */
package fleet

import com.google.gson.annotations.SerializedName

data class FleetModel(
    @SerializedName("fleet_type") val fleetType: Int,
    @SerializedName("fleet_size") val fleetSize: Int
)
