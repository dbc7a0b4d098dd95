/*
 * One feedback tag: the label shown and the value sent.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class FeedbackTags(
    @SerializedName("label") val feedbackTagLabel: String? = null,
    @SerializedName("value") val feedbackTagValue: String? = null
)
