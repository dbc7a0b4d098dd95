/*
 * Carries a response with a success flag and device info, or an error message with its field name
 * and deeplink.
 */
package com.ixlevio.syleTia.model

import androidx.annotation.Keep

@Keep
data class VerifiedDeviceInfoResponse(
    val success: Boolean? = null,
    val data: DeviceInfoModel? = null,
    var errorMessage: String? = null,
    var fieldName: String? = null,
    var deeplink: String? = null
)
