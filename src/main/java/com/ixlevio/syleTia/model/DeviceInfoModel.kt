package com.ixlevio.syleTia.model

/** The device a serial number (IMEI) belongs to: its serial, type and category, and the pictures shown for it. */
data class DeviceInfoModel(
    val serialNumber: String? = null, val deviceType: String? = null, val deviceCategory: String? = null,
    val deviceTypeImageUrl: String? = null, val bgImageUrl: String? = null
)

/** One step of a device installation guide. */
data class DeviceInstallationGuideInstruction(val title: String? = null, val description: String? = null, val imageUrl: String? = null)
