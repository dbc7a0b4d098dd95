package com.ixlevio.vehicle1.duty.model

import com.google.gson.annotations.SerializedName

/** A company a vehicle can be put on duty for. */
data class Company(
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: Long? = null
)
