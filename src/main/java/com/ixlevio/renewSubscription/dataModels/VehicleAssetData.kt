/*
 * Gson-mapped vehicle asset: JSON "id" becomes assetId and "number" the vehicle number, both
 * nullable.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleAssetData(
    @SerializedName("id")
    val assetId: Int? = null,
    @SerializedName("number")
    val number: String? = null
)
