/*
 * Maps a device asset's JSON "id" and "serial_number" into assetId and serialNumber, both
 * nullable.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceAssetData(@SerializedName("id") val assetId : Int? = null,
                           @SerializedName("serial_number") val serialNumber : String? = null)
