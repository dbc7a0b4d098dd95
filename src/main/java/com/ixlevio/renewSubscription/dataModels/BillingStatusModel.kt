package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * A null status means the field was absent, which differs from an explicit false.
 */
@Keep
data class BillingStatusModel(
    @c_2("status") val status: Boolean? = null,
    @c_2("data") val data: BillingStatusDataModel? = null
)
