package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/** An order with its line items and sums: totalAmount before discount, netAmount after. */
data class OrderDetailData(
    @SerializedName("id") val orderId: Int? = null,
    @SerializedName("order_status") val orderStatus: String? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("order_type") val orderType: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("line_items") val lineItemList: List<LineItem>? = null,
    @SerializedName("total_amount") val totalAmount: Double? = null,
    @SerializedName("total_discount") val totalDiscount: Double? = null,
    @SerializedName("net_amount") val netAmount: Double? = null,
    @SerializedName("payments") val orderPaymentDetail: List<OrderPaymentDetail>? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null
)
