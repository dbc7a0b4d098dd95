/*
 * Holds one movement trip record that Gson reads from JSON: start and end times, start and end
 * coordinates kept as strings, addresses, and a distance with its unit. Gson skips the fields
 * marked @Transient, so they keep their defaults after parsing and can only be set from code.
 */
package com.ixlevio.reports.movement.model

import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UnitModel

data class MovementRequestResponse(
    @SerializedName("trip_start_time")
    var tripStartTs: Long = 0,
    @SerializedName("trip_end_time")
    var tripEndTs: Long = 0,
    @SerializedName("start_point_lat")
    var startLatitude: String? = null,
    @SerializedName("start_point_long")
    var startLongitude: String? = null,
    @SerializedName("end_point_lat")
    var endLatitude: String? = null,
    @SerializedName("end_point_long")
    var endLongitude: String? = null,
    @SerializedName("distance_with_unit")
    var distanceWithUnit: UnitModel? = null,
    @SerializedName("start_point_address")
    var startAddress: String? = null,
    @SerializedName("end_point_address")
    var endAddress: String? = null,
    @Transient
    var startTime: String? = null,
    @Transient
    var endTime: String? = null,
    @Transient
    var duration: String? = null,
) {
    @Transient
    var isSelected: Boolean = false

    @Transient
    var position: Int = 0
}
