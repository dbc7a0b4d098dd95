/*
 * Carries the phone_login reply: the three server URLs, exposed through the UrlConfig properties
 * it overrides, and a nested data block with the message, number and phone id. Each field stays
 * null when its key is absent.
 */
package com.ixlevio.user.data.model

import app.events2.UrlConfig
import com.google.gson.annotations.SerializedName

/** Reply to phone_login: where the OTP went, and the cluster that serves this user. */
class ValidateNumberResponse : UrlConfig {
    @SerializedName("cluster_url") override var clusterUrl: String? = null
    @SerializedName("vahaan_web_url") override var vahaanWebUrl: String? = null
    @SerializedName("websocket_url") override var webSocketUrl: String? = null
    @SerializedName("data") var validateNumberData: ValidateNumberData? = null

    class ValidateNumberData {
        @SerializedName("message") var message: String? = null
        @SerializedName("number") var number: String? = null
        @SerializedName("phone_id") var phoneId: Long? = null
    }
}
