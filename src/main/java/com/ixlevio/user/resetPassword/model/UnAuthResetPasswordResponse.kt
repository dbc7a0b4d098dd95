package com.ixlevio.user.resetPassword.model

import com.google.gson.annotations.SerializedName

/** Reply to forgot_password/generate_otp before sign-in: the user's cluster and the reset reply. */
class UnAuthResetPasswordResponse {
    @SerializedName("cluster_url") var clusterUrl: String? = null
    @SerializedName("data") var dataBody: ResetPasswordResponse? = null
}
