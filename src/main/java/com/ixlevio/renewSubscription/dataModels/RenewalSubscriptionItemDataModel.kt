/*
 * Holds one page of renewal subscription items from a JSON response, with its status flag and
 * pagination details.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RenewalSubscriptionItemDataModel(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: List<RenewalSubscriptionItemInfo>? = null,
    @SerializedName("pagination")
    val pagination: Pagination? = null
)
