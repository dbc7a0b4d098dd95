package com.ixlevio.landing.common.model

import com.google.gson.annotations.SerializedName

/** The "request a demo" button of the no-tracking-device screen: its label and the deep link it opens. */
class RequestDemoCtaModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null
)
