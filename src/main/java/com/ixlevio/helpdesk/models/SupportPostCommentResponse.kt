/*
 * Reply to posting a ticket comment: a success flag and the created comment.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class SupportPostCommentResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: SupportTicketComment? = null
)
