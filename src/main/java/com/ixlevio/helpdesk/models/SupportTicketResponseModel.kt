/*
 * Wraps a list of support tickets with a success flag, filter options and a tutorial link, as Gson
 * reads them from JSON.
 */
package com.ixlevio.helpdesk.models

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Only data defaults to an empty list; the other fields default to null.
 */
data class SupportTicketResponseModel(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("data")
    val data: ArrayList<SupportTicket>? = arrayListOf(),

    @SerializedName("filters")
    val filterList: List<SupportTicketFilterModel>? = null,

    @SerializedName("tutorial_link")
    val tutorialLink: String? = null
)
