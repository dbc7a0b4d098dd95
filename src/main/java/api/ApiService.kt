/*
 * Declares the app's REST endpoints for Retrofit to implement: each method pairs an HTTP verb with
 * a relative path, and Retrofit fills @Path segments, appends @Query values and serializes @Body
 * objects through its converter. Methods returning Call produce a fresh single-use request on each
 * invocation, which the caller runs with execute or enqueue. Suspend methods run inside a
 * coroutine and mostly return a Response whose status the caller checks. A null @Query value is
 * left out of the URL, while a null @Path or @Body value makes the request fail with
 * IllegalArgumentException.
 */
package api
import com.ixlevio.reports.model.ReportCardData
import com.ixlevio.reports.obd_fuel.model.LanriVoSensorCardResponse
import com.ixlevio.reports.asset.model.AssetInputResponse
import com.ixlevio.reports.speed.BranoZaRequestResponse
import com.ixlevio.reports.stoppage.BraroTiaRequestResponse
import com.ixlevio.reports.hourly.HourlyReportRequestResponse
import com.ixlevio.reports.input.InputRequestResponse
import app.campaign.DeactivateInAppCampaignRequestModel
import com.ixlevio.landing.dashboard.model.DashboardIxlevioBenefitsCardResponse
import com.ixlevio.landing.dashboard.model.DashboardMarketPlaceCardResponse
import com.ixlevio.landing.dashboard.model.InAppNotifResponse
import com.ixlevio.landing.dashboard.model.ShowInstallationCardResponseModel
import com.ixlevio.landing.dashboard.model.performance.DashboardDynamicCardsModel
import com.ixlevio.language.model.LanguageResponseModel
import com.ixlevio.notification.model.NotificationSoundListResponseDataModel
import com.ixlevio.notification.model.NotificationSoundResponseDataModel
import com.ixlevio.notification.model.RegisterFCMDeviceIdConfig
import com.ixlevio.notificationCentre.model.NotificationFilterResponse
import com.ixlevio.notificationCentre.model.NotificationResponse
import com.ixlevio.user.data.model.RegionsModel
import com.ixlevio.user.data.model.TimezoneModel
import com.ixlevio.user.data.model.UnitsListModel
import com.ixlevio.user.data.model.UserDataResponse
import com.ixlevio.user.data.model.UserUpdateResponse
import com.ixlevio.user.login.model.SignInOtpResponse
import consent2.ShowConsentDialogResponse
import consent2.ConsentRequest
import performance.PerformanceAsset
import com.ixlevio.common.model.RatingPostReqModel
import model.landing.BannerListResponse

import com.ixlevio.accesscontrol.model.NavigationTabsPermissionsModel
import com.ixlevio.accesscontrol.model.PermissionsModel
import model.DeviceItem
import model.DeviceVehicle
import model.DevicesPage
import model.ScannedDevice
import model.VehicleAssignResult
import com.ixlevio.vehicle1.history.geofencehistorymodel.GeofenceHistory
import com.ixlevio.vehicle1.history.timelineresponsemodel.TimeLineResponse
import com.ixlevio.vt.liveStream.model.LiveStreamConnectionRequestModel
import com.ixlevio.vt.liveStream.model.LiveStreamConnectionResponseModel
import com.ixlevio.vt.model.VTLookupData
import com.ixlevio.vt.dvr.data.DvrItemModel
import com.ixlevio.vt.dvr.data.DvrRequestModel
import com.ixlevio.sensor.model.BatteryLevelChartResponseModel
import com.ixlevio.sensor.model.BatteryTempChartResponseModel
import com.ixlevio.sensor.model.BatteryUsageChartResponseModel
import com.ixlevio.sensor.model.BmsProfileResponseModel
import com.ixlevio.sensor.model.EvChargingSummaryResponseModel
import com.ixlevio.sensor.model.EvSensorDataResponseModel
import com.ixlevio.sensor.model.EvUsageStatisticsResponseModel
import com.ixlevio.sensor.model.FuelCapacityRequest
import com.ixlevio.sensor.model.FuelCapacityResponse
import com.ixlevio.sensor.model.FuelStatisticRequestModel
import com.ixlevio.sensor.model.FuelStatisticResponseData
import com.ixlevio.sensor.model.SensorAllVehicleResponse
import com.ixlevio.sensor.model.SensorsDataResponseModel
import com.ixlevio.sensor.model.SpeedEnergyTableResponseModel
import com.ixlevio.user.resetPassword.model.ChangePasswordRequest
import com.ixlevio.user.resetPassword.model.ChangePasswordResponse
import com.ixlevio.user.resetPassword.model.LogoutAccountRequest
import com.ixlevio.user.resetPassword.model.ResetPasswordRequest
import com.ixlevio.user.resetPassword.model.VerifyAccountRequest
import com.ixlevio.notificationCentre.model.NotificationCountResponse
import com.ixlevio.newNavigation.landing.models.AmazonLinkAndCustomerCareNumberResponseModel
import com.ixlevio.landing.dashboard.model.FeatureGatingResponse
import com.ixlevio.landing.landingdashboard.model.EntityBrandingResponse
import com.ixlevio.landing.updater.model.VersionInfoResponse
import com.ixlevio.consentAgreement.model.BasicSuccessResponse
import com.ixlevio.language.model.UserLanguageModel
import com.ixlevio.notification.model.NotificationSoundRequestDataModel
import com.ixlevio.user.data.model.AddNumberResponse
import com.ixlevio.user.data.model.UnitChangeRequest
import com.ixlevio.user.data.model.UnitChangeResponse
import com.ixlevio.user.resetPassword.model.ForgotPasswordRequest
import com.ixlevio.user.resetPassword.model.ResetPasswordResponse
import com.ixlevio.userRestriction.UserRestrictionResponseModel
import fleet.FleetModel
import com.ixlevio.fastag.model.SuccessMessageResponse
import com.ixlevio.helpdesk.models.ContactInfoResponseModel
import com.ixlevio.helpdesk.models.ReopenTicketRequestModel
import com.ixlevio.helpdesk.models.SupportCommentPostRequestModel
import com.ixlevio.helpdesk.models.SupportCommentsResponseModel
import com.ixlevio.helpdesk.models.SupportFAQResponseModel
import com.ixlevio.helpdesk.models.SupportFeedbackRequestBody
import com.ixlevio.helpdesk.models.SupportFeedbackStaticDataResponseModel
import com.ixlevio.helpdesk.models.SupportIssueTicketDetailsResponseModel
import com.ixlevio.helpdesk.models.SupportPostCommentResponse
import com.ixlevio.helpdesk.models.SupportTicketResponseModel
import com.ixlevio.renewSubscription.dataModels.AddOnsRequestBodyModel
import com.ixlevio.renewSubscription.dataModels.AddOnsResponseModel
import com.ixlevio.renewSubscription.dataModels.AllBillingProfilesResponseModel
import com.ixlevio.renewSubscription.dataModels.AssetResponseModel
import com.ixlevio.renewSubscription.dataModels.BillingEmailSendOtpRequestModel
import com.ixlevio.renewSubscription.dataModels.BillingEmailVerifyOtpRequestModel
import com.ixlevio.renewSubscription.dataModels.BillingProfileZohoMappingResponseModel
import com.ixlevio.renewSubscription.dataModels.BillingStatusModel
import com.ixlevio.renewSubscription.dataModels.CreateBillingRequestSuccessModel
import com.ixlevio.renewSubscription.dataModels.CreateBillingRequestSuccessModelResponse
import com.ixlevio.renewSubscription.dataModels.FilterResponseModel
import com.ixlevio.renewSubscription.dataModels.GeoSelectionResponse
import com.ixlevio.renewSubscription.dataModels.ItemsPricingDataModel
import com.ixlevio.renewSubscription.dataModels.KycDocumentTypeResponse
import com.ixlevio.renewSubscription.dataModels.MapBillingProfileAccountResponse
import com.ixlevio.renewSubscription.dataModels.OrderDetailResponseModel
import com.ixlevio.renewSubscription.dataModels.OrderResponse
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsResponseModel
import com.ixlevio.renewSubscription.dataModels.RenewalSubscriptionItemDataModel
import com.ixlevio.renewSubscription.dataModels.StaticTranslationApiResponse
import com.ixlevio.vehicle1.model.DistanceTravelledModel
import com.ixlevio.vehicle1.model.ExpiredExpiringVehicleListModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionOrderSummaryDataModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionOrderSummaryResponse
import com.ixlevio.renewSubscription.dataModels.SubscriptionsDiscountResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap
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
import contactsync.ContactSyncRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's authenticated REST API: base URL from ServerConfig, headers from SessionAuthInterceptor.
 * Paths are relative to the base endpoint. Each method stands on its own lines, so that one is added
 * without touching the others.
 */
import com.ixlevio.documents.models.AddConsignerRequest
import com.ixlevio.documents.models.AddDriverRequest
import com.ixlevio.documents.models.AddUserRequest
import com.ixlevio.documents.models.AddVehicleRequest
import com.ixlevio.documents.models.Document
import com.ixlevio.documents.models.DocumentCount
import com.ixlevio.documents.models.DocumentDetail
import com.ixlevio.documents.models.DocumentDetailsField
import com.ixlevio.documents.models.DocumentEmptyStateModel
import com.ixlevio.documents.models.DocumentSearch
import com.ixlevio.documents.models.Template
import com.ixlevio.documents.models.TemplateDocument
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.drivers.model.creation.ChangeDriverRequest
import com.ixlevio.drivers.model.creation.DriverCreateRequest
import com.ixlevio.drivers.model.creation.DriverCreateResponse
import com.ixlevio.maintenanceReminders.models.AddServiceTaskRequest
import com.ixlevio.maintenanceReminders.models.AddVendorRequest
import com.ixlevio.maintenanceReminders.models.DeleteRecordResponse
import com.ixlevio.maintenanceReminders.models.RemindersCountModel
import com.ixlevio.maintenanceReminders.models.ServiceRecordModel
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import com.ixlevio.maintenanceReminders.models.ServiceTask
import com.ixlevio.maintenanceReminders.models.VendorModel
import com.ixlevio.valraVex.models.ValraVex
import com.ixlevio.vehicleFilter.model.FilterSubUserResponse
import com.ixlevio.vehicleFilter.model.FilterVehicleGroupResponse
import com.ixlevio.vehicleFilter.model.FilterVehiclesResponse
import com.ixlevio.vehicleFilter.model.VehicleFiltersRequestModel
import com.ixlevio.vehicle1.deviceHealth.model.DeviceTroubleshootResponse
import com.ixlevio.vehicle1.deviceHealth.model.VehicleAndDeviceDetailResponse
import com.ixlevio.vehicle1.eta.model.ETAResponse
import com.ixlevio.vehicle1.model.VehicleStateResponseModel
import com.ixlevio.vehicle1.model.BmsMobilizationRequestResponseModel
import com.ixlevio.vehicle1.model.EvMobilizeRequestModel
import com.ixlevio.vehicle1.model.EvMobilizeResponseModel
import com.ixlevio.vehicle1.history.PolylineList
import com.ixlevio.vehicle1.history.HistoryData
import com.ixlevio.vehicle1.history.GetCoordinateAddress
import com.ixlevio.landing.vehiclefragment.model.VehicleEmptyStateModel
import com.ixlevio.reports.movement.model.MovementRequestResponse
import com.ixlevio.vehicle1.model.VehicleDetails
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.vehicle1.model.VehicleIconResponseModel
import com.ixlevio.vehicle1.model.ChangeVehicleIconRequestModel
import com.ixlevio.assetlocator.model.VehicleLocation
import com.ixlevio.vehicle1.model.DisplayNumberEditRequestModel
import com.ixlevio.landing.vehiclefragment.model.ExpiringVehiclesListResponse
import com.ixlevio.landing.vehiclefragment.model.VehicleStatusCount
import com.ixlevio.landing.vehiclefragment.model.VehicleListResponse
import com.ixlevio.vehicle1.duty.model.Company
import com.ixlevio.vehicle1.duty.model.DutyResponse

import com.ixlevio.syleTia.model.DeviceCategoryListResponseModel
import com.ixlevio.syleTia.model.DeviceVerificationResponseModel
import com.ixlevio.syleTia.model.InstallDeviceGuideResponseModel
import com.ixlevio.syleTia.model.InstallDeviceRequestModel
import com.ixlevio.syleTia.model.PostDeviceInstallationResponse
import com.ixlevio.syleTia.model.VerifiedDeviceInfoResponse
import com.ixlevio.vehicle1.icon.model.VehicleIconResponse
import com.ixlevio.renewSubscription.dataModels.SubscriptionListDataModel

/**
 * Paths have no leading slash, so they resolve under the base URL's own path, which Retrofit
 * requires to end in '/'; a path written as "/x" would drop that base path. Retrofit builds the
 * implementation as a proxy and checks each method's annotations when that method is first used,
 * so a wrong combination fails at run time, not at build time.
 */
interface ApiService {
    /**
     * The request object goes out as the body through the converter Retrofit was built with; the
     * reply is parsed into ChangePasswordResponse only on a 2xx status, otherwise the Response has
     * a null body() and an errorBody().
     */
    @POST("change_password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Call<ChangePasswordResponse>
    /**
     * Returns the raw ResponseBody with no conversion; the caller owns that stream and must read
     * it fully or close it, or OkHttp cannot release the connection.
     */
    @POST("contacts")
    fun uploadContacts(@Body request: ContactSyncRequest): Call<ResponseBody>

    /**
     * logoutAccount, resetPassword, verifyForgotPasswordOtp and generateForgotPasswordOtp all read
     * ResetPasswordResponse, so a change to that model affects all four endpoints.
     */
    @POST("logout_account")
    fun logoutAccount(@Body logoutAccountRequest: LogoutAccountRequest): Call<ResetPasswordResponse>
    @POST("reset_password")
    fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Call<ResetPasswordResponse>
    /**
     * A PUT with no body: the timezone travels as a query value and is percent-encoded, so
     * "Europe/Paris" goes out as timezone=Europe%2FParis.
     */
    @PUT("users/timezone")
    fun updateTimezone(@Query("timezone") timezone: String): Call<SuccessMessageResponse?>
    @POST("forgot_password/verify_otp")
    fun verifyForgotPasswordOtp(@Body verifyAccountRequest: VerifyAccountRequest): Call<ResetPasswordResponse>

    /**
     * deviceId is nullable in the signature, but a null path value fails the request: execute
     * throws IllegalArgumentException and enqueue reports it to onFailure. A '/' inside the id is
     * escaped as %2F, so it stays one segment.
     */
    @DELETE("fcm_devices/{device_id}")
    fun DeleteFCMDevice(@Path("device_id") deviceId: String?): Call<ResponseBody>

    /**
     * Reads the reply as a raw ResponseBody; the nullable type argument only widens Kotlin's view
     * of body(), which is null on a non-2xx status in any case.
     */
    @POST("notification_events")
    fun TrackNotification(@Body notificationEventDTO: NotificationEventDTO): Call<ResponseBody?>

    /**
     * A POST with no body; everything goes in the query. vehicle_ids repeats once per id, so [12,
     * 40] gives vehicle_ids=12&vehicle_ids=40, and a null mobile_number or email is left out
     * rather than sent empty.
     */
    @POST("bulk_renewal_requests")
    fun createBulkRenewalRequests(@Query("vehicle_ids") vehicleIds: List<Long>, @Query("user_name") userName: String, @Query("mobile_number") mobileNumber: String?, @Query("email") email: String?): Call<MessageSuccessErrorModel>

    /**
     * createPolygon and updatePolygon send the same GeofenceBuilder body and read
     * CreateGeofenceRes; only the verb and the id segment (polygons versus polygons/{id}) differ.
     */
    @POST("polygons")
    fun createPolygon(@Body geofenceBuilder: GeofenceBuilder): Call<CreateGeofenceRes>

    @GET("contact_info")
    fun getContactInfo(): Call<ContactInfo>

    /**
     * The Kotlin parameter is called region but goes out as country_code; a null region sends the
     * request without that parameter.
     */
    @GET("country_codes")
    fun getCountryCodes(@Query("country_code") region: String?): Call<List<CountryCodesModel>>

    /**
     * Retrofit runs a suspend call through enqueue on OkHttp's threads, so it can be awaited from
     * the main thread. A network failure throws IOException, while a 4xx or 5xx reply comes back
     * as a Response with isSuccessful false.
     */
    @GET("partner_preferences")
    suspend fun getPartnerPreferences(): Response<PartnerPreferencesResponseModel>

    /**
     * Pages by offset and limit rather than by page number, and query is a non-null String, so
     * even an empty search goes out: query=&offset=40&limit=20.
     */
    @GET("polygons")
    fun getPolygons(@Query("query") query: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<Geofence>>

    /**
     * A null argument leaves parent_id out of the URL entirely, so page and limit are the only
     * parameters sent.
     */
    @GET("support_issue_categories")
    fun getSupportIssueCategories(@Query("parent_id") argument: Int?, @Query("page") page: Int, @Query("limit") limit: Int): Call<IssueCategoryModelResponse>

    @GET("third_party_links")
    fun getThirdPartyLinks(): Call<ThirdPartyLink>

    @POST("vehicle/{vehicle_unique_id}/immobilize")
    fun immobilizeVehicle(@Path("vehicle_unique_id") vehicleUniqueId: Long?): Call<JSONObject>

    /**
     * Same shape as immobilizeVehicle: a POST with no body, where only the vehicle id in the path
     * carries data.
     */
    @POST("vehicle/{vehicle_unique_id}/mobilize")
    fun mobilizeVehicle(@Path("vehicle_unique_id") vehicleUniqueId: Long?): Call<JSONObject>

    @PUT("polygons/{id}")
    fun updatePolygon(@Path("id") id: Int, @Body geofenceBuilder: GeofenceBuilder): Call<CreateGeofenceRes>
    @GET("reports")
    fun getReports(): Call<ReportListModel>

    /**
     * getReportHeaders and getReportFilters both put the Int report id into the path: id 7 gives
     * reports/7/headers and reports/7/filters.
     */
    @GET("reports/{id}/headers")
    fun getReportHeaders(@Path("id") reportId: Int): Call<ReportDetailModel>

    @GET("reports/{id}/filters")
    fun getReportFilters(@Path("id") reportId: Int): Call<FilterResponse>

    /**
     * Despite its name it posts to reports/run; the GenerateReportRequestModel body describes the
     * run, and GenerateRequestResponse is the reply.
     */
    @POST("reports/run")
    fun runAlertReport(@Body request: GenerateReportRequestModel): Call<GenerateRequestResponse>

    /**
     * start and end are non-null Ints, so both are always sent: start 0 and end 10 give
     * reports/recent?start=0&end=10.
     */
    @GET("reports/recent")
    fun getCustomDaysReportData(@Query("start") start: Int, @Query("end") end: Int): Call<RecentReportsResponse>

    /**
     * The run token is escaped into one path segment and the format goes in the query: token
     * "ab12" with format "pdf" gives reports/runs/ab12/file?format=pdf.
     */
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

    /**
     * Both ids are Strings in the path; each is escaped as its own segment, and a null one fails
     * the call instead of leaving a gap.
     */
    @GET("alerts/{alertId}/videos/{videoId}")
    suspend fun getAlertVideo(@Path("alertId") alertId: String?, @Path("videoId") videoId: String?): Response<AlertVideoResponseModel>

    @GET("alerts/{id}/filters")
    fun getAlertFilter(@Path("id") id: Long): Call<AlertFilterResponse>

    /**
     * The body maps each key to a list of picked Long ids and is serialized as a JSON object of
     * arrays, such as {"k":[3,9]}; a null alertId or a null body fails the request.
     */
    @POST("alerts/{id}/filter_list")
    fun getAlertFilterList(@Path("id") alertId: String?, @Body selected: HashMap<String, ArrayList<Long>>?): Call<AlertFilterListResponse>

    /**
     * Pages comments of any commentable object by start and end indexes; createComment names the
     * object with the same commentable_id and commentable_type pair.
     */
    @GET("comments")
    fun getComments(@Query("commentable_id") id: Int, @Query("commentable_type") type: String, @Query("start") start: Int, @Query("end") end: Int): Call<AlertDetailCommentsListResponse>

    @FormUrlEncoded
    @POST("comments")
    fun createComment(@Field("commentable_id") id: Int, @Field("commentable_type") type: String, @Field("comment") comment: String): Call<AlertDetailAddCommentResponseModel>

    /**
     * A POST to alert_subscriptions/list, so the list filters travel in the body rather than the
     * query; a null request fails the call.
     */
    @POST("alert_subscriptions/list")
    fun fetchSubscriptionList(@Body request: SubscriptionListDataRequestModel?): Call<SubscriptionListResponseModel>

    /**
     * createTopicGroup and updateTopicGroup hit the same alert_subscriptions path with the same
     * body type and differ only by POST versus PUT, so the caller decides between create and
     * update by which method it calls.
     */
    @POST("alert_subscriptions")
    fun createTopicGroup(@Body request: CreateOrUpdateAlertSubscriptionsModel): Call<RequestSuccessDataResponse>

    @PUT("alert_subscriptions")
    fun updateTopicGroup(@Body request: CreateOrUpdateAlertSubscriptionsModel): Call<RequestSuccessDataResponse>

    @GET("alert_subscriptions/filters")
    fun getSubscriptionFilters(): Call<SubscriptionFilterListResponse>

    /**
     * getEditTopicGroup and getNewTopicGroup read the same SubscriptionResponseDataModel: one is
     * keyed by a subscription id in the path, the other by alert_id in the query.
     */
    @GET("alert_subscriptions/{id}/edit")
    fun getEditTopicGroup(@Path("id") id: Int): Call<SubscriptionResponseDataModel>

    @GET("alert_subscriptions/new")
    fun getNewTopicGroup(@Query("alert_id") id: Int): Call<SubscriptionResponseDataModel>

    /**
     * Takes a Long id, while getEditTopicGroup takes an Int, so an id above Int.MAX_VALUE can be
     * deleted but not loaded for editing; toInt() on such a Long wraps to a different number.
     */
    @DELETE("alert_subscriptions/{id}")
    fun deleteTopicGroup(@Path("id") id: Long): Call<RequestSuccessDataResponse>

    /**
     * Each QueryMap entry becomes one query parameter, its value turned into text with toString,
     * after the always-sent entities flag: withEntities true with {"fleet": 4} gives
     * autocomplete/{id}?entities=true&fleet=4. A null key or value in the map makes Retrofit
     * throw; CreateSubscriptionViewModel.loadFilterList builds this map from the other
     * autocomplete fields.
     */
    @GET("autocomplete/{id}")
    suspend fun getAutoCompleteEntities(@Path("id") autocompleteId: String?, @Query("entities") withEntities: Boolean, @QueryMap fields: HashMap<String, Any>): Response<EntityListResponse>

    @POST("ota_commands")
    suspend fun sendOtaCommands(@Body resetDeviceCommandRequestBody: ResetDeviceCommandRequestBody): Response<ResetDeviceCommandResponseModel>

    /**
     * These trucks/{vehicle_id} calls take a primitive Long id, so they cannot hit the null-path
     * failure that the calls with nullable ids can.
     */
    @GET("trucks/{vehicle_id}/device_details")
    fun getDeviceDetails(@Path("vehicle_id") vehicleId: Long): Call<DeviceDetailResponseModel>

    /**
     * The current request status comes from this trucks path as an ObbetixResponse, while
     * getMobilizationRequests pages the log with page and size.
     */
    @GET("trucks/{vehicle_id}/mobilization_request_status")
    fun getMobilizationRequestStatus(@Path("vehicle_id") vehicleId: Long): Call<ObbetixResponse>

    /**
     * vehicleUniqueId is nullable, but null fails the request rather than dropping the segment;
     * page and size are always sent.
     */
    @GET("mobilization_requests/{vehicle_unique_id}")
    suspend fun getMobilizationRequests(@Path("vehicle_unique_id") vehicleUniqueId: Long?, @Query("page") page: Int, @Query("size") size: Int): Response<ObbetixLogsResponse>

    @GET("trucks/{vehicle_id}/temporary_tracking_url")
    fun getTemporaryTrackingUrl(@Path("vehicle_id") vehicleId: Long, @Query("duration") duration: Long): Call<ShareLocationResponse>

    @GET("trucks/{vehicle_id}/dtc_faults")
    fun getCurrentDtcFaults(@Path("vehicle_id") vehicleId: Long): Call<VehicleDtcFaultsResponse>

    /**
     * Takes an Int vehicle id, whereas most trucks calls take Long; a Long id narrowed with
     * toInt() wraps above Int.MAX_VALUE and would address another vehicle.
     */
    @POST("trucks/{vehicle_id}/evvelin")
    fun requestEvvelin(@Path("vehicle_id") vehicleId: Int, @Body evvelinRequest: EvvelinRequest): Call<RequestEvvelinResponse>
    @POST("forgot_password/generate_otp")
    fun generateForgotPasswordOtp(@Body forgotPasswordRequest: ForgotPasswordRequest): Call<ResetPasswordResponse>

    /**
     * The EV chart calls share one pattern: vehicle id in the path, start_time and end_time as
     * Long query values, and a type string. getEvLevelChart and getEvUsageChart add an interval;
     * getEvTempChartData has none.
     */
    @GET("ev_level_chart/{vehicle_id}")
    suspend fun getEvLevelChart(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long, @Query("interval") interval: Int, @Query("type") type: String): Response<BatteryLevelChartResponseModel>

    @GET("ev_temp_chart_data/{vehicle_id}")
    suspend fun getEvTempChartData(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long, @Query("type") type: String): Response<BatteryTempChartResponseModel>

    @GET("ev_usage_chart/{vehicle_id}")
    suspend fun getEvUsageChart(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long, @Query("interval") interval: Int, @Query("type") type: String): Response<BatteryUsageChartResponseModel>

    /**
     * Like uploadContacts, this returns a raw ResponseBody that the caller must read fully or
     * close.
     */
    @PUT("user_language")
    fun updateUserLanguage(@Body body: UserLanguageModel): Call<ResponseBody>

    /**
     * A POST where everything travels in the query. Values are percent-encoded, so a country code
     * written "+91" goes out as %2B91 and the server does not read the '+' as a space.
     */
    @POST("phone_numbers")
    fun createPhoneNumber(@Query("verified") verified: Boolean, @Query("country_code") countryCode: String, @Query("number") number: String): Call<AddNumberResponse?>

    @GET("users/self/restrictions")
    suspend fun getSelfUserRestriction(): Response<UserRestrictionResponseModel>

    @POST("onboard")
    fun onboard(@Body fleetModel: FleetModel): Call<ResponseBody>

    @POST("selected_notification_sound")
    suspend fun saveSelectedNotificationSound(@Body notificationSoundRequestDataModel: NotificationSoundRequestDataModel): Response<BasicSuccessResponse>

    /**
     * sendOtp puts a nullable id under phone_numbers/{id}, where null fails the call; verifyOtp
     * instead sends phone_id and device_id as query values, which are simply left out when null.
     */
    @POST("phone_numbers/{id}/send_otp")
    fun sendOtp(@Path("id") id: Long?): Call<AddNumberResponse>

    @PUT("users/distance_unit")
    fun updateDistanceUnit(@Body unitChangeRequest: UnitChangeRequest): Call<UnitChangeResponse?>

    @get:GET("feature_gates")
    val featureGates: Call<FeatureGatingResponse>

    /** The partner's branding (name, logo) for the splash and landing screens. */
    @GET("entity_branding")
    suspend fun getVersionInfoAsyncV2(): Response<EntityBrandingResponse>

    /**
     * Two declarations for the same version_info request: a Call for callback or blocking code and
     * a suspend variant for coroutines. Both always send current_version as an Int.
     */
    @GET("version_info")
    fun getVersionInfo(@Query("current_version") currentVersion: Int): Call<VersionInfoResponse>

    @GET("version_info")
    suspend fun getVersionInfoAsync(@Query("current_version") currentVersion: Int): Response<VersionInfoResponse>

    @GET("buy_device_info")
    suspend fun getBuyDeviceInfo(): Response<AmazonLinkAndCustomerCareNumberResponseModel>

    /** Notifications received on this device since timestamp (epoch ms). */
    @GET("notification_count")
    suspend fun getNotificationCount(@Query("device_id") deviceId: String, @Query("timestamp") timestamp: Long): Response<NotificationCountResponse>
    /**
     * The four add*Entity methods POST to the same {entity}/entities path with different body
     * types and the same DocumentSearch reply; entity "drivers" gives drivers/entities. Nothing in
     * the types ties the entity name to the matching request class, so callers must pair them.
     */
    @POST("{entity}/entities")
    fun addConsignerEntity(@Path("entity") entity: String, @Body request: AddConsignerRequest): Call<DocumentSearch>

    @POST("{entity}/entities")
    fun addDriverEntity(@Path("entity") entity: String, @Body request: AddDriverRequest): Call<DocumentSearch>

    @POST("{entity}/entities")
    fun addUserEntity(@Path("entity") entity: String, @Body request: AddUserRequest): Call<DocumentSearch>

    @POST("{entity}/entities")
    fun addVehicleEntity(@Path("entity") entity: String, @Body request: AddVehicleRequest): Call<DocumentSearch>

    /**
     * Assigning uses PUT on trucks/{id}/driver, and unassignDriver sends a DELETE with a body to
     * the same path; both read DriverCreateResponse. A null vehicle id fails the request.
     */
    @PUT("trucks/{vehicle_id}/driver")
    fun assignDriver(@Path("vehicle_id") vehicleId: Long?, @Body changeDriverRequest: ChangeDriverRequest): Call<DriverCreateResponse>

    @Multipart @POST("{entity_name}/documents")
    fun createDocument(@Path("entity_name") entityName: String, @Part attachmentParts: ArrayList<MultipartBody.Part>, @Part docDetailsParts: ArrayList<MultipartBody.Part>): Call<DocumentDetail>

    /**
     * Same as createDocument but under one entity: both path values are Strings, each escaped as a
     * single segment.
     */
    @Multipart @POST("{entity_name}/{entity_id}/documents")
    fun createDocumentDetail(@Path("entity_name") entityName: String, @Path("entity_id") entityId: String, @Part attachmentParts: ArrayList<MultipartBody.Part>, @Part docDetailsParts: ArrayList<MultipartBody.Part>): Call<DocumentDetail>

    /**
     * createDriver and updateDriver share DriverCreateRequest and DriverCreateResponse; a null
     * request is allowed by the type but fails the call before anything is sent.
     */
    @POST("driver")
    fun createDriver(@Body request: DriverCreateRequest?): Call<DriverCreateResponse>

    @Multipart @POST("service_records")
    fun createServiceRecord(@PartMap partMap: HashMap<String, RequestBody>, @Part serviceRecordDetails: List<MultipartBody.Part>, @Part attachmentPartsList: List<MultipartBody.Part>): Call<ServiceRecordModel>

    @POST("service_schedules")
    fun createServiceSchedule(@Body serviceSchedule: ServiceSchedule): Call<ServiceSchedule>

    @POST("service_tasks")
    fun createServiceTask(@Body addServiceTaskRequest: AddServiceTaskRequest): Call<ServiceTask>

    /**
     * document_id goes in the path and the ValraVex object is the body; getValraVex,
     * updateValraVex and deleteValraVex address one entry by both document_id and valra_vex_id.
     */
    @POST("documents/{document_id}/valra_vex")
    fun createValraVex(@Path("document_id") documentId: Int, @Body valraVex: ValraVex): Call<ValraVex>

    @POST("vendors")
    fun createVendor(@Body addVendorRequest: AddVendorRequest): Call<VendorModel>

    /**
     * Documents are reached in two ways, under {entity_name}/documents/{id} and under
     * {entity_name}/{entity_id}/documents/{id}; get and update have the same two forms. Each
     * String segment is escaped on its own.
     */
    @DELETE("{entity_name}/documents/{document_id}")
    fun deleteDocumentDetail(@Path("entity_name") entityName: String, @Path("document_id") documentId: String): Call<DocumentDetail>

    @DELETE("{entity_name}/{entity_id}/documents/{document_id}")
    fun deleteDocumentEntity(@Path("entity_name") entityName: String, @Path("entity_id") entityId: String, @Path("document_id") documentId: String): Call<DocumentDetail>

    @DELETE("service_schedules/{id}")
    fun deleteServiceSchedule(@Path("id") id: Int): Call<ServiceSchedule>

    @GET("all_drivers")
    fun getAllDrivers(): Call<List<DriverModel>>

    @GET("document/{id}")
    fun getDocument(@Path("id") id: Int): Call<Document>

    @GET("{entity_name}/documents/{document_id}")
    fun getDocumentDetail(@Path("entity_name") entityName: String, @Path("document_id") documentId: String): Call<DocumentDetail>

    @GET("document_empty_state")
    fun getDocumentEmptyState(): Call<DocumentEmptyStateModel>

    @GET("document_entities")
    fun getDocumentEntities(@Query("entity") entity: String): Call<List<DocumentSearch>>

    @GET("{entity_name}/{entity_id}/documents/{document_id}")
    fun getDocumentEntityDetail(@Path("entity_name") entityName: String, @Path("entity_id") entityId: String, @Path("document_id") documentId: String): Call<DocumentDetail>

    @GET("document_field_types/{document_id}")
    fun getDocumentFieldTypes(@Path("document_id") documentId: String): Call<List<DocumentDetailsField>>

    @GET("{entity_name}/{entity_id}/templates")
    fun getDocumentTemplates(@Path("entity_name") entityName: String, @Path("entity_id") entityId: String): Call<List<Template>>

    @GET("document_type_counts")
    fun getDocumentTypeCounts(): Call<DocumentCount>

    @GET("documents")
    fun getDocuments(@Query("page") page: Int, @Query("page_size") pageSize: Int): Call<List<Document>>

    /**
     * A null id fails the request; it does not fetch a list.
     */
    @GET("driver/{id}")
    fun getDriver(@Path("id") id: Long?): Call<DriverModel>

    /**
     * A suspend method that returns the bare list: a non-2xx status throws HttpException instead
     * of returning a Response, and a network failure throws IOException, so callers need
     * try/catch.
     */
    @GET("drivers")
    suspend fun getDriverList(): List<DriverModel>

    /**
     * A null ids list leaves the parameter out entirely; [4, 9] repeats it as ids=4&ids=9.
     */
    @GET("drivers")
    fun getDrivers(@Query("ids") ids: List<Long>?): Call<List<DriverModel>>

    @GET("{entity_name}/templates")
    fun getEntityTemplates(@Path("entity_name") entityName: String): Call<List<Template>>

    @GET("service_records/{id}")
    fun getServiceRecord(@Path("id") id: Int): Call<ServiceRecordModel>

    @GET("service_reminders/{id}")
    fun getServiceReminder(@Path("id") id: Int): Call<ServiceReminder>

    /**
     * Every filter is optional: searchQuery, typeIds, scheduleIds and statusId drop out when null,
     * and each list repeats its key per element, while start and limit are always sent.
     * getRemindersCount takes the same search_query, type_ids and schedule_ids filters without
     * paging or status.
     */
    @GET("service_reminders")
    fun getServiceReminders(@Query("start") start: Int, @Query("limit") limit: Int, @Query("search_query") searchQuery: String?, @Query("type_ids") typeIds: List<Int>?, @Query("schedule_ids") scheduleIds: List<Int>?, @Query("status_id") statusId: Int?): Call<List<ServiceReminder>>

    /**
     * Same service_reminders path as getServiceReminders, filtered by event_id instead; a null
     * eventId leaves only start and limit.
     */
    @GET("service_reminders")
    fun getServiceRemindersBySchedule(@Query("start") start: Int, @Query("limit") limit: Int, @Query("event_id") eventId: Int?): Call<List<ServiceReminder>>

    @GET("service_schedules/{id}")
    fun getServiceSchedule(@Path("id") id: Int): Call<ServiceSchedule>

    /**
     * Takes the same optional search, type and schedule filters as getServiceReminders, but no
     * status filter.
     */
    @GET("service_schedules")
    fun getServiceSchedules(@Query("start") start: Int, @Query("limit") limit: Int, @Query("search_query") searchQuery: String?, @Query("type_ids") typeIds: List<Int>?, @Query("schedule_ids") scheduleIds: List<Int>?): Call<List<ServiceSchedule>>

    @GET("service_tasks")
    fun getServiceTasks(@Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<ServiceTask>>

    /**
     * The Kotlin parameter documentTypeName is bound to the {entity_name} segment. Both path
     * values are nullable, and null fails the call, while template_id is only dropped from the
     * query.
     */
    @GET("{entity_name}/template_documents/{document_type_id}")
    fun getTemplateDocuments(@Path("entity_name") documentTypeName: String?, @Path("document_type_id") documentTypeId: String?, @Query("template_id") templateId: String?, @Query("entity_id") entityId: Int, @Query("page_size") pageSize: Int): Call<List<TemplateDocument>>

    /**
     * Puts the document type name and template id in the query instead of the path, so null values
     * drop out; entity_id and page_size are always sent.
     */
    @GET("template_documents")
    fun getTemplateDocumentsByType(@Query("document_type_name") documentTypeName: String?, @Query("template_id") templateId: String?, @Query("entity_id") entityId: Int, @Query("page_size") pageSize: Int): Call<List<TemplateDocument>>

    @GET("documents/{document_id}/valra_vex/{valra_vex_id}")
    fun getValraVex(@Path("document_id") documentId: Int, @Path("valra_vex_id") valraVexId: Int): Call<ValraVex>

    @GET("vendors")
    fun getVendors(@Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<VendorModel>>

    @HTTP(method = "DELETE", path = "trucks/{vehicle_id}/driver", hasBody = true)
    fun unassignDriver(@Path("vehicle_id") vehicleId: Long?, @Body request: ChangeDriverRequest?): Call<DriverCreateResponse>

    /**
     * Multipart PUT carrying the same two part lists as createDocumentDetail, addressed by entity
     * name, entity id and document id.
     */
    @Multipart @PUT("{entity_name}/{entity_id}/documents/{document_id}")
    fun updateDocument(@Path("entity_name") entityName: String, @Path("entity_id") entityId: String, @Path("document_id") documentId: String, @Part attachmentParts: ArrayList<MultipartBody.Part>, @Part docDetailsParts: ArrayList<MultipartBody.Part>): Call<DocumentDetail>

    @Multipart @PUT("{entity_name}/documents/{document_id}")
    fun updateDocumentDetail(@Path("entity_name") entityName: String, @Path("document_id") documentId: String, @Part attachmentParts: ArrayList<MultipartBody.Part>, @Part docDetailsParts: ArrayList<MultipartBody.Part>): Call<DocumentDetail>

    @PUT("driver/{id}")
    fun updateDriver(@Path("id") id: Long?, @Body request: DriverCreateRequest?): Call<DriverCreateResponse>

    /**
     * Compared with createServiceRecord, this adds a list of parts between the details and the new
     * attachments. Parts are written in parameter order: map entries, details, drop list, then
     * attachments.
     */
    @Multipart @PUT("service_records/{id}")
    fun updateServiceRecord(@Path("id") id: Int, @PartMap partMap: HashMap<String, RequestBody>, @Part serviceRecordDetails: List<MultipartBody.Part>, @Part dropAttachmentPartsList: List<MultipartBody.Part>, @Part attachmentPartsList: List<MultipartBody.Part>): Call<ServiceRecordModel>

    @PUT("service_schedules/{id}")
    fun updateServiceSchedule(@Path("id") id: Int, @Body serviceSchedule: ServiceSchedule): Call<ServiceSchedule>

    @PUT("documents/{document_id}/valra_vex/{valra_vex_id}")
    fun updateValraVex(@Path("document_id") documentId: Int, @Path("valra_vex_id") valraVexId: Int, @Body valraVex: ValraVex): Call<ValraVex>

    @DELETE("documents/{document_id}/valra_vex/{valra_vex_id}")
    fun deleteValraVex(@Path("document_id") documentId: Int, @Path("valra_vex_id") valraVexId: Int): Call<SuccessMessageResponse>

    @DELETE("service_records/{id}")
    fun deleteServiceRecord(@Path("id") id: Int): Call<DeleteRecordResponse>

    @GET("service_reminders/count")
    fun getRemindersCount(@Query("search_query") searchQuery: String?, @Query("type_ids") typeIds: List<Int>?, @Query("schedule_ids") scheduleIds: List<Int>?): Call<RemindersCountModel>
    // Subscriptions and renewal
    @GET("order_static_translations")
    suspend fun getOrderStaticTranslations(): Response<StaticTranslationApiResponse>

    /**
     * The vehicle id is a String here, unlike the Long ids of most trucks calls; it is escaped as
     * one segment.
     */
    @GET("trucks/{vehicle_id}/distance_since_expiry")
    fun getDistanceSinceExpiry(@Path("vehicle_id") vehicleId: String): Call<DistanceTravelledModel>

    @GET("trucks/pending_renewal")
    fun getPendingRenewalVehicles(): Call<ExpiredExpiringVehicleListModel>


    @GET("subscription_list")
    suspend fun getSubscriptionList(@Query("page") page: Int, @Query("limit") limit: Int): Response<OrderSubscriptionsResponseModel>

    @GET("subscriptions_by_ids/{order_id}")
    suspend fun getSubscriptionsByIds(@Path("order_id") orderId: String, @Query("page_size") pageSize: Int): Response<OrderSubscriptionsResponseModel>

    /**
     * params is a single query value, so whatever text it holds is URL-encoded as one string;
     * getItemPricing takes a value of the same kind.
     */
    @GET("oms_items/{category_id}")
    suspend fun getOmsItems(@Path("category_id") categoryId: Int, @Query("limit") limit: Int, @Query("group") group: String, @Query("params") params: String): Response<RenewalSubscriptionItemDataModel>

    @GET("item_pricing")
    suspend fun getItemPricing(@Query("params") params: String): Response<ItemsPricingDataModel>

    /**
     * asset_id_list repeats once per element, so ["a1", "b2"] gives
     * asset_id_list=a1&asset_id_list=b2, followed by owner_type.
     */
    @GET("oms_assets")
    suspend fun getOmsAssets(@Query("asset_id_list") assetIdList: ArrayList<String>, @Query("owner_type") ownerType: String): Response<AssetResponseModel>

    @POST("add_ons")
    suspend fun estimateAddOns(@Body addOnsRequestBodyModel: AddOnsRequestBodyModel): Response<AddOnsResponseModel>

    @POST("applicable_discount_codes")
    suspend fun getApplicableDiscountCodes(@Body orderSummaryDataModel: SubscriptionOrderSummaryDataModel): Response<SubscriptionsDiscountResponseModel>

    // Orders
    @POST("order/estimate")
    suspend fun estimateOrder(@Body orderSummaryDataModel: SubscriptionOrderSummaryDataModel): Response<SubscriptionOrderSummaryResponse>

    /**
     * Sends the same SubscriptionOrderSummaryDataModel as estimateOrder and
     * getApplicableDiscountCodes, and reads the same reply type as estimateOrder; only the path
     * differs from the estimate call.
     */
    @POST("order")
    suspend fun createOrder(@Body orderSummaryDataModel: SubscriptionOrderSummaryDataModel): Response<SubscriptionOrderSummaryResponse>

    @GET("order/{order_id}")
    suspend fun getOrder(@Path("order_id") orderId: String): Response<OrderDetailResponseModel>

    /**
     * All four values are non-null, so they are always sent; an empty search still goes out as
     * search=.
     */
    @GET("all_orders")
    suspend fun getAllOrders(@Query("order_status") orderStatus: String, @Query("search") search: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<OrderResponse>

    @GET("order_status")
    suspend fun getOrderStatus(): Response<FilterResponseModel>

    // Billing profiles and KYC
    @GET("billing_status")
    suspend fun getBillingStatus(@Query("account_id") accountId: Int?): Response<BillingStatusModel>

    @GET("billing_profiles")
    suspend fun getBillingProfiles(): Response<AllBillingProfilesResponseModel>

    /**
     * The email is percent-encoded as a query value, so its '@' goes out as %40.
     */
    @GET("billing_profiles_by_email")
    suspend fun getBillingProfilesByEmail(@Query("email") email: String): Response<AllBillingProfilesResponseModel>

    @POST("billing_email_otp/send")
    suspend fun sendBillingEmailOtp(@Body billingEmailSendOtpRequestModel: BillingEmailSendOtpRequestModel): Response<BasicSuccessResponse>

    @POST("billing_email_otp/verify")
    suspend fun verifyBillingEmailOtp(@Body billingEmailVerifyOtpRequestModel: BillingEmailVerifyOtpRequestModel): Response<SuccessMessageResponse>

    @Multipart @POST("crm_billing_accounts")
    fun createCrmBillingAccount(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>?, @Part attachments: List<MultipartBody.Part>): Call<CreateBillingRequestSuccessModelResponse?>

    @POST("billing_account")
    suspend fun mapBillingAccount(@Body createBillingRequestSuccessModel: CreateBillingRequestSuccessModel): Response<BillingProfileZohoMappingResponseModel>

    /**
     * A form-encoded POST despite its get name. account_ids[] repeats once per element and null
     * elements are skipped, so [3, null, 8] sends two fields, 3 and 8, with the brackets
     * percent-encoded. A null billingProfileId fails the call.
     */
    @FormUrlEncoded @POST("billing_profiles/{billing_profile_id}/accounts")
    suspend fun getMapBillingProfileAccounts(@Path("billing_profile_id") billingProfileId: String?, @Field("account_ids[]") accountIds: List<Int?>): Response<MapBillingProfileAccountResponse>

    @GET("kyc_document_types")
    suspend fun getKycDocumentTypes(): Response<KycDocumentTypeResponse>

    /**
     * Countries, states and cities page with page and page_size: states narrow by country_code and
     * cities by country and state codes. Only countries and states take a search_query.
     */
    @GET("countries")
    suspend fun getCountries(@Query("search_query") searchQuery: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<GeoSelectionResponse>

    @GET("states")
    suspend fun getStates(@Query("country_code") countryCode: String, @Query("search_query") searchQuery: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<GeoSelectionResponse>

    @GET("cities")
    suspend fun getCities(@Query("country_code") countryCode: String, @Query("state_code") stateCode: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<GeoSelectionResponse>

    // Helpdesk
    @GET("support_tickets")
    fun getSupportTicketListFlowable(@Query("page") currentPage: Int, @Query("limit") limit: Int, @Query("search") searchData: String?, @Query("status") status: String?): Call<SupportTicketResponseModel>

    @Multipart @POST("support_tickets")
    fun createSupportIssueTicket(@PartMap partMap: HashMap<String, RequestBody>, @Part parts: ArrayList<MultipartBody.Part>): Call<SuccessMessageResponse>

    @GET("support_tickets/{id}")
    fun getSupportIssueTicket(@Path("id") id: Int): Call<SupportIssueTicketDetailsResponseModel>

    /**
     * Two PUTs go to the same support_tickets/{id}; only the body type (feedback here, reopen in
     * reopenSupportTicket) tells them apart. A null body fails the call.
     */
    @PUT("support_tickets/{id}")
    suspend fun updateSupportIssueTicket(@Path("id") id: Int, @Body supportFeedbackRequestBody: SupportFeedbackRequestBody?): Response<SupportIssueTicketDetailsResponseModel>

    @PUT("support_tickets/{id}")
    suspend fun reopenSupportTicket(@Path("id") id: Int, @Body reopenTicketRequestModel: ReopenTicketRequestModel?): Response<SupportIssueTicketDetailsResponseModel>

    @GET("support_tickets/{id}/comments")
    suspend fun getSupportComments(@Path("id") id: Int): Response<SupportCommentsResponseModel>

    @POST("support_tickets/{id}/comments")
    suspend fun postSupportComment(@Path("id") id: Int, @Body supportCommentPostRequestModel: SupportCommentPostRequestModel?): Response<SupportPostCommentResponse>

    @GET("support_feedback_static")
    suspend fun getSupportFeedbackStatic(@Query("rating") rating: Int): Response<SupportFeedbackStaticDataResponseModel>

    @GET("support_contact_info")
    suspend fun getSupportContactInfo(): Response<ContactInfoResponseModel>

    /**
     * A null argument leaves category_id out, so only page and limit are sent.
     */
    @GET("knowledge_base_articles")
    suspend fun getKnowledgeBaseArticles(@Query("category_id") argument: String?, @Query("page") page: Int, @Query("limit") limit: Int): Response<SupportFAQResponseModel>

    @POST("fcm_devices")
    fun RegisterFCMDevice(@Body registerFCMDeviceIdConfig: RegisterFCMDeviceIdConfig): Call<ResponseBody?>

    @get:GET("in_app_campaigns/active")
    val activeCampaign: Call<InAppNotifResponse>

    @PUT("in_app_campaigns/{id}")
    fun updateCampaign(@Path("id") id: Int, @Body request: DeactivateInAppCampaignRequestModel): Call<SuccessMessageResponse>

    @get:GET("dashboard_banners")
    val dashboardBanners: Call<BannerListResponse>

    @get:GET("dynamic_cards")
    val dynamicCards: Call<DashboardDynamicCardsModel>

    @get:GET("product_cards")
    val productCards: Call<List<DashboardMarketPlaceCardResponse>>

    @get:GET("product_video")
    val productVideo: Call<DashboardIxlevioBenefitsCardResponse?>

    @get:GET("show_installation_card")
    val showInstallationCard: Call<ShowInstallationCardResponseModel>

    /**
     * A DELETE on users/self with no body.
     */
    @DELETE("users/self")
    suspend fun deactivateUser(): Response<BasicSuccessResponse?>

    @get:GET("distance_units")
    val distanceUnits: Call<UnitsListModel?>

    /**
     * Declared as a nullable Response, so Kotlin callers must handle a null result with ?. or a
     * check before reading the status.
     */
    @GET("notification_sounds")
    suspend fun downloadNotificationSounds(): Response<NotificationSoundListResponseDataModel>?

    @GET("selected_notification_sound")
    suspend fun fetchNotificationSound(@Query("file_name") fileName: String?): Response<NotificationSoundResponseDataModel>?

    @GET("notification_filters")
    suspend fun getNotificationFilters(): Response<NotificationFilterResponse>

    /**
     * filter_key, start_index and page_size are always sent, and device_id drops out when null.
     * entity_ids[] repeats once per element and skips null elements, so an empty or all-null list
     * sends none.
     */
    @GET("notifications")
    suspend fun getNotifications(@Query("device_id") deviceId: String?, @Query("start_index") startIndex: Int, @Query("page_size") pageSize: Int, @Query("filter_key") filterKey: String, @Query("entity_ids[]") entityIds: List<Long?>): Response<NotificationResponse>

    @get:GET("locales")
    val locales: Call<List<LanguageResponseModel>>

    @get:GET("legal_agreements/show")
    val showAgreement: Call<ShowConsentDialogResponse>

    /**
     * Nine query values are written in parameter order; sort and search_text drop out when null,
     * while page, offset, limit, the dates, sort_key and fleet_id are always sent.
     */
    @GET("performance/vehicles")
    fun getAllVehiclesCards(@Query("page") pageNumber: Int, @Query("sort") sort: String?, @Query("end_date") endDate: Long, @Query("start_date") startDate: Long, @Query("sort_key") sortKey: String, @Query("fleet_id") fleetId: Int, @Query("search_text") searchText: String?, @Query("offset") offset: Int, @Query("limit") pageLimit: Int): Call<List<PerformanceAsset>>

    @POST("app_ratings")
    fun postAppRating(@Body request: RatingPostReqModel): Call<Any?>

    @POST("legal_agreements/consent")
    fun postLegalConsent(@Body request: ConsentRequest): Call<BasicSuccessResponse>

    /**
     * The element type is nullable, so a null entry in the JSON array reaches callers as a null
     * item in the list.
     */
    @get:GET("regions")
    val regions: Call<MutableList<RegionsModel?>>

    /**
     * A null regionId sends the PUT with no query at all.
     */
    @PUT("users/region")
    fun updateRegion(@Query("region_id") regionId: String?): Call<SuccessMessageResponse?>

    @get:GET("timezones")
    val timezones: Call<TimezoneModel?>

    @get:GET("users/self")
    val user: Call<UserDataResponse?>

    /**
     * Sends the same UserDataResponse type that the user property reads; a null body fails the
     * call.
     */
    @PUT("users/self")
    fun updateUser(@Body userDataResponse: UserDataResponse?): Call<UserUpdateResponse?>

    @POST("verify_otp")
    fun verifyOtp(@Query("phone_id") id: Long?, @Query("otp") otp: String, @Query("device_id") deviceId: String?, @Query("language") language: String?): Call<SignInOtpResponse?>
    @GET("permissions")
    suspend fun getPermissions(): Response<PermissionsModel>

    @GET("navigation_tabs_permissions")
    suspend fun getNavigationTabsPermissions(): Response<NavigationTabsPermissionsModel>
    @POST("fuel_tank_configuration")
    fun createFuelTankConfiguration(@Body fuelCapacityRequest: FuelCapacityRequest): Call<FuelCapacityResponse>

    @GET("bms_profile/{vehicle_id}")
    suspend fun fetchBmsProfile(@Path("vehicle_id") vehicleId: Long): Response<BmsProfileResponseModel>

    /**
     * getChargingSummary, getDistanceRange and getSpeedEnergyTable take the same vehicle id path
     * and start_time and end_time query values.
     */
    @GET("charging_summary/{vehicle_id}")
    suspend fun getChargingSummary(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Response<EvChargingSummaryResponseModel>

    @GET("current_sensor_values/{vehicle_id}")
    fun getCurrentSensorValues(@Path("vehicle_id") vehicleId: Long): Call<SensorsDataResponseModel>

    @GET("distance_range/{vehicle_id}")
    suspend fun getDistanceRange(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Response<EvUsageStatisticsResponseModel>

    @GET("ev_current_overview/{vehicle_id}")
    suspend fun getEvCurrentOverview(@Path("vehicle_id") vehicleId: Long): Response<EvSensorDataResponseModel>

    @POST("fuel_graph_data")
    fun getFuelGraphData(@Body fuelStatisticRequestModel: FuelStatisticRequestModel): Call<FuelStatisticResponseData>

    @GET("speed_energy_table/{vehicle_id}")
    suspend fun getSpeedEnergyTable(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Response<SpeedEnergyTableResponseModel>

    /**
     * truck_ids[] repeats once per id, so [3, 7] sends two truck_ids[] values, followed by limit.
     */
    @GET("current_sensors_data")
    fun getCurrentSensorsData(@Query("truck_ids[]") vehicleIds: List<Long>, @Query("limit") limit: Int): Call<SensorAllVehicleResponse>

    /**
     * getDvrRequests and createDvrRequest share dvr_requests/{vehicle_id}: the GET reads a list in
     * a time range, and the POST sends a DvrRequestModel and reads one DvrItemModel back.
     */
    @GET("dvr_requests/{vehicle_id}")
    suspend fun getDvrRequests(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Response<List<DvrItemModel>>

    @POST("dvr_requests/{vehicle_id}")
    suspend fun createDvrRequest(@Path("vehicle_id") vehicleId: Long, @Body dvrRequestModel: DvrRequestModel): Response<DvrItemModel>

    /**
     * deleteLiveStream and both live_stream_connection calls take a String session_id in the path;
     * all four live stream calls read LiveStreamConnectionResponseModel.
     */
    @POST("live_stream")
    suspend fun createLiveStream(@Body model: LiveStreamConnectionRequestModel): Response<LiveStreamConnectionResponseModel>

    @DELETE("live_stream/{session_id}")
    suspend fun deleteLiveStream(@Path("session_id") sessionId: String): Response<LiveStreamConnectionResponseModel>

    @GET("live_stream_connection/{session_id}")
    suspend fun getLiveStreamConnection(@Path("session_id") sessionId: String): Response<LiveStreamConnectionResponseModel>

    @PUT("live_stream_connection/{session_id}")
    suspend fun updateLiveStreamConnection(@Path("session_id") sessionId: String, @Body model: LiveStreamConnectionRequestModel): Response<LiveStreamConnectionResponseModel>

    @GET("vtlookup")
    suspend fun getVTLookup(): Response<VTLookupData>

    /**
     * Same timeline path as getTruckTimelineByTransition, which only adds an Int transition query
     * value.
     */
    @GET("trucks/{vehicle_id}/timeline")
    fun getTruckTimeline(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<TimeLineResponse>

    @GET("trucks/{vehicle_id}/timeline")
    fun getTruckTimelineByTransition(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long, @Query("transition") transition: Int): Call<TimeLineResponse>

    @GET("trucks/{vehicle_id}/alert_history")
    fun getTruckAlertHistory(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<GeofenceHistory>

    @GET("trucks/{vehicle_id}/alerts")
    fun getTruckAlerts(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long, @Query("geofence") geofence: Int): Call<GeofenceHistory>

    /**
     * start_time and end_time are Strings here, unlike the Long times of getTruckAlertHistory and
     * getTruckAlerts; all three read GeofenceHistory.
     */
    @GET("trucks/{vehicle_id}/dtc_alerts")
    fun getDtcAlerts(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: String, @Query("end_time") endTime: String): Call<GeofenceHistory>

    /**
     * A POST with no body: device_id and vehicle_id go in the query. updateInstallation likewise
     * sends no body, only the installation id in the path.
     */
    @POST("installation")
    fun createInstallation(@Query("device_id") deviceId: Int, @Query("vehicle_id") vehicleId: Int): Call<VehicleAssignResult>

    @GET("device/{id}")
    fun getDevice(@Path("id") id: Int): Call<DeviceItem>

    /**
     * getDevices and searchDevices share the devices path: one pages by status and search_query,
     * the other looks up a serial_number and reads a ScannedDevice.
     */
    @GET("devices")
    fun getDevices(@Query("page") page: Int, @Query("size") size: Int, @Query("status") status: String, @Query("search_query") searchQuery: String): Call<DevicesPage>

    @GET("portable_installation_vehicles")
    fun getPortableInstallationVehicles(): Call<List<DeviceVehicle>>

    @GET("devices")
    fun searchDevices(@Query("serial_number") serialNumber: String): Call<ScannedDevice>

    @PUT("installation/{id}")
    fun updateInstallation(@Path("id") id: Int): Call<VehicleAssignResult>
    /**
     * The three filter autocompletes share one pattern: an Int id in the path,
     * auto_complete_entity in the query and a VehicleFiltersRequestModel body; only the path
     * prefix and the reply type differ.
     */
    @POST("sub_user_filters/{id}")
    fun autoCompleteSubUserFilters(@Path("id") id: Int, @Query("auto_complete_entity") autoCompleteEntity: String, @Body filtersRequest: VehicleFiltersRequestModel): Call<FilterSubUserResponse>

    @POST("vehicle_filters/{id}")
    fun autoCompleteVehicleFilters(@Path("id") id: Int, @Query("auto_complete_entity") autoCompleteEntity: String, @Body filtersRequest: VehicleFiltersRequestModel): Call<FilterVehiclesResponse>

    @POST("vehicle_group_filters/{id}")
    fun autoCompleteVehicleGroupFilters(@Path("id") id: Int, @Query("auto_complete_entity") autoCompleteEntity: String, @Body filtersRequest: VehicleFiltersRequestModel): Call<FilterVehicleGroupResponse>

    /** Device-health sections (what the device last sent) of a device list entry. */
    @GET("device_health/{device_list_id}/last_data_received")
    suspend fun getLastReceivedTroubleshoot(@Path("device_list_id") deviceListId: Long): Response<VehicleAndDeviceDetailResponse>

    @GET("device_health/{device_id}/troubleshoot")
    suspend fun getDeviceTroubleshoot(@Path("device_id") deviceId: Long): Response<DeviceTroubleshootResponse>

    /**
     * Reads the same VehicleAndDeviceDetailResponse as getLastReceivedTroubleshoot, keyed by the
     * same device list id; getDeviceTroubleshoot takes a device id instead.
     */
    @GET("device_health/{device_list_id}/vehicle_details")
    suspend fun getVehicleDetails(@Path("device_list_id") deviceListId: Long): Response<VehicleAndDeviceDetailResponse>

    /**
     * A null vehicleId fails the call. Doubles are sent as Double.toString text, so 12.5 goes out
     * as "12.5", but a very small value such as 0.0001 goes out as "1.0E-4".
     */
    @GET("trucks/{vehicle_id}/eta")
    fun getEta(@Path("vehicle_id") vehicleId: Long?, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Call<ETAResponse>

    /**
     * Returns the bare body: a non-2xx status throws HttpException and a network failure throws
     * IOException.
     */
    @GET("vehicle_states")
    suspend fun getVehicleStates(): VehicleStateResponseModel

    @GET("bms_mobilization_requests/{vehicle_id}")
    suspend fun getBmsMobilizationRequests(@Path("vehicle_id") vehicleId: Long): Response<BmsMobilizationRequestResponseModel>

    /**
     * A null request body fails the call, even though the type allows it.
     */
    @POST("ev_mobilize/{vehicle_id}")
    suspend fun evMobilize(@Path("vehicle_id") vehicleId: Long, @Body evMobilizeRequestModel: EvMobilizeRequestModel?): Response<EvMobilizeResponseModel>

    @GET("trucks/{vehicle_id}/polyline")
    fun getTruckPolyline(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<PolylineList>

    /**
     * Unlike getTruckPolyline, the vehicle id is nullable here, and null fails the request.
     */
    @GET("trucks/{vehicle_id}/trace_route")
    fun getTraceRoute(@Path("vehicle_id") vehicleId: Long?, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<HistoryData>

    /**
     * coordinates repeats once per element, so two strings give coordinates=a&coordinates=b, each
     * percent-encoded.
     */
    @GET("reverse_geocode")
    fun getReverseGeocode(@Query("coordinates") coordinates: ArrayList<String>): Call<GetCoordinateAddress>

    @GET("vehicles/empty_state")
    fun getVehicleEmptyState(): Call<VehicleEmptyStateModel>

    @GET("trucks/{vehicle_id}/trip_report")
    fun getTripReport(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<List<MovementRequestResponse>>

    /**
     * getTruck and getTruckDetails request the same trucks/{vehicle_id} path: one as a Call, one
     * as a suspend Response.
     */
    @GET("trucks/{vehicle_id}")
    fun getTruck(@Path("vehicle_id") vehicleId: Long): Call<VehicleDetails>

    @GET("trucks/{vehicle_id}")
    suspend fun getTruckDetails(@Path("vehicle_id") vehicleId: Long): Response<VehicleDetails>

    /**
     * A null id fails the request rather than fetching all vehicles.
     */
    @GET("vehicles/{id}")
    suspend fun getVehicle(@Path("id") id: Long?): Response<Vehicle>

    @GET("vehicle_track/{vehicle_id}")
    fun getVehicleTrack(@Path("vehicle_id") vehicleId: Long): Call<Vehicle>

    /**
     * The user-wide icon change and the per-truck change in updateTruckIcon send the same
     * ChangeVehicleIconRequestModel and read VehicleIconResponseModel.
     */
    @PUT("truck_icons/user")
    fun updateUserTruckIcon(@Body changeVehicleIconRequestModel: ChangeVehicleIconRequestModel): Call<VehicleIconResponseModel>

    @PUT("trucks/{vehicle_id}/icon")
    fun updateTruckIcon(@Path("vehicle_id") vehicleId: Long, @Body changeVehicleIconRequestModel: ChangeVehicleIconRequestModel): Call<VehicleIconResponseModel>

    @GET("nearest_vehicles")
    fun getNearestVehicles(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("radius") radius: Int): Call<List<VehicleLocation>>

    @PUT("trucks/{vehicle_id}/display_number")
    fun updateDisplayNumber(@Path("vehicle_id") vehicleId: Long, @Body displayNumberEditRequestModel: DisplayNumberEditRequestModel): Call<SuccessMessageResponse>

    @GET("vehicles/expiring")
    suspend fun getExpiringVehicles(): Response<ExpiringVehiclesListResponse>

    @GET("vehicles/status_counts")
    suspend fun getVehicleStatusCounts(): Response<List<VehicleStatusCount>>

    @GET("vehicles")
    suspend fun getVehicles(@Query("page") page: Int, @Query("size") size: Int): Response<VehicleListResponse>

    /**
     * ids[] repeats once per id, so [5, 6] sends two ids[] values.
     */
    @GET("vehicles/batch")
    fun getVehiclesBatch(@Query("ids[]") ids: List<Long>): Call<List<Vehicle>>

    @GET("companies")
    fun getCompanies(): Call<List<Company>>

    /**
     * assignDuty posts company_id in the query with no body, and endDuty sends a DELETE on the
     * same trucks/{vehicle_id}/duty path.
     */
    @POST("trucks/{vehicle_id}/duty")
    fun assignDuty(@Path("vehicle_id") vehicleId: Long, @Query("company_id") companyId: Int): Call<DutyResponse>

    @DELETE("trucks/{vehicle_id}/duty")
    fun endDuty(@Path("vehicle_id") vehicleId: Long): Call<DutyResponse>
    /**
     * getDeviceTypeBySerial and getDeviceBySerialNumber both send serial_number as a
     * percent-encoded query value, reading a device type and a verification result respectively.
     */
    @GET("device_types/by_serial")
    suspend fun getDeviceTypeBySerial(@Query("serial_number") serialNumber: String): Response<VerifiedDeviceInfoResponse>
    @GET("devices/verify")
    suspend fun getDeviceBySerialNumber(@Query("serial_number") serialNumber: String): Response<DeviceVerificationResponseModel>
    @GET("device_types")
    suspend fun getDeviceTypes(): Response<DeviceCategoryListResponseModel>
    /**
     * The category String is escaped as one path segment, so a '/' in it becomes %2F.
     */
    @GET("device_types/{category}/installation_instructions")
    suspend fun getInstallationInstructions(@Path("category") category: String): Response<InstallDeviceGuideResponseModel>
    @POST("device_installations")
    suspend fun createDeviceInstallation(@Body installRequestModel: InstallDeviceRequestModel): Response<PostDeviceInstallationResponse>
    @GET("vehicles/{vehicle_id}/report_cards")
    fun getReportCards(@Path("vehicle_id") vehicleId: Long): Call<List<ReportCardData>>

    @GET("vehicles/{vehicle_id}/obd_fuel_card")
    fun getObdFuelCard(@Path("vehicle_id") vehicleId: Long): Call<LanriVoSensorCardResponse>

    /**
     * chart_mode is an Int and both times are Longs, all always sent; the asset id sits in the
     * path.
     */
    @GET("assets/{asset_id}/report")
    fun getAssetReport(@Path("asset_id") assetId: Long, @Query("chart_mode") chartMode: Int, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<AssetInputResponse>

    @GET("vehicles/{vehicle_id}/speed_report")
    fun getSpeedReport(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<List<BranoZaRequestResponse>>

    @GET("vehicles/{vehicle_id}/stoppage_report")
    fun getStoppageReport(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<List<BraroTiaRequestResponse>>

    @GET("vehicles/{vehicle_id}/hourly_report")
    fun getHourlyReport(@Path("vehicle_id") vehicleId: Long, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<List<HourlyReportRequestResponse>>

    /**
     * Uses an entities/{entity_id} path where the other report calls use vehicles/{vehicle_id},
     * and adds input_type.
     */
    @GET("entities/{entity_id}/input_report")
    fun getInputReport(@Path("entity_id") entityId: Long, @Query("input_type") inputType: Int, @Query("start_time") startTime: Long, @Query("end_time") endTime: Long): Call<InputRequestResponse>

    @GET("truck_icons")
    fun getTruckIcons(): Call<VehicleIconResponse>

    /**
     * Kotlin callers can omit the last two arguments: getSubscriptions(20, 1, 5, "active", true)
     * sends limit=20&page=1&vehicle_id=5&status=active&renewable=true&ixlevio_only=false, and the
     * null group_id is left out. Java callers must pass every argument.
     */
    @GET("subscriptions")
    suspend fun getSubscriptions(@Query("limit") limit: Int, @Query("page") page: Int, @Query("vehicle_id") vehicleId: Int, @Query("status") status: String, @Query("renewable") renewable: Boolean, @Query("group_id") groupId: Int? = null, @Query("ixlevio_only") ixlevioOnly: Boolean = false): Response<SubscriptionListDataModel>

    /**
     * group_id defaults to null, so it is left out unless given; limit, page and vehicle_id are
     * always sent.
     */
    @GET("subscriptions/active")
    suspend fun getActiveSubscriptions(@Query("limit") limit: Int, @Query("page") page: Int, @Query("vehicle_id") vehicleId: Int, @Query("group_id") groupId: Int? = null): Response<SubscriptionListDataModel>
}
