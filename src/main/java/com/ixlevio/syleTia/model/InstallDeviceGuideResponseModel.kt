/*
 * Wraps the installation guide payload, read from the JSON "data" key, together with a "success"
 * flag; either may be null.
 */
package com.ixlevio.syleTia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InstallDeviceGuideResponseModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val installDeviceGuideData: InstallDeviceGuideData? = null,
)
