/*
 * Gson target for an installation guide: a list of instruction entries, each possibly null, plus a
 * video URL read from "installation_video_url".
 */
package com.ixlevio.syleTia.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InstallDeviceGuideData(
    @SerializedName("instructions")
    val deviceInstallationGuideInstructions: List<DeviceInstallationGuideInstruction?>? = null,
    @SerializedName("installation_video_url")
    val installationVideoUrl: String? = null,
)
