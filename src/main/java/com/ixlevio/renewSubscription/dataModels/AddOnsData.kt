/*
 * Gson wrapper for the "subscriptions" list of per-subscription add-on data.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddOnsData(
        @SerializedName("subscriptions")
        val subscriptionDataList: List<SubscriptionAddOnsData>? = null
)
