package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** Address of a location; polygonId names the geofence it lies in. */
data class VehicleAddress(
    @SerializedName("address") var address: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("source") var sourceAddress: String? = null,
    @SerializedName("polygon_id") var polygonId: Long? = null
)

/** The last BMS charging mobilization request: its status, when, and the value asked for. */
data class BmsChargingData(
    @SerializedName("status") var status: String? = null,
    @SerializedName("created_at") var createdAt: Long? = null,
    @SerializedName("value") var value: Boolean? = null
)

data class BmsDischargingData(
    @SerializedName("status") var status: String? = null,
    @SerializedName("created_at") var createdAt: Long? = null,
    @SerializedName("value") var value: Boolean? = null
)
