/*
 * Gson-mapped response holding a status flag and the order summary data; either is null when
 * absent.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionOrderSummaryResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: SubscriptionOrderSummaryDataModel? = null
)
