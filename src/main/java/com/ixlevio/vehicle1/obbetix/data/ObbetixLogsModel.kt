package com.ixlevio.vehicle1.obbetix.data

import com.google.gson.annotations.SerializedName

/** One mobilize/immobilize request of a vehicle, as listed in its logs. */
data class ObbetixLogsModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("mobilized") val isMobilized: Boolean? = null,
    @SerializedName("creator_email") val creatorEmail: String? = null,
    @SerializedName("created_at") val createdAtEpoch: Long? = null,
    @SerializedName("updated_at") val updatedAtEpoch: Long? = null
)
