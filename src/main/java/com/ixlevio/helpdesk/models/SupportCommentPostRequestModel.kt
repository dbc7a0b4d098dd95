/*
 * Comment post body holding a single non-null body string.
 */
package com.ixlevio.helpdesk.models

data class SupportCommentPostRequestModel(
    val body : String
)
