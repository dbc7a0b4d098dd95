package com.ixlevio.user.login.model

import com.google.gson.annotations.SerializedName

/** Body of email_login. */
data class Credentials(
    @SerializedName("login_id") val username: String,
    @SerializedName("password") val password: String,
)
