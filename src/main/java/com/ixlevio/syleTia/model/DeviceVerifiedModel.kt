/*
 * Carries a device id and serial number parsed by Gson; either stays null when absent.
 */
package com.ixlevio.syleTia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceVerifiedModel(
    val id: Int? = null,
    @SerializedName("serial_number")
    val serialNumber: String? = null
)
