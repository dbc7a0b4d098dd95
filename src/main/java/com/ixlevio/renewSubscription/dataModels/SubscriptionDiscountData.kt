/*
 * Gson wrapper for the discount_codes array; the list stays null when that key is absent.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionDiscountData(
    @SerializedName("discount_codes")
    val discountCodesList: List<SubscriptionDiscountCode>? = null


)
