/*
 * Reads the JSON "allowed_status" object into the field allowedOrderFilters, which is null when
 * absent.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterDataModel(
    @SerializedName("allowed_status")val allowedOrderFilters: AllowedOrderFilters? = null
)
