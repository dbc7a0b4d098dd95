package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/** A payment link of an order in its detail, with the transaction it produced. */
data class PaymentLinks(
    @SerializedName("link") val link: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null
)
