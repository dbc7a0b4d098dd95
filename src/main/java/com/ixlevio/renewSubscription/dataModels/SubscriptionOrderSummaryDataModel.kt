package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * The JSON keys id, status and client_code map to orderId, orderStatus and
 * billingProfileClientCode. totalAmount and billingProfileClientCode are mutable, so they can
 * change after parsing. Any key left out of the response stays null.
 */
@Keep
data class SubscriptionOrderSummaryDataModel(
    @c_2("id")
    val orderId: Int? = null,

    @c_2("account_id")
    val accountId: Int? = null,

    @c_2("unique_id")
    val uniqueId: String? = null,

    @c_2("franchise_partner_id")
    val franchisePartnerId: String? = null,

    @c_2("status")
    val orderStatus: String? = null,

    @c_2("line_items")
    val lineItems: ArrayList<LineItem>? = null,

    @c_2("total_amount")
    var totalAmount: Float? = null,

    @c_2("payments")
    val payments: List<SubscriptionOrderPayment>? = null,

    @c_2("skip_pricing_flow")
    val skipPricingFlow: Boolean? = null,

    @c_2("discount_code")
    val discountCode: String? = null,

    @c_2("total_discount")
    val totalDiscount: Float? = null,

    @c_2("client_code")
    var billingProfileClientCode: String? = null
)
