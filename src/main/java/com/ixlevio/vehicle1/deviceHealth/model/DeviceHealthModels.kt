package com.ixlevio.vehicle1.deviceHealth.model

import com.google.gson.annotations.SerializedName

/** One label/value row of a device-health section; a hyperlinked value opens fieldHyperLinkUrl. */
data class SectionFieldData(
    @SerializedName("label") val fieldLabel: String? = null,
    @SerializedName("value") val fieldValue: String? = null,
    @SerializedName("is_hyperlinked") val isFieldHyperLinked: Boolean? = null,
    @SerializedName("hyperlink_url") val fieldHyperLinkUrl: String? = null
)

/** A named section (vehicle, device, last data...) with its rows. */
data class SectionDetailData(
    @SerializedName("section_name") val sectionName: String? = null,
    @SerializedName("fields") val sectionFieldList: List<SectionFieldData>? = null
)

data class VehicleAndDeviceDetailResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: List<SectionDetailData>? = null
)

/** An issue the device may have, with an icon and what to do about it. */
data class PossibleDeviceIssuesModel(
    @SerializedName("title") val issueTitle: String? = null,
    @SerializedName("description") val issueDescription: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("possible_solution") val possibleSolution: String? = null,
    @SerializedName("category") val category: String? = null
)

data class DeviceTroubleshootResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val possibleIssues: List<PossibleDeviceIssuesModel>? = null,
    @SerializedName("message") val message: String? = null
)
