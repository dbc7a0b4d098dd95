/*
 * A sound name read by Gson from the JSON key "sound", or null when absent.
 */
package com.ixlevio.notification.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSound(
    @SerializedName("sound")
    val soundName: String? = null
)
