package com.ixlevio.reports.speed

import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UnitModel

/** Speed report of a vehicle: time spent in each of the five speed ranges, then the distance driven in each. */
data class BranoZaRequestResponse(
    @SerializedName("low_range") val lowRange: UnitModel? = null,
    @SerializedName("mid_range") val midRange: UnitModel? = null,
    @SerializedName("high_range") val highRange: UnitModel? = null,
    @SerializedName("higher_range") val higherRange: UnitModel? = null,
    @SerializedName("highest_range") val highestRange: UnitModel? = null,
    @SerializedName("low_range_distance") val lowRangeDistance: UnitModel? = null,
    @SerializedName("mid_range_distance") val midRangeDistance: UnitModel? = null,
    @SerializedName("high_range_distance") val highRangeDistance: UnitModel? = null,
    @SerializedName("higher_range_distance") val higherRangeDistance: UnitModel? = null,
    @SerializedName("highest_range_distance") val highestRangeDistance: UnitModel? = null,
    @SerializedName("speed_unit") val speedUnit: String? = null,
)
