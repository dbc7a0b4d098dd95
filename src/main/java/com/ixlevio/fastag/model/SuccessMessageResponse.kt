package com.ixlevio.fastag.model

import com.google.gson.annotations.SerializedName

/** The server's plain answer to an action: whether it worked and the message to show. */
data class SuccessMessageResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
