/*
 * Groups the vehicle and device asset lists read from the "vehicles" and "devices" JSON keys, and
 * either list may be null.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetData(

    @SerializedName("vehicles")
    val vehicleAssetData: List<VehicleAssetData>? = null,

    @SerializedName("devices")
    val deviceAssetData: List<DeviceAssetData>? = null


)
