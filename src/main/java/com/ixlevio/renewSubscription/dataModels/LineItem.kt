package com.ixlevio.renewSubscription.dataModels

import mc.c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds; callers
 * must null-check quantity, price and amount rather than assume a computed total exists.
 */
data class LineItem(
    @c_2("id")
    val id: Int? = null,

    @c_2("unique_id")
    val uniqueId: String? = null,

    @c_2("item")
    val item: SubscriptionItem? = null,

    @c_2("quantity")
    val quantity: Int? = null,

    @c_2("price")
    val price: Float? = null,

    @c_2("amount")
    val amount: Float? = null,

    @c_2("discount")
    val discount: Float? = null,

    @c_2("order_id")
    val orderId: Int? = null,

    @c_2("additional_details")
    val additionalDetails: AdditionalDetails? = null,

    @c_2("item_addon_ids")
    val itemAddonIds: List<Int>? = null,

    @c_2("base_price")
    val basePrice: Double? = null,

    @c_2("product_type")
    var productType: String? = null
)
