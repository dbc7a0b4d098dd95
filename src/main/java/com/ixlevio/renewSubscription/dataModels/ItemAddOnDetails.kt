/*
 * Describes one add-on on an item, reading JSON addon_name into addonName; both fields are
 * nullable.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ItemAddOnDetails(
    @SerializedName("addon_name")
    val addonName: String? = null,
    val quantity: Int? = null
)
