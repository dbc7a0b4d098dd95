/*
 * Holds one order line item as Gson reads it from JSON, with each field bound to the key in its
 * SerializedName annotation and left null when that key is missing.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor; productType
 * is the only var, so it alone can change after parsing.
 */
data class LineItem(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("unique_id")
    val uniqueId: String? = null,

    @SerializedName("item")
    val item: SubscriptionItem? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("price")
    val price: Float? = null,

    @SerializedName("amount")
    val amount: Float? = null,

    @SerializedName("discount")
    val discount: Float? = null,

    @SerializedName("order_id")
    val orderId: Int? = null,

    @SerializedName("additional_details")
    val additionalDetails: AdditionalDetails? = null,

    @SerializedName("item_addon_ids")
    val itemAddonIds: List<Int>? = null,

    @SerializedName("base_price")
    val basePrice: Double? = null,

    @SerializedName("product_type")
    var productType: String? = null,

    @SerializedName("net_amount")
    val netAmount: Float? = null,

    @SerializedName("total_amount")
    val totalAmount: Float? = null
)
