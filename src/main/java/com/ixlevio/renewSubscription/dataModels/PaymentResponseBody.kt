/*
 * Holds a payment response whose fields Gson fills from the snake_case keys named in each
 * SerializedName. A key missing from the JSON leaves its field at the null default.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep keeps the class and its names intact under shrinking, as on the request body.
 */
@Keep
data class PaymentResponseBody(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("payment_link")
    val paymentLink: String? = null,
    @SerializedName("reference_id")
    val referenceId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("expire_by")
    val expireBy: Int? = null,
    @SerializedName("expired_at")
    val expiredAt: Int? = null,
    @SerializedName("cancelled_at")
    val cancelledAt: Int? = null
)
