package api

import com.ixlevio.newReports.model.FilterResponse
import com.ixlevio.newReports.model.GenerateReportRequestModel
import com.ixlevio.newReports.model.GenerateRequestResponse
import com.ixlevio.newReports.model.RecentReportsResponse
import com.ixlevio.newReports.model.ReportDetailModel
import com.ixlevio.newReports.model.ReportDownloadFileResponse
import com.ixlevio.newReports.model.ReportEmailRequestModel
import com.ixlevio.newReports.model.ReportEmailResponseModel
import com.ixlevio.newReports.model.ReportListModel
import com.ixlevio.solsaRel.model.AlertCountResponseDataModel
import com.ixlevio.solsaRel.model.AlertDataRequestModel
import com.ixlevio.solsaRel.model.AlertDetail
import com.ixlevio.solsaRel.model.AlertDetailAddCommentResponseModel
import com.ixlevio.solsaRel.model.AlertDetailCommentsListResponse
import com.ixlevio.solsaRel.model.AlertFilterListResponse
import com.ixlevio.solsaRel.model.AlertFilterResponse
import com.ixlevio.solsaRel.model.AlertVideoResponseModel
import com.ixlevio.solsaRel.model.AlertsResponseModel
import com.ixlevio.solsaRel.model.BatchAlertCountDataRequestModel
import com.ixlevio.solsaRel.model.CreateOrUpdateAlertSubscriptionsModel
import com.ixlevio.solsaRel.model.EntityListResponse
import com.ixlevio.solsaRel.model.RequestSuccessDataResponse
import com.ixlevio.solsaRel.model.SubscriptionFilterListResponse
import com.ixlevio.solsaRel.model.SubscriptionListDataRequestModel
import com.ixlevio.solsaRel.model.SubscriptionListResponseModel
import com.ixlevio.solsaRel.model.SubscriptionResponseDataModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    @GET("reports")
    fun getReports(): Call<ReportListModel>

    @GET("reports/{id}/headers")
    fun getReportHeaders(@Path("id") reportId: Int): Call<ReportDetailModel>

    @GET("reports/{id}/filters")
    fun getReportFilters(@Path("id") reportId: Int): Call<FilterResponse>

    @POST("reports/run")
    fun runAlertReport(@Body request: GenerateReportRequestModel): Call<GenerateRequestResponse>

    @GET("reports/recent")
    fun getCustomDaysReportData(@Query("start") start: Int, @Query("end") end: Int): Call<RecentReportsResponse>

    @GET("reports/runs/{token}/file")
    fun getReportRunFile(@Path("token") reportRunId: String, @Query("format") reportFormat: String): Call<ReportDownloadFileResponse>

    @POST("reports/email")
    fun sendReportEmail(@Body request: ReportEmailRequestModel): Call<ReportEmailResponseModel>

    @GET("alerts")
    fun getAlertReports(): Call<AlertsResponseModel>

    @POST("alerts/counts")
    suspend fun getBatchAlertCounts(@Body request: BatchAlertCountDataRequestModel?): Response<AlertCountResponseDataModel>

    @POST("alerts/events")
    fun getAlerts(@Body request: AlertDataRequestModel?): Call<List<AlertDetail>>

    @GET("alerts/{alertId}/videos/{videoId}")
    suspend fun getAlertVideo(@Path("alertId") alertId: String?, @Path("videoId") videoId: String?): Response<AlertVideoResponseModel>

    @GET("alerts/{id}/filters")
    fun getAlertFilter(@Path("id") id: Long): Call<AlertFilterResponse>

    @POST("alerts/{id}/filter_list")
    fun getAlertFilterList(@Path("id") alertId: String?, @Body selected: HashMap<String, ArrayList<Long>>?): Call<AlertFilterListResponse>

    @GET("comments")
    fun getComments(@Query("commentable_id") id: Int, @Query("commentable_type") type: String, @Query("start") start: Int, @Query("end") end: Int): Call<AlertDetailCommentsListResponse>

    @FormUrlEncoded
    @POST("comments")
    fun createComment(@Field("commentable_id") id: Int, @Field("commentable_type") type: String, @Field("comment") comment: String): Call<AlertDetailAddCommentResponseModel>

    @POST("alert_subscriptions/list")
    fun fetchSubscriptionList(@Body request: SubscriptionListDataRequestModel?): Call<SubscriptionListResponseModel>

    @POST("alert_subscriptions")
    fun createTopicGroup(@Body request: CreateOrUpdateAlertSubscriptionsModel): Call<RequestSuccessDataResponse>

    @PUT("alert_subscriptions")
    fun updateTopicGroup(@Body request: CreateOrUpdateAlertSubscriptionsModel): Call<RequestSuccessDataResponse>

    @GET("alert_subscriptions/filters")
    fun getSubscriptionFilters(): Call<SubscriptionFilterListResponse>

    @GET("alert_subscriptions/{id}/edit")
    fun getEditTopicGroup(@Path("id") id: Int): Call<SubscriptionResponseDataModel>

    @GET("alert_subscriptions/new")
    fun getNewTopicGroup(@Query("alert_id") id: Int): Call<SubscriptionResponseDataModel>

    @DELETE("alert_subscriptions/{id}")
    fun deleteTopicGroup(@Path("id") id: Long): Call<RequestSuccessDataResponse>

    @GET("autocomplete/{id}")
    suspend fun getAutoCompleteEntities(@Path("id") autocompleteId: String?, @Query("entities") withEntities: Boolean, @QueryMap fields: HashMap<String, Any>): Response<EntityListResponse>
}
