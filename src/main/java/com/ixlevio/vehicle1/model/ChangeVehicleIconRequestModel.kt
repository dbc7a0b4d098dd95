package com.ixlevio.vehicle1.model

import com.google.gson.annotations.SerializedName

/** The icon chosen for a vehicle (or for all of the user's vehicles). */
data class ChangeVehicleIconRequestModel(
    @SerializedName("icon_kind") val iconKind: String?,
    @SerializedName("icon_id") val vehicleIconId: Int?,
    @SerializedName("is_custom") val isCustom: Boolean
)
