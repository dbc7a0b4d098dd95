/*
 * A file attached to a support issue: its name, link and upload time.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class IssueAttachment(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("uploaded_at") val uploadedAt: Long? = null
)
