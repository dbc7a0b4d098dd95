/*
 * Gson model of renewal details: whether to renew, a duration with its unit, and the renewal ids.
 * Any key missing from the JSON leaves its field null.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class AdditionalDetails(@SerializedName("renew") val renew: Boolean? = null,
                             @SerializedName("duration") val duration: Int? = null,
                             @SerializedName("renewal_ids") val renewalIds: List<Int>? = null,
                             @SerializedName("duration_unit") val durationUnit: String? = null)
