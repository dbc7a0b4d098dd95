package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/** A payment link of a new order and when it stops working (epoch seconds). */
data class PaymentLink(
    @SerializedName("link") val link: String? = null,
    @SerializedName("expiring_at") val expiringAt: Long? = null
)
