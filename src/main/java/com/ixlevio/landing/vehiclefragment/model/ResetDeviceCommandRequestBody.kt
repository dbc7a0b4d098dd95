package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** Body of the device-reset (OTA command) request. */
data class ResetDeviceCommandRequestBody(@SerializedName("vehicle_id") val vehicleId: Long)
