/*
 * Holds a payment request's fields, each nullable and defaulting to null, with each SerializedName
 * giving the snake_case JSON key used for that property.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson's reflection still finds
 * its fields.
 */
@Keep
data class PaymentRequestBody(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("reference_id")
    val referenceId: String? = null,
    @SerializedName("expire_by")
    val expireBy: Int? = null,
    @SerializedName("callback_url")
    val callbackUrl: String? = null,
    @SerializedName("callback_method")
    val callbackMethod: String? = null
)
