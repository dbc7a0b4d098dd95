/*
 * Outer envelope pairing a status flag with BillingStatusDataModel, read from the JSON keys
 * "status" and "data".
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BillingStatusModel(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("data") val data: BillingStatusDataModel? = null
)
