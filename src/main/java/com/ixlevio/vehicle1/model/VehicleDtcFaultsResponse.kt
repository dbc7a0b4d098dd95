/*
 * Gson reply wrapping a success flag and the fault list under the data key.
 */
package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

data class VehicleDtcFaultsResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("data") var faultList: List<VehicleDtcFaultsItemData>? = null
)
