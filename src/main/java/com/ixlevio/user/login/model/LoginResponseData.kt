/*
 * Receives the login reply from Gson. The cluster, web and websocket URLs fulfil UrlConfig, and
 * DataBody holds the success flag, the user and isSignUp. UsernameLoginFragment needs both
 * clusterUrl and the user's token to be present, and reads a missing isSignUp as false.
 */
package com.ixlevio.user.login.model

import app.events2.UrlConfig
import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UserDataResponse

/** Reply to email_login, truecaller_login and token_exists: the user's cluster and session. */
class LoginResponseData : UrlConfig {
    @SerializedName("cluster_url") override var clusterUrl: String? = null
    @SerializedName("vahaan_web_url") override var vahaanWebUrl: String? = null
    @SerializedName("websocket_url") override var webSocketUrl: String? = null
    @SerializedName("data") var dataBody: DataBody? = null

    class DataBody {
        @SerializedName("success") var success: Boolean? = null
        @SerializedName("user") var user: UserDataResponse? = null
        @SerializedName("is_sign_up") var isSignUp: Boolean? = null
    }
}
