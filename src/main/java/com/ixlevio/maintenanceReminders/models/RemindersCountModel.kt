/*
 * Gson model of reminder totals by category; each count is nullable, so a missing JSON key stays
 * null rather than becoming zero.
 */
package com.ixlevio.maintenanceReminders.models

import com.google.gson.annotations.SerializedName

data class RemindersCountModel(
    @SerializedName("total_reminders")
    val all: Int? = null,
    @SerializedName("completed_reminders")
    val completed: Int? = null,
    @SerializedName("upcoming_reminders")
    val upcoming: Int? = null,
    @SerializedName("overdue_reminders")
    val overdue: Int? = null,
)
