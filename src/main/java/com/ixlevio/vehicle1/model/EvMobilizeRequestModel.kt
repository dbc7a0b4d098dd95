package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

/** Turns a vehicle's BMS charging or discharging (type, a ChargingAction value) on or off. */
data class EvMobilizeRequestModel(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Boolean
)
