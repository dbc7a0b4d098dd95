/*
 * Gson-parsed restriction record with an optional access schedule; lastDataReceivedTs is mutable
 * and has no SerializedName.
 */
package com.ixlevio.userRestriction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserRestrictionResponseModel(
    @SerializedName("access_schedule") val accessSchedule: AccessSchedule? = null,
    var lastDataReceivedTs: Long? = null
)
