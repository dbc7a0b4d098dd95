package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** One page of the vehicle list and the number of vehicles in all pages. */
data class VehicleListResponse(
    @SerializedName("data") val data: List<VehicleDataModel>? = null,
    @SerializedName("total") val total: Int? = null
)
