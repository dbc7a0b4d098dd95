package com.ixlevio.userRestriction

import androidx.annotation.Keep
import mc.c_2

@Keep
data class UserRestrictionResponseModel(
    @c_2("access_schedule") val accessSchedule: AccessSchedule? = null,
    var lastDataReceivedTs: Long? = null
)
