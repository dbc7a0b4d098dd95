/*
 * Top level of the static translation response: a status flag plus the payload found under the
 * JSON key "data".
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StaticTranslationApiResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val staticTranslationDataModel: StaticTranslationDataModel? = null
)
