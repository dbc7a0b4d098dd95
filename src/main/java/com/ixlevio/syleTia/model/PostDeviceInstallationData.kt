/*
 * Mutable holder for an installation outcome: a success flag, an error message with its field
 * name, a deeplink, and options for the follow-up button and bottom sheet text.
 */
package com.ixlevio.syleTia.model

import androidx.annotation.Keep

@Keep
data class PostDeviceInstallationData(
    var success: Boolean? = null,
    var errorMessage: String? = null,
    var fieldName: String? = null,
    var deeplink: String? = null,
    var showInstallInstructionButton: Boolean? = null,
    var successBottomSheetText: String? = null
)
