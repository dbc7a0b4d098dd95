package com.ixlevio.notificationCentre.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Number of notifications received since the given timestamp (the bell's badge). */
@Keep
data class NotificationCountResponse(@SerializedName("count") val count: Int? = null)
