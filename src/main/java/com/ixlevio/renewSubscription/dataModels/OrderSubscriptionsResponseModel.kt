/*
 * One page of OrderSubscriptionsData under "data", with its Pagination. The flag is read from
 * "status".
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class OrderSubscriptionsResponseModel(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val orderSubscriptionsList: List<OrderSubscriptionsData>? = null,
    @SerializedName("pagination") val pagination: Pagination? = null
)
