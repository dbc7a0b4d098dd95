/*
 * Gson-mapped fleet size and fleet type, both integers that default to null.
 */
package com.ixlevio.user.data.model

import com.google.gson.annotations.SerializedName

data class FleetMetaData(
    @SerializedName("fleet_size") var fleetSize: Int? = null,
    @SerializedName("fleet_type") var fleetType: Int? = null,
)
