package com.ixlevio.reports.model

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/** Where a report row happened: coordinates and the address the server resolved. */
@Keep
data class ReportLocation(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("address") val address: String? = null,
    /** When the reading was received, epoch millis. */
    @SerializedName("received_ts") val receivedTs: Long? = null
) {
    val latLng: LatLng?
        get() = if (lat != null && lng != null) LatLng(lat, lng) else null
}

/** The body of one report card; sensor cards carry the display value of their sensor. */
@Keep
data class ReportCardInnerData(@SerializedName("sensor_data") val sensorData: String? = null)
