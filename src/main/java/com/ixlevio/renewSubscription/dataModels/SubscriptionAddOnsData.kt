/*
 * Gson model for a subscription's add-on payload, keyed by subscription and item ids, with every
 * field nullable when absent.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionAddOnsData(
    @SerializedName("subscription_id")
    val subscriptionId: Int? = null,

    @SerializedName("item_id")
    val itemId: Int? = null,

    @SerializedName("addon_details")
    val addOnDataList:List<AddOnData>? = null
)
