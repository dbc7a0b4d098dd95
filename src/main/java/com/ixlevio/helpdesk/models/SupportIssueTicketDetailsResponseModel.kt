/*
 * Reply wrapper that carries one ticket's details under data, with a success flag.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class SupportIssueTicketDetailsResponseModel(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: SupportTicketIssueDetails? = null
)
