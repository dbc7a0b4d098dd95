/*
 * Flags a vehicle invalid when it is missing from the initial data map, expired, or without GPS; a
 * null id counts as valid.
 */
package vehicle.manager

internal suspend fun VehicleFragmentDataManager.isInvalidVehicle(vehicleId: Long?): Boolean {
    val id = vehicleId ?: return false
    return (getInitVehicleDataMap()?.get(id))?.let { it.isExpired == true || it.hasGps == false } ?: return true
}
