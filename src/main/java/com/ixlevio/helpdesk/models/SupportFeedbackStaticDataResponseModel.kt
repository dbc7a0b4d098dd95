/*
 * Reply wrapper for the feedback sheet's header and tags, with a success flag.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class SupportFeedbackStaticDataResponseModel(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: SupportFeedbackStaticData? = null
)
