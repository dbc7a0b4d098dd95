/*
 * Holds the order summary returned as JSON: identifiers, status, line items, totals, discount and
 * the payments made against it. Several JSON keys map to renamed properties, such as id to
 * orderId, status to orderStatus and client_code to billingProfileClientCode.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * totalAmount and billingProfileClientCode are var, so callers can change them after parsing,
 * while every other property is read-only. Amounts here are Float, unlike the Double amount in
 * each payment.
 */
@Keep
data class SubscriptionOrderSummaryDataModel(
    @SerializedName("id")
    val orderId: Int? = null,

    @SerializedName("account_id")
    val accountId: Int? = null,

    @SerializedName("unique_id")
    val uniqueId: String? = null,

    @SerializedName("franchise_partner_id")
    val franchisePartnerId: String? = null,

    @SerializedName("status")
    val orderStatus: String? = null,

    @SerializedName("line_items")
    val lineItems: ArrayList<LineItem>? = null,

    @SerializedName("total_amount")
    var totalAmount: Float? = null,

    @SerializedName("payments")
    val payments: List<SubscriptionOrderPayment>? = null,

    @SerializedName("skip_pricing_flow")
    val skipPricingFlow: Boolean? = null,

    @SerializedName("discount_code")
    val discountCode: String? = null,

    @SerializedName("total_discount")
    val totalDiscount: Float? = null,

    @SerializedName("client_code")
    var billingProfileClientCode: String? = null
)
