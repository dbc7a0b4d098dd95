package com.ixlevio.reports.stoppage

import com.google.gson.annotations.SerializedName

/** One stop of a vehicle: start and end in epoch millis, duration in minutes, where it stood. */
data class BraroTiaRequestResponse(
    @SerializedName("start_time") val startTs: Long? = null,
    @SerializedName("end_time") val endTs: Long? = null,
    @SerializedName("duration") val duration: Double? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
)
