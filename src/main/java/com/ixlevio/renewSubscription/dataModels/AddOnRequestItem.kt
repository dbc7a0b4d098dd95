package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import serialization.JsonField

/**
 * Both fields are required; one item covers several subscriptions of one product type.
 */
@Keep
data class AddOnRequestItem(
        @JsonField("product_type")
        val productType: String, @JsonField("subscription_ids")
        val subscriptionIds: List<Int>
)
