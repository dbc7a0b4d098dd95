package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/** One order of the order list; paymentLinkUrl is set while the order waits for payment. */
data class OrderDetailModel(
    @SerializedName("id") val orderId: Int? = null,
    @SerializedName("order_status") val orderStatus: String? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("order_type") val orderType: String? = null,
    @SerializedName("payment_link_url") val paymentLinkUrl: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
