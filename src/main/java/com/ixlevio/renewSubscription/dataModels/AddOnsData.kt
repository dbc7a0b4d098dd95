package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import serialization.JsonField

/**
 * Null when the "subscriptions" key is absent, distinct from an empty list.
 */
@Keep
data class AddOnsData(
        @JsonField("subscriptions")
        val subscriptionDataList: List<SubscriptionAddOnsData>? = null
)
