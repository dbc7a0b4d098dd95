package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

/** Header and tag choices the feedback sheet shows for a star rating. */
data class SupportFeedbackStaticData(
    @SerializedName("header") val feedbackHeader: String? = null,
    @SerializedName("tags") val feedbackTagsList: List<FeedbackTags>? = null
)
