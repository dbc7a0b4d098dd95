package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** A vehicle's movement: status code (app.vehicle.MotionStatus ints), since when, last update. */
data class VehicleMovementStatus(
    @SerializedName("status") var movementStatus: Int? = null,
    @SerializedName("since") var movementSince: Long? = null,
    @SerializedName("last_updated_at") var lastUpdatedAt: Long? = null
)
