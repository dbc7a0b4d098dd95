package com.ixlevio.vehicle1.obbetix.data

import com.google.gson.annotations.SerializedName

data class ObbetixResponse(@SerializedName("data") val data: ObbetixData? = null)
