/*
 * Response for a single sound, with a "success" flag and one NotificationSound under "data"; each
 * is null when absent.
 */
package com.ixlevio.notification.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSoundResponseDataModel(
    @SerializedName("success")
    val isSuccess: Boolean? = null,
    @SerializedName("data")
    val data: NotificationSound? = null
)
