package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * Holds only the "enums" object of the translation payload; null when absent.
 */
@Keep
data class StaticTranslationDataModel(
    @c_2("enums")
    val staticTranslationEnums: StaticTranslationEnums? = null
)
