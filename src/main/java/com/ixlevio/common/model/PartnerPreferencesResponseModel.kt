/*
 * Partner preference flags, where device_addition_b2c is null by default.
 */
package com.ixlevio.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PartnerPreferencesResponseModel(
    @SerializedName("device_addition_b2c") var isDeviceAdditionB2CEnabled: Boolean? = null,
)
