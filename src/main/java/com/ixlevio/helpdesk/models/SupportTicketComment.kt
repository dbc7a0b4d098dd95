/*
 * One comment on a support ticket: its text, author and creation time.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class SupportTicketComment(
    @SerializedName("comment_body") val commentBody: String? = null,
    @SerializedName("author") val author: String? = null,
    @SerializedName("created_at") val createdAt: Long? = null
)
