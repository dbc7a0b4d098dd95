/*
 * Holds one item's price as read from JSON: an item code, a Float amount and a currency, all
 * nullable.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class Pricing(
    @SerializedName("item_code") val itemCode: String? = null,
    @SerializedName("amount") val amount: Float? = null,
    @SerializedName("currency") val currency: String? = null
)
