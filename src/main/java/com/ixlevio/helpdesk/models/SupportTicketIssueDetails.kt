package com.ixlevio.helpdesk.models

import java.util.ArrayList
import mc.c_2

/**
 * Every field is nullable with a null default, so a response that omits any key still maps to an
 * instance; callers must null-check each value, including attachments and comments, rather than
 * assume an empty list or false.
 */
data class SupportTicketIssueDetails(
    @c_2("id")
    val ticketId: Int? = null,
    @c_2("ticket_number")
    val ticketNumber : String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("category")
    val category: String? = null,
    @c_2("sub_category")
    val subCategory: String? = null,
    @c_2("vehicle_number")
    val vehicleNumber: String? = null,
    @c_2("display_number")
    val vehicleDisplayNumber: String? = null,
    @c_2("vehicle_number_hyperlink")
    val vehicleNumberDeeplink: String? = null,
    @c_2("mobile_number")
    val mobileNumber: String? = null,
    @c_2("masked_status")
    val maskedStatus: String? = null,
    @c_2("resolution")
    val resolution: String? = null,
    @c_2("created_at")
    val createdAt: Long? = null,
    @c_2("updated_at")
    val updatedAt: Long? = null,
    @c_2("attachments")
    val attachments: ArrayList<IssueAttachment> ? = null,
    @c_2("comments")
    val comments: IssueCommentModel? = null,
    @c_2("actions_allowed")
    val actionAllowed : Boolean? = null,
    @c_2("closed")
    val isIssueClosed : Boolean? = null
)
