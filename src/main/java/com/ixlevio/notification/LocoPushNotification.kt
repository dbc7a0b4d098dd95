package com.ixlevio.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class which holding the data of the notification response.
 */

@Keep
data class LocoPushNotification(
    @SerializedName("id") val id: Int,
    @SerializedName("page") val page: String?,
    @SerializedName("sound") val soundName: String?,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("vehicle_id") val vehicleId: Long? = null

)
