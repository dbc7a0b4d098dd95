package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * The JSON key "id" maps to assetId, so renaming the property leaves the wire format unchanged.
 */
@Keep
data class DeviceAssetData(@c_2("id") val assetId : Int? = null,
                           @c_2("serial_number") val serialNumber : String? = null)
