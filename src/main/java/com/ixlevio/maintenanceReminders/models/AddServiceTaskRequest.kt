/*
 * Gson request body carrying one optional name, serialized under the JSON key title.
 */
package com.ixlevio.maintenanceReminders.models

import com.google.gson.annotations.SerializedName

data class AddServiceTaskRequest(
    @SerializedName("title")
    val name: String? = null,
)
