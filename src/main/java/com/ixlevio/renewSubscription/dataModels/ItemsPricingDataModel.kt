/*
 * Pricing reply holding a status flag and a PricingList payload; Gson fills each field from its
 * annotated JSON key and leaves absent keys null.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ItemsPricingDataModel(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: PricingList? = null
)
