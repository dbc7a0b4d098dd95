/*
 * Feedback request body pairing an action string with feedback_params, both nullable and mutable.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class SupportFeedbackRequestBody(
    @SerializedName("action") var action: String? = null,
    @SerializedName("feedback_params") var feedBackParams: FeedbackParams? = null
)
