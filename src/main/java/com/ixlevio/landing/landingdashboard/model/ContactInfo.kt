/*
 * Gson model for contact details from phone_number and email_id, both mutable and null when
 * absent.
 */
package com.ixlevio.landing.landingdashboard.model

import com.google.gson.annotations.SerializedName

data class ContactInfo(
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("email_id")
    var emailId: String? = null
)
