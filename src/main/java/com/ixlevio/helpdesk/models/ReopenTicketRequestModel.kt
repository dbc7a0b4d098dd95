/*
 * Reopen request body: action defaults to lowercase reopen, with optional reopen_params.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class ReopenTicketRequestModel(
    @SerializedName("action")
    var action: String = "REOPEN".lowercase(),
    @SerializedName("reopen_params")
    var reopenParams: ReopenParams? = null,
)
