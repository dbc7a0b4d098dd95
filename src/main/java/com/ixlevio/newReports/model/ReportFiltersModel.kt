/*
 * Holds one report filter's settings: its input kind, required flag, label, selectable options and
 * maximum time interval; every field is nullable.
 */
package com.ixlevio.newReports.model

import androidx.annotation.Keep
import com.ixlevio.vehicleFilter.model.BaseAutoCompleteValuesModel
import common.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ReportFiltersModel(
    val input: String? = null,
    val required: Boolean? = null,
    @SerializedName("display_name") val displayName: String? = null,
    val options: List<BaseAutoCompleteValuesModel>? = null,
    @SerializedName("max_time_interval") val maxTimeInterval: Long? = null,
) : BaseModel()
