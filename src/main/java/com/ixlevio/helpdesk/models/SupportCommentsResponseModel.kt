/*
 * Comment list reply with nullable success flag and data list.
 */
package com.ixlevio.helpdesk.models

data class SupportCommentsResponseModel(
    val success : Boolean? = null,
    val data : List<SupportTicketComment>? = null
)
