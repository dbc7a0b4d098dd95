/*
 * Gson wrapper that pairs a success flag with the branding detail under data; either stays null if
 * its key is missing.
 */
package com.ixlevio.landing.landingdashboard.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EntityBrandingResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: EntityBrandingDetailModel? = null
)
