package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import mc.c_2

/**
 * The "data" key maps to filterDataModel, and a missing key leaves it null.
 */
@Keep
data class FilterResponseModel(
    @c_2("data") val filterDataModel: FilterDataModel? = null,
    @c_2("status") val status : Boolean? = null
)
