package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import serialization.JsonField

/**
 * The "items" list is required but may be empty.
 */
@Keep
data class AddOnsRequestBodyModel(
        @JsonField("items")
        val addOnsRequestItems: List<AddOnRequestItem>
)
