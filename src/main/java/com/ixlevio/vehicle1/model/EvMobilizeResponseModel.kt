/*
 * Gson-mapped reply holding a type, a boolean value and a truck id.
 */
package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

data class EvMobilizeResponseModel(
    val type: String? = null,
    val value: Boolean? = null,
    @SerializedName("truck_id") val truckId: Long? = null
)
