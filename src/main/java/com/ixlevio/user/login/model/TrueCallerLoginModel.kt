package com.ixlevio.user.login.model

import com.google.gson.annotations.SerializedName
import com.truecaller.android.sdk.TrueProfile

/** Body of truecaller_login: the number and the profile the Truecaller app shared. */
data class TrueCallerLoginModel(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("profile") val profile: TrueProfile,
)
