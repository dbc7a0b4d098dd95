package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import serialization.JsonField

/**
 * Built from the "status" key; null when absent, so neither true nor false.
 */
@Keep
data class AddOnsResponseModel(
        @JsonField("status")
        val success: Boolean? = null,
        @JsonField("data")
        val addOnsData: AddOnsData? = null
)
