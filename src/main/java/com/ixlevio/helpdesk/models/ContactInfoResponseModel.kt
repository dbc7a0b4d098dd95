package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class ContactInfoResponseModel(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val contactInfoData: ContactInfoData? = null
)

/** Whether support takes SMS, and the number to write to. */
data class ContactInfoData(
    @SerializedName("sms_enabled") val smsEnabled: Boolean? = null,
    @SerializedName("phone_number_details") val phoneNumberDetails: PhoneNumberDetails? = null
)
