/*
 * Wraps the pricing array under the JSON key pricing, which stays null when that key is absent.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class PricingList(
    @SerializedName("pricing") val pricingList: List<Pricing>? = null
)
