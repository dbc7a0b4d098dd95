/*
 * Gson reply to a delete: a success string plus the reminder_deleted flag exposed as isDeleted.
 */
package com.ixlevio.maintenanceReminders.models

import com.google.gson.annotations.SerializedName

data class DeleteRecordResponse(
    @SerializedName("success")
    val success: String,
    @SerializedName("reminder_deleted")
    val isDeleted: Boolean
)
