package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * The JSON "label" field maps to translation; either side may be null.
 */
@Keep
data class StaticTranslationMap(
    @c_2("key")
    val key: String? = null,
    @c_2("label")
    val translation: String? = null
)
