package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UnitModel

/** Running, stoppage and idling seconds and the distance of a period (today, last hour). */
data class TodayReport(
    @SerializedName("running_time") var runningTime: Long? = null,
    @SerializedName("stoppage_time") var stoppageTime: Long? = null,
    @SerializedName("idling_time") var idlingTime: Long? = null,
    @SerializedName("distance") var distance: UnitModel? = null
)

data class VehicleStats(@SerializedName("last_1h") var lastOneHourReport: TodayReport? = null)

