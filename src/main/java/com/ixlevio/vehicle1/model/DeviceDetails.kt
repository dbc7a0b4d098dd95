package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

/** The tracking device of a vehicle, shown on the vehicle's icon/details screen. */
data class DeviceDetails(
    @SerializedName("display_number") var displayNumber: String? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("odometer_reading") var odometerReading: Double? = null,
    @SerializedName("device_type") var deviceType: String? = null,
    @SerializedName("serial_number") var serialNumber: String? = null,
    @SerializedName("installated_ts") var installatedTS: Long? = null,
    @SerializedName("subscription_expires_ts") var subscriptionExpiresTs: Long? = null
)
