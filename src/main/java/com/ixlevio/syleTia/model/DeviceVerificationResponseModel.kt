package com.ixlevio.syleTia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The device record a serial number verifies to, or why it does not (message, field, deep link). */
@Keep
data class DeviceVerificationResponseModel(
    @SerializedName("success") val isDeviceVerified: Boolean? = null,
    val data: DeviceVerifiedModel? = null,
    @SerializedName("message") val errorMessage: String? = null,
    @SerializedName("field_name") val fieldName: String? = null,
    val deeplink: String? = null
) {
    val success: Boolean? get() = isDeviceVerified
    val message: String? get() = errorMessage
}
