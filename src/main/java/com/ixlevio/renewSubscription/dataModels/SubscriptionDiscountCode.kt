/*
 * Gson model of one discount code, with its value, description and the minimum duration it
 * requires in a given unit.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isDefaultDurationItem has no JSON name, is mutable and starts false.
 */
@Keep
data class SubscriptionDiscountCode (
    @SerializedName("value")
    val discountValue:Int? = null,

    @SerializedName("code")
    val discountCode:String? = null,

    @SerializedName("description")
    val description:String? = null,

    @SerializedName("duration_unit")
    val durationUnit:String? = null,

    @SerializedName("minimum_duration_value")
    val minimumDurationValue:Int? = null,

   var isDefaultDurationItem : Boolean = false
)
