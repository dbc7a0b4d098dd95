package com.ixlevio.renewSubscription.dataModels

import serialization.JsonField

/**
 * Maps "title" and "placeholder" to a KYC field's label and input hint; both may be null.
 */
data class AdditionalKycDetails(
        @JsonField("title") val kycFieldTitle: String? = null,
        @JsonField("placeholder") val kycFieldHint: String? = null)
