/*
 * Wraps a JSON reply carrying a list of order details under "data" and a status flag.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderResponse(
    @SerializedName("data")
    val orderListData: List<OrderDetailModel>? = null,
    @SerializedName("status") val status: Boolean? = null
) {
}
