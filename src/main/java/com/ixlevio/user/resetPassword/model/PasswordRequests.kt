package com.ixlevio.user.resetPassword.model

import com.google.gson.annotations.SerializedName

/** Body of change_password: the signed-in user's new password, checked against the current one. */
data class ChangePasswordRequest(
    @SerializedName("login_id") val loginId: String,
    @SerializedName("password") val password: String,
    @SerializedName("current_password") val currentPassword: String,
)

data class ChangePasswordResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
)

/** Body of reset_password, sent after forgot_password/verify_otp accepted the user's OTP. */
data class ResetPasswordRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("password") val password: String,
)

/** Body of logout_account: signs the user out of its other sessions. */
data class LogoutAccountRequest(@SerializedName("user_id") val userId: Int)

data class VerifyAccountRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("otp") val otp: String,
)
