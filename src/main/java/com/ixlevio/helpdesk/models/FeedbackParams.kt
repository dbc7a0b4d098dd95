/*
 * Body of a support feedback submission: the star rating, free text and chosen tag values.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class FeedbackParams(
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("feedback_text") val feedbackText: String? = null,
    @SerializedName("feedback_tags") val feedbackTags: List<String>? = null
)
