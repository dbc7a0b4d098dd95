package com.ixlevio.vehicle1.history

import com.google.gson.annotations.SerializedName

/** The addresses reverse_geocode found, one per coordinate asked for. */
data class GetCoordinateAddress(
    @SerializedName("data") val addresses: List<String>? = null
)
