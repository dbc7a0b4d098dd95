package com.ixlevio.user.login.model

import com.google.gson.annotations.SerializedName

/** Error body of a refused login or phone request (403/404): {"data": {"error_message": "..."}}. */
class LoginErrorResponse {
    @SerializedName("data") var dataBody: DataBody? = null

    class DataBody {
        @SerializedName("error_message") var errorMessage: String? = null
    }
}
