package com.ixlevio.drivers.model.creation

import com.google.gson.annotations.SerializedName

/** Body of a new or edited driver; dob in epoch seconds. */
data class DriverCreateRequest(
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("country_code") var driverCountryCode: String? = null,
    @SerializedName("license_number") var licenseNumber: String? = null,
    @SerializedName("license_status") var licenseStatus: String? = null,
    @SerializedName("initial_issue_date") var initialIssueDate: String? = null,
    @SerializedName("initial_issue_place") var initialIssuePlace: String? = null,
    @SerializedName("dob") var dob: Long? = null,
    @SerializedName("guarantor_name") var guarantorName: String? = null,
    @SerializedName("guarantor_phone_number") var guarantorPhoneNumber: String? = null,
    @SerializedName("guarantor_country_code") var guarantorCountryCode: String? = null,
)

/** Assigns the driver (by unique id) to a vehicle; null takes the vehicle's driver off. */
data class ChangeDriverRequest(@SerializedName("driver_id") val driverId: Long?)

data class DriverCreateResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("driver") val driver: com.ixlevio.drivers.model.base.DriverModel? = null,
)
