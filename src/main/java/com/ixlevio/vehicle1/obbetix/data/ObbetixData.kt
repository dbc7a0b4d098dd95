package com.ixlevio.vehicle1.obbetix.data

import com.google.gson.annotations.SerializedName

/** Mobilization state of a vehicle: the pending request's status and the mobilized flag. */
data class ObbetixData(
    @SerializedName("mobilization_request_status") val mobilizationRequestStatus: Int? = null,
    @SerializedName("mobilized") val mobilized: Int? = null
)
