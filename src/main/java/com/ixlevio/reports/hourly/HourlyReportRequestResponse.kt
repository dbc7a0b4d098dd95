/*
 * Holds one hourly report entry mapped by Gson from snake_case JSON keys; all fields except
 * duration are nullable and default to null when a key is absent, while duration falls back to
 * 0.0.
 */
package com.ixlevio.reports.hourly

import com.ixlevio.reports.model.ReportLocation
import com.ixlevio.user.data.model.UnitModel
import com.google.gson.annotations.SerializedName

data class HourlyReportRequestResponse(
    @SerializedName("location")
    var location: ReportLocation? = null,
    @SerializedName("start_time")
    var startTs: Long? = null,
    @SerializedName("end_time")
    var endTs: Long? = null,
    @SerializedName("duration")
    var duration: Double = 0.0,
    @SerializedName("max_speed_with_unit")
    var maxSpeed: UnitModel? = null,
    @SerializedName("avg_speed_with_unit")
    var avgSpeed: UnitModel? = null,
    @SerializedName("distance_travelled_with_unit")
    var distanceTravelled: UnitModel? = null,
)
