/*
 * Describes the billing state of one entity, which Gson reads from snake_case JSON keys; each
 * field stays null when its key is absent.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BillingStatusDataModel(
    @SerializedName("entity_type") val entityType: String? = null,
    @SerializedName("entity_id") val entityId: Int? = null,
    @SerializedName("billing_enabled") val billingEnabled: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
