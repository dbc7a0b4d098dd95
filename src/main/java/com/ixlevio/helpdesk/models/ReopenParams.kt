/*
 * Carries reopen text, which Gson writes under the JSON key comment.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class ReopenParams(
    @SerializedName("comment")
    var reasonText: String? = null
)
