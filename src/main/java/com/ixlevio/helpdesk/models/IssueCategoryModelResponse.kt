/*
 * Wraps the category list reply: a success flag and data list, both nullable.
 */
package com.ixlevio.helpdesk.models

import com.google.gson.annotations.SerializedName

data class IssueCategoryModelResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: List<IssueCategoryModel>? = null
)
