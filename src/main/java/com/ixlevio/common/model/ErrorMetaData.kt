/*
 * Error metadata that holds only an optional deeplink string.
 */
package com.ixlevio.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorMetaData(
    @SerializedName("deeplink") var deeplink: String? = null
)
