/*
 * Gson models for the report screens: the list of report kinds, a report's labels, filter
 * definitions, the request that starts a report and the token it returns, recently generated
 * reports, the download result, and the e-mail request and reply. A token field appears on
 * GenerateRequestResponse, RecentGeneratedReportModel and ReportEmailRequestModel. ReportData
 * extends ExpirableData and implements SearchPresenceCheck through the two overrides below.
 */
package com.ixlevio.newReports.model

import app.cache.ExpirableData
import app.base.SearchPresenceCheck
import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** One report kind of the report list. */
@Keep
data class ReportData(
    val id: Long? = null,
    val title: String? = null,
    @SerializedName("item_description") val itemDescription: String? = null,
    @SerializedName("last_generated_on") val lastGeneratedOn: String? = null
) : ExpirableData(), SearchPresenceCheck {
    /**
     * id is nullable, so a missing id yields the string "null", and any two such rows share that
     * unique id.
     */
    override fun getUniqueId(): String = id.toString()
    /**
     * Case-insensitive substring match on title only: "trip" matches "Daily Trip summary". A null
     * title never matches, and an empty search string matches every non-null title.
     */
    override fun doesSearchPresent(STRING: String): Boolean = title?.contains(STRING, ignoreCase = true) == true
}

@Keep
data class ReportDetailData(@SerializedName("report_labels") val reportLabelList: ArrayList<String>? = null)

@Keep
data class ReportDetailModel(val success: Boolean? = null, val data: ReportDetailData? = null)

/** data maps each filter id to its ReportFiltersModel. */
@Keep
data class FilterResponse(val success: Boolean? = null, val data: JsonObject? = null)

@Keep
data class FilterAutoCompleteWithEntityModel<T>(val entity: String?, val list: List<T>?)

@Keep
data class GenerateReportRequestModel(
    @SerializedName("report_id") val reportId: Int,
    @SerializedName("date_time_params") val dateTimeParams: HashMap<String, Any?>,
    @SerializedName("other_params") val otherParams: HashMap<String?, Any?>
)

@Keep
data class GenerateRequestResponse(val success: Boolean? = null, val token: String? = null)

@Keep
data class RecentGeneratedReportModel(
    val id: Long? = null,
    @SerializedName("report_id") val reportID: Int? = null,
    @SerializedName("report_name") val reportName: String? = null,
    val token: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)

@Keep
data class RecentReportsResponse(val success: Boolean? = null, val data: List<RecentGeneratedReportModel>? = null)

@Keep
data class ReportDownloadFileResponse(
    @SerializedName("file_rendered") val fileRendered: Boolean? = null,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null
)

@Keep
data class ReportEmailRequestModel(val token: String? = null, val emails: List<String>? = null)

@Keep
data class ReportEmailResponseModel(val success: Boolean? = null, val message: String? = null)
