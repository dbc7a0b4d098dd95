/*
 * Gson-mapped reply body; a missing success field stays null.
 */
package com.ixlevio.consentAgreement.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BasicSuccessResponse(@SerializedName("success") val success: Boolean? = null)
