package com.ixlevio.vehicle1.obbetix.data

import com.google.gson.annotations.SerializedName

data class ObbetixLogsResponse(@SerializedName("data") val data: List<ObbetixLogsModel>? = null)
