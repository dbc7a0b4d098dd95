/*
 * One error from a response: the field it concerns, if any, and its message.
 */
package com.ixlevio.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorData(
    @SerializedName("field") var fieldName: String? = null,
    @SerializedName("message") var message: String? = null
)
