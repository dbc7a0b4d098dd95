/*
 * Wraps a report list response: a success flag and a nullable list of ReportData.
 */
package com.ixlevio.newReports.model

import androidx.annotation.Keep

@Keep
data class ReportListModel(
    val success: Boolean? = null,
    val data: ArrayList<ReportData>? = null
)
