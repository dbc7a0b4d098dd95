package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * Kept from shrinking because its fields are matched to JSON keys at runtime; absent keys stay
 * null.
 */
@Keep
data class SubscriptionListDataModel(
    @c_2("status")
    val status: Boolean? = null,

    @c_2("data")
    val data: List<SubscriptionData>? = null,

    @c_2("pagination")
    val pagination: Pagination? = null,
)
