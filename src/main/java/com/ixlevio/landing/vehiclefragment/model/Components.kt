package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** One benefit card of the no-tracking-device screen. */
data class Components(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null
)
