/*
 * Gson reply wrapping a success flag and one VehicleDetails under data.
 */
package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

data class VehicleIconResponseModel(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: VehicleDetails?
)
