package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** Reply to a device-reset request: whether it was accepted, and for which vehicle. */
data class ResetDeviceCommandResponseModel(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("data") var resetDeviceCommandData: ResetDeviceCommandData? = null
)
