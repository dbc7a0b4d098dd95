/*
 * Gson model for one extra KYC field, giving its title and hint text.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class AdditionalKycDetails(
        @SerializedName("title") val kycFieldTitle: String? = null,
        @SerializedName("placeholder") val kycFieldHint: String? = null)
