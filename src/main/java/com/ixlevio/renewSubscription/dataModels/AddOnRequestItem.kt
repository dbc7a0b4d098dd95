/*
 * Gson model naming a product type and the subscription ids to query add-ons for.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddOnRequestItem(
        @SerializedName("product_type")
        val productType: String, @SerializedName("subscription_ids")
        val subscriptionIds: List<Int>
)
