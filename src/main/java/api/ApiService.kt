package api

import com.ixlevio.common.model.CountryCodesModel
import com.ixlevio.common.model.MessageSuccessErrorModel
import com.ixlevio.common.model.PartnerPreferencesResponseModel
import com.ixlevio.helpdesk.models.IssueCategoryModelResponse
import com.ixlevio.landing.landingdashboard.model.ContactInfo
import com.ixlevio.notification.model.NotificationEventDTO
import com.ixlevio.user.geofence.model.CreateGeofenceRes
import com.ixlevio.user.geofence.model.Geofence
import com.ixlevio.user.geofence.model.GeofenceBuilder
import model.landing.ThirdPartyLink
import okhttp3.ResponseBody
import org.json.JSONObject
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
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandRequestBody
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandResponseModel
import com.ixlevio.vehicle1.model.DeviceDetailResponseModel
import com.ixlevio.vehicle1.model.VehicleDtcFaultsResponse
import com.ixlevio.vehicle1.obbetix.data.ObbetixLogsResponse
import com.ixlevio.vehicle1.obbetix.data.ObbetixResponse
import com.ixlevio.vehicle1.sharelocation.model.ShareLocationResponse
import com.ixlevio.vehicle1.evvelin.model.EvvelinRequest
import com.ixlevio.vehicle1.evvelin.model.RequestEvvelinResponse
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

/**
 * The app's authenticated REST API: base URL from ServerConfig, headers from SessionAuthInterceptor.
 * Paths are relative to the base endpoint. Each method stands on its own lines, so that every part
 * can add its own.
 */
interface ApiService {
    @DELETE("fcm_devices/{device_id}")
    fun DeleteFCMDevice(@Path("device_id") deviceId: String?): Call<ResponseBody>

    @POST("notification_events")
    fun TrackNotification(@Body notificationEventDTO: NotificationEventDTO): Call<ResponseBody?>

    @POST("bulk_renewal_requests")
    fun createBulkRenewalRequests(@Query("vehicle_ids") vehicleIds: List<Long>, @Query("user_name") userName: String, @Query("mobile_number") mobileNumber: String?, @Query("email") email: String?): Call<MessageSuccessErrorModel>

    @POST("polygons")
    fun createPolygon(@Body geofenceBuilder: GeofenceBuilder): Call<CreateGeofenceRes>

    @GET("contact_info")
    fun getContactInfo(): Call<ContactInfo>

    @GET("country_codes")
    fun getCountryCodes(@Query("country_code") region: String?): Call<List<CountryCodesModel>>

    @GET("partner_preferences")
    suspend fun getPartnerPreferences(): Response<PartnerPreferencesResponseModel>

    @GET("polygons")
    fun getPolygons(@Query("query") query: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<Geofence>>

    @GET("support_issue_categories")
    fun getSupportIssueCategories(@Query("argument") argument: String?, @Query("page") page: Int, @Query("limit") limit: Int): Call<IssueCategoryModelResponse>

    @GET("third_party_links")
    fun getThirdPartyLinks(): Call<ThirdPartyLink>

    @POST("vehicle/{vehicle_unique_id}/immobilize")
    fun immobilizeVehicle(@Path("vehicle_unique_id") vehicleUniqueId: Long?): Call<JSONObject>

    @POST("vehicle/{vehicle_unique_id}/mobilize")
    fun mobilizeVehicle(@Path("vehicle_unique_id") vehicleUniqueId: Long?): Call<JSONObject>

    @PUT("polygons/{id}")
    fun updatePolygon(@Path("id") id: Int, @Body geofenceBuilder: GeofenceBuilder): Call<CreateGeofenceRes>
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

    @POST("ota_commands")
    suspend fun sendOtaCommands(@Body resetDeviceCommandRequestBody: ResetDeviceCommandRequestBody): Response<ResetDeviceCommandResponseModel>

    @GET("trucks/{vehicle_id}/device_details")
    fun getDeviceDetails(@Path("vehicle_id") vehicleId: Long): Call<DeviceDetailResponseModel>

    @GET("trucks/{vehicle_id}/mobilization_request_status")
    fun getMobilizationRequestStatus(@Path("vehicle_id") vehicleId: Long): Call<ObbetixResponse>

    @GET("mobilization_requests/{vehicle_unique_id}")
    suspend fun getMobilizationRequests(@Path("vehicle_unique_id") vehicleUniqueId: Long?, @Query("page") page: Int, @Query("size") size: Int): Response<ObbetixLogsResponse>

    @GET("trucks/{vehicle_id}/temporary_tracking_url")
    fun getTemporaryTrackingUrl(@Path("vehicle_id") vehicleId: Long, @Query("duration") duration: Long): Call<ShareLocationResponse>

    @GET("trucks/{vehicle_id}/dtc_faults")
    fun getCurrentDtcFaults(@Path("vehicle_id") vehicleId: Long): Call<VehicleDtcFaultsResponse>

    @POST("trucks/{vehicle_id}/evvelin")
    fun requestEvvelin(@Path("vehicle_id") vehicleId: Int, @Body evvelinRequest: EvvelinRequest): Call<RequestEvvelinResponse>
}
