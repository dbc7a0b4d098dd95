/*
 * Response listing the available sounds, with a "success" flag and a "data" array of
 * NotificationSound; each stays null when missing from the JSON.
 */
package com.ixlevio.notification.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSoundListResponseDataModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val soundList: List<NotificationSound>? = null
)
