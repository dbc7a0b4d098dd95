/*
 * Error payload that holds the list of errors and metadata, both null by default.
 */
package com.ixlevio.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorDataResponse(
    @SerializedName("errors") var errorDataList: List<ErrorData>? = null,
    @SerializedName("metadata") var errorMetaData: ErrorMetaData? = null,
)
