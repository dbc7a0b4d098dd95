package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import serialization.JsonField

/**
 * Every field is nullable, so a missing key leaves null instead of failing parsing.
 */
@Keep
data class AddOnData(
        @JsonField("item_addon_id")
        val itemAddOnId: Int? = null,
        @JsonField("addon_name")
        val addonName: String? = null,
        @JsonField("quantity")
        val quantity: Int? = null
)
