/*
 * Upload body that pairs the device identifier with the stored notification events, serialized as
 * "device_identifier" and "notifications".
 */
package com.ixlevio.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationEventDTO(
    @SerializedName("device_identifier")
    val deviceIdentifier: String,
    @SerializedName("notifications")
    val notificationEvents: List<NotificationEvent>
)
