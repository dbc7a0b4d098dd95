/*
 * Holds one vehicle icon option: its service URL, kind and id, plus custom and selected flags that
 * default to false.
 */
package com.ixlevio.syleTia.model

import androidx.annotation.Keep

@Keep
data class VehicleIconDeviceModel(
    var isCustom: Boolean? = false,
    var serviceUrl: String? = null,
    var isSelected: Boolean? = false,
    var iconKind: String? = null,
    var vehicleIconId: Int? = null
)
