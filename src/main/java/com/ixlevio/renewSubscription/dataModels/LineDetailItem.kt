/*
 * Holds one line item's name, read from the JSON name key.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LineDetailItem(
    @SerializedName("name")
    val itemName: String? = null
)
