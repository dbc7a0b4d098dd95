package com.ixlevio.vehicle1.icon.model

import com.google.gson.annotations.SerializedName

/** The vehicle icons the user can pick from (truck_icons). */
data class VehicleIconResponse(@SerializedName("data") val data: List<VehicleIconDetail>? = null)
