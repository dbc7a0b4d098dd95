/*
 * Pairs country_code and number strings; @Keep stops code shrinking from removing the class.
 */
package com.ixlevio.helpdesk.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PhoneNumberDetails(
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("number")
    val phoneNumber: String? = null
)
