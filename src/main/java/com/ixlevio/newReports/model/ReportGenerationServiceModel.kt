/*
 * Pairs a running coroutine Job with the report name it produces, plus optional notification,
 * file-type and storage details.
 */
package com.ixlevio.newReports.model

import androidx.annotation.Keep
import kotlinx.coroutines.Job

@Keep
data class ReportGenerationServiceModel(
    val job: Job,
    val reportName: String,
    val notificationId: Int? = null,
    val fileType: String? = null,
    val isDownloadedToInternalStorage: Boolean? = null
)
