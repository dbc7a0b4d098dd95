/*
 * Gson model of one add-on on an item; each field is nullable and left null when its key is
 * missing.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddOnData(
        @SerializedName("item_addon_id")
        val itemAddOnId: Int? = null,
        @SerializedName("addon_name")
        val addonName: String? = null,
        @SerializedName("quantity")
        val quantity: Int? = null
)
