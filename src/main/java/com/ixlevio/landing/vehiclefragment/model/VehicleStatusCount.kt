package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** The vehicles of one movement status (a MotionStatus key such as "running" or "all"). */
data class VehicleStatusCount(
    @SerializedName("motion_status") val motionStatusKey: String? = null,
    @SerializedName("vehicles") val vehicles: List<VehicleDetails>? = null
)

/** A vehicle as the status and expiring lists name it: id and number. */
data class VehicleDetails(
    @SerializedName("id") val vehicleId: Long? = null,
    @SerializedName("number") val vehicleName: String? = null
)

/** The vehicles whose subscription expires soon. */
data class ExpiringVehiclesListResponse(
    @SerializedName("data") val expiringVehicleList: List<VehicleDetails>? = null
)
