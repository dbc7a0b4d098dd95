/*
 * Summarises comments as a count plus the latest_comment entry, both null when missing.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class IssueCommentModel(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("latest_comment")
    val latestComment: SupportTicketComment? = null
)
