package com.ixlevio.user.resetPassword.model

import com.google.gson.annotations.SerializedName

/** Body of forgot_password/generate_otp. */
data class ForgotPasswordRequest(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("login_id") val username: String?,
    @SerializedName("cluster") val cluster: String?,
)
