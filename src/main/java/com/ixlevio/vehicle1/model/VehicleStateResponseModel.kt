package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

/** The vehicle states (labels) the user's account defines. */
data class VehicleStateResponseModel(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: List<VehicleState>? = null
)
