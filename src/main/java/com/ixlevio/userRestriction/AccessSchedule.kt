package com.ixlevio.userRestriction

import androidx.annotation.Keep
import mc.c_2

/**
 * Every field is nullable with a null default, so a payload missing any of these keys still parses
 * into a schedule.
 */
@Keep
data class AccessSchedule(
    @c_2("accessible") val isAccessible: Boolean? = null,
    @c_2("start_time") val startTime: String? = null,
    @c_2("end_time") val endTime: String? = null,
    @c_2("time_to_refresh") val timeToRefreshInSec: Long? = null,
)
