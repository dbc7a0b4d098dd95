package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

data class DeviceDetailResponseModel(@SerializedName("data") val data: DeviceDetails? = null)
