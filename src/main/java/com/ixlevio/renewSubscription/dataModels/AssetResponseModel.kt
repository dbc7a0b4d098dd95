/*
 * Asset response in which the JSON "success" flag maps to status and "data" maps to the AssetData
 * payload.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetResponseModel(
    @SerializedName("success")
    val status: Boolean? = null,

    @SerializedName("data")
    val assetData: AssetData? = null


)
