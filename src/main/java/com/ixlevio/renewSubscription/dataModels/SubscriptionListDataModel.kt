/*
 * Wraps a paged list response: a status flag, the page of subscription entries and its pagination
 * details, all read by Gson.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionListDataModel(
    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("data")
    val data: List<SubscriptionData>? = null,

    @SerializedName("pagination")
    val pagination: Pagination? = null,
)
