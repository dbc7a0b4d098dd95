package com.ixlevio.newReports.model

import androidx.annotation.Keep
import com.ixlevio.vehicleFilter.model.BaseAutoCompleteValuesModel
import common.BaseModel
import mc.c_2

@Keep
data class ReportFiltersModel(
    val input: String? = null,
    val required: Boolean? = null,
    @c_2("display_name") val displayName: String? = null,
    val options: List<BaseAutoCompleteValuesModel>? = null,
    @c_2("max_time_interval") val maxTimeInterval: Long? = null,
) : BaseModel()
