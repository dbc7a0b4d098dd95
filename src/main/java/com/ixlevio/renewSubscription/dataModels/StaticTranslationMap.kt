/*
 * One key and label pair; getLabelFor matches on key and returns the JSON "label" value, held here
 * as translation.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StaticTranslationMap(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("label")
    val translation: String? = null
)
