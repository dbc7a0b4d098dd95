package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * Wraps the "data" object; both fields stay null when the response omits them.
 */
@Keep
data class StaticTranslationApiResponse(
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val staticTranslationDataModel: StaticTranslationDataModel? = null
)
