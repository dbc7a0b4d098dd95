package com.ixlevio.vehicle1.sharelocation.model

import com.google.gson.annotations.SerializedName

/** A temporary tracking link for a vehicle. */
data class ShareLocationResponse(@SerializedName("url") val url: String? = null)
