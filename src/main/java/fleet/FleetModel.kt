package fleet

import json.JsonKey

/**
 * Fields bind to the JSON keys fleet_type and fleet_size.
 */
data class FleetModel(
    @JsonKey("fleet_type") val fleetType: Int,
    @JsonKey("fleet_size") val fleetSize: Int
)
