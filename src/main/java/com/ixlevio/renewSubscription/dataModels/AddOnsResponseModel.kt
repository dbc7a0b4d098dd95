/*
 * Response envelope; the JSON "status" key is read into success, and "data" into addOnsData.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddOnsResponseModel(
        @SerializedName("status")
        val success: Boolean? = null,
        @SerializedName("data")
        val addOnsData: AddOnsData? = null
)
