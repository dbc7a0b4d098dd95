/*
 * Request body that picks a sound for an alert kind, sent as "alert_type" and "sound", and both
 * are nullable.
 */
package com.ixlevio.notification.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSoundRequestDataModel(
    @SerializedName("alert_type")
    val alertKind: String? = null,
    @SerializedName("sound")
    val soundName: String? = null
)
