/*
 * Describes one configurable input read from JSON: id, active and visible flags, unique id, input
 * type, field, label and default value. Every property is nullable and defaults to null, so
 * missing keys stay null.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class ProductConfigs(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("input_type") val inputType: String? = null,
    @SerializedName("field") val field: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("default_value") val defaultValue: String? = null,
    @SerializedName("visible") val visible: Boolean? = null
)
