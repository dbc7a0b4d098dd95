/*
 * Holds one issue category read by Gson; each field stays null when its JSON key, such as
 * vehicle_mandatory, is absent.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class IssueCategoryModel(
    @SerializedName("id")
    val categoryId: Int? = null,
    @SerializedName("name")
    val categoryName: String? = null,
    @SerializedName("knowledge_base_enabled")
    val isFAQAvailable: Boolean? = null,
    @SerializedName("vehicle_mandatory")
    val isVehicleMandatory: Boolean? = null
)
