package com.ixlevio.helpdesk.models

import java.util.ArrayList
import mc.c_2

/**
 * Only data defaults to an empty list, but an explicit null in the payload can still leave it
 * null.
 */
data class SupportTicketResponseModel(
    @c_2("success")
    val success: Boolean? = null,

    @c_2("data")
    val data: ArrayList<SupportTicket>? = arrayListOf(),

    @c_2("filters")
    val filterList: List<SupportTicketFilterModel>? = null,

    @c_2("tutorial_link")
    val tutorialLink: String? = null
)
