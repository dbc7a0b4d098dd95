package com.ixlevio.user.resetPassword.model

import com.google.gson.annotations.SerializedName

/** Body of forgot_password/generate_otp: the account's email, or its phone (country code and number). */
data class ForgotPasswordRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
)
