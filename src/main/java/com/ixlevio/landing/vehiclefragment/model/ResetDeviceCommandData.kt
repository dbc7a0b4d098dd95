package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** The vehicle a device-reset command was asked for. */
data class ResetDeviceCommandData(@SerializedName("vehicle_id") var vehicleId: Long? = null)
