/*
 * Holds the full details of one support ticket as Gson reads them from JSON, with @SerializedName
 * tying each property to its snake_case key. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves its property null.
 */
package com.ixlevio.helpdesk.models

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys map to differently named properties: "id" fills ticketId and "closed" fills
 * isIssueClosed. Timestamps are read as Long, attachments as a java.util.ArrayList, and comments
 * as a single IssueCommentModel object rather than a list.
 */
data class SupportTicketIssueDetails(
    @SerializedName("id")
    val ticketId: Int? = null,
    @SerializedName("ticket_number")
    val ticketNumber : String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("sub_category")
    val subCategory: String? = null,
    @SerializedName("vehicle_number")
    val vehicleNumber: String? = null,
    @SerializedName("display_number")
    val vehicleDisplayNumber: String? = null,
    @SerializedName("vehicle_number_hyperlink")
    val vehicleNumberDeeplink: String? = null,
    @SerializedName("mobile_number")
    val mobileNumber: String? = null,
    @SerializedName("masked_status")
    val maskedStatus: String? = null,
    @SerializedName("resolution")
    val resolution: String? = null,
    @SerializedName("created_at")
    val createdAt: Long? = null,
    @SerializedName("updated_at")
    val updatedAt: Long? = null,
    @SerializedName("attachments")
    val attachments: ArrayList<IssueAttachment> ? = null,
    @SerializedName("comments")
    val comments: IssueCommentModel? = null,
    @SerializedName("actions_allowed")
    val actionAllowed : Boolean? = null,
    @SerializedName("closed")
    val isIssueClosed : Boolean? = null
)
