package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

/** A status tab of the ticket list: its label, the ticket count and the status value sent back as filter. */
data class SupportTicketFilterModel(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("count") val count: Int? = null
)
