package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * The JSON key "allowed_status" maps to allowedOrderFilters, so the two names differ.
 */
@Keep
data class FilterDataModel(
    @c_2("allowed_status")val allowedOrderFilters: AllowedOrderFilters? = null
)
