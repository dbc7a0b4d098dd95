/*
 * One diagnostic fault entry from JSON: its name, its description and its first-detected time as a
 * nullable Long.
 */
package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

data class VehicleDtcFaultsItemData(
    @SerializedName("fault") var faultName: String? = null,
    @SerializedName("description")  var faultDescription: String? = null,
    @SerializedName("first_detected") var faultFirstDetectedDate: Long? = null,
)
