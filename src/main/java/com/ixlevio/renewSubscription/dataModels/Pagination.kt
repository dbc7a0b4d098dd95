/*
 * Paging counters of a list response: page, page_size and total, all nullable.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("page_size") val pageSize: Int? = null,
    @SerializedName("total") val total: Int? = null
)
