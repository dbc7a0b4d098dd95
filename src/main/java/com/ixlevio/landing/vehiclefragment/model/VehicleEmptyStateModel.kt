package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName
import com.ixlevio.landing.common.model.RequestDemoCtaModel

/** What the screen for vehicles without a tracking device shows: banner, benefit cards, demo offer. */
data class VehicleEmptyStateModel(
    @SerializedName("banner_url") val bannerUrl: String? = null,
    @SerializedName("components") val components: List<Components>? = null,
    @SerializedName("request_cta") val requestCta: RequestDemoCtaModel? = null
)
