/*
 * Wraps the translation lists that sit under the JSON key "enums" in the response's data object.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StaticTranslationDataModel(
    @SerializedName("enums")
    val staticTranslationEnums: StaticTranslationEnums? = null
)
