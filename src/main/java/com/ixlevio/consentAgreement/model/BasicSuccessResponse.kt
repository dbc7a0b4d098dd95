package com.ixlevio.consentAgreement.model

import androidx.annotation.Keep
import mc.c_2

@Keep
data class BasicSuccessResponse(@c_2("success") val success: Boolean? = null)
