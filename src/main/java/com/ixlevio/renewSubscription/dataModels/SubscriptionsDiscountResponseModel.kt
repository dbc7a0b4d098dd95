/*
 * Gson-mapped discount response: JSON "status" fills success and "data" fills the discount data,
 * both null when absent.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionsDiscountResponseModel (
    @SerializedName("status")
    val success: Boolean? = null,
    @SerializedName("data")
    val subscriptionDiscountData: SubscriptionDiscountData? = null
)
