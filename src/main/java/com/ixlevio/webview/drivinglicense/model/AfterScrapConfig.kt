package com.ixlevio.webview.drivinglicense.model

import com.google.gson.annotations.SerializedName

/** The driving-licence details read from the licence authority's page, to be saved as a driver. */
data class AfterScrapConfig(
    @SerializedName("license_status") val licenseStatus: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("initial_issue_date") val initialIssueDate: String? = null,
    @SerializedName("initial_issue_place") val initialIssuePlace: String? = null,
    @SerializedName("license_number") val licenseNumber: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("dob") val dob: String? = null,
)
