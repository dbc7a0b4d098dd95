package com.ixlevio.notification

import com.google.gson.annotations.SerializedName

/**
 * Class which holding the data of the notification detail response.
 */

data class NotificationDetailData(
    @SerializedName("title") val title : String?,
    @SerializedName("body") val bodyDescription : String?,
    @SerializedName("image") val imageUrl : String?
)
