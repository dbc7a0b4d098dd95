package com.ixlevio.user.login.model

import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UserDataResponse

/** Reply to verify_otp: the signed-in user, and whether this sign-in created the account. */
class SignInOtpResponse {
    @SerializedName("is_sign_up") var isSignUp: Boolean = false
    @SerializedName("user") var userDataResponse: UserDataResponse? = null
}
