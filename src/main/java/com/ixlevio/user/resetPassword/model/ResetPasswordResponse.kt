package com.ixlevio.user.resetPassword.model

import com.google.gson.annotations.SerializedName

/** Reply of the password-reset steps: the account the OTP was sent for. */
class ResetPasswordResponse {
    @SerializedName("success") var success: Boolean? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("data") var data: Data? = null

    class Data {
        @SerializedName("user_id") var userID: String? = null
        @SerializedName("phone_number") var phoneNumber: String? = null
        @SerializedName("token") var token: String? = null
    }
}
