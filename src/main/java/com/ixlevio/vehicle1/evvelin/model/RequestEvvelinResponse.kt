package com.ixlevio.vehicle1.evvelin.model

import com.google.gson.annotations.SerializedName

/** Reply to an Evvelin request: whether it was accepted and the OTP to show. */
data class RequestEvvelinResponse(
    @SerializedName("success") val isSuccessful: Boolean? = null,
    @SerializedName("data") val data: Data? = null
) {
    data class Data(@SerializedName("evvelin_otp") val evvelinOtp: String? = null)
}
