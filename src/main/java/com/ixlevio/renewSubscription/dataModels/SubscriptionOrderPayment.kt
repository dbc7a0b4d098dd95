package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * Kept from shrinking so the annotated fields still map to their JSON keys; a missing amount or
 * payment_links stays null.
 */
@Keep
data class SubscriptionOrderPayment(
    @c_2("id")
    val id: Int? = null,

    @c_2("unique_id")
    val uniqueId: String? = null,

    @c_2("payment_mode")
    val paymentMode: String? = null,

    @c_2("amount")
    val amount: Double? = null,

    @c_2("payment_links")
    val paymentLinks: List<PaymentLink>? = null,
)
