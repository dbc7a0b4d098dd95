/*
 * Describes one payment attached to an order: its identifiers, payment mode, amount and any
 * payment links. Each field is null when the JSON leaves it out.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionOrderPayment(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("unique_id")
    val uniqueId: String? = null,

    @SerializedName("payment_mode")
    val paymentMode: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("payment_links")
    val paymentLinks: List<PaymentLink>? = null,
)
