package com.ixlevio.syleTia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleData(
    @SerializedName(value = "vehicle_id") var vehicleId: Long? = null,
    @SerializedName(value = "show_installation_instructions") var shouldShowInstallInstructions: Boolean? = null,
    @SerializedName(value = "subscription_text") var subscriptionText: String? = null
)

/** The answer to a device installation: the vehicle created for it and what to show next. */
@Keep
data class PostDeviceInstallationResponse(val success: Boolean? = null, val data: VehicleData? = null)
