package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.ixlevio.R
import com.google.gson.annotations.SerializedName
import utils.ViewUtils

@Keep
data class StaticTranslationEnums(

    @SerializedName("order_status")
    val filterOrderTranslations: List<StaticTranslationMap>? = null,

    @SerializedName("payment_status")
    val paymentStatusTranslations: List<StaticTranslationMap>? = null ,

    @SerializedName("time_unit")
    val timeUnitTranslations: List<StaticTranslationMap>? = null
) {
    // Looks the key up in each translation list in turn; falls back to the key itself, then to a "no value" text
    fun getLabelFor(key: String?): String? {
        // First match wins: a key present in several lists takes its order-status label. An
        // unknown non-null key is returned unchanged; the no-value text appears only for a null
        // key.
        return filterOrderTranslations?.find { it.key == key }?.translation
            ?: paymentStatusTranslations?.find { it.key == key }?.translation
            ?: timeUnitTranslations?.find { it.key == key }?.translation
            ?: key ?: (ViewUtils.getString(this, R.string.no_value))
    }
}
