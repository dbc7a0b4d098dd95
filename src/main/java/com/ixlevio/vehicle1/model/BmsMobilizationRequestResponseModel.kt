package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

/** The BMS charging/discharging requests made for one vehicle, newest first as the server sends them. */
data class BmsMobilizationRequestResponseModel(
    @SerializedName("data") val bmsMobilizationRequestDataList: List<BmsMobilizationRequestData>? = null
)

/** One BMS request: who asked, the action (itemType, a ChargingAction value), on/off value and command status. */
data class BmsMobilizationRequestData(
    @SerializedName("email") val email: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("type") val itemType: String? = null,
    @SerializedName("value") val value: Boolean? = null
)
