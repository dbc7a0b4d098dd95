package com.ixlevio.vehicle1.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/** One live-track message of a vehicle from the tracking socket: position, speed, motion status. */
data class VehicleTrackSocketModel(
    @SerializedName("vid") val vid: Long? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("orientation") val orientation: Double? = null,
    @SerializedName("speed") val speed: Double? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("motion_status_enum") val motionStatusEnum: Int? = null,
    @SerializedName("ms_since_sec") val msSinceSec: Long? = null
) {
    companion object {
        /** Null when the payload is not a track message. */
        fun getObjectFromJson(json: JSONObject): VehicleTrackSocketModel? =
            runCatching { Gson().fromJson(json.toString(), VehicleTrackSocketModel::class.java) }.getOrNull()
    }
}
