/*
 * Envelope that maps JSON "data" to filterDataModel and "status" to a nullable flag.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterResponseModel(
    @SerializedName("data") val filterDataModel: FilterDataModel? = null,
    @SerializedName("status") val status : Boolean? = null
)
