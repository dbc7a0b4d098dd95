package com.ixlevio.user.login.model

import com.google.gson.annotations.SerializedName

/** Support contacts for one country (cached as GLOBAL_CONTACT_INFO_LIST); isDefaultInfo marks the fallback entry. */
class GlobalContactInfoResponse(
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("support_phone_no") val supportPhoneNo: String? = null,
    @SerializedName("support_email_id") val supportEmailId: String? = null,
    @SerializedName("is_default") val isDefaultInfo: Boolean? = null
)
