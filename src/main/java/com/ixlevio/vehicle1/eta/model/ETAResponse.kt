package com.ixlevio.vehicle1.eta.model

import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UnitModel

/** Route from a vehicle to a place: encoded polyline, travel time (seconds) and distance. */
data class ETAResponse(
    @SerializedName("polyline_points") val polylinePoints: String? = null,
    @SerializedName("eta") val eta: Long? = null,
    @SerializedName("distance") val distance: UnitModel? = null
)
