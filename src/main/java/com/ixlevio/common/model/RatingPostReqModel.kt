package com.ixlevio.common.model

import com.google.gson.annotations.SerializedName

/** The app rating the user submits. */
data class RatingPostReqModel(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("review") val review: String?,
    @SerializedName("rating") val rating: Int
)
