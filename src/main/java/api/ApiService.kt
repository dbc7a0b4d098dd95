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
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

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

    @POST("vehicle/{vehicle_unique_id}")
    fun immobilizeVehicle(@Path("vehicle_unique_id") vehicleUniqueId: Long?): Call<JSONObject>

    @POST("vehicle/{vehicle_unique_id}")
    fun mobilizeVehicle(@Path("vehicle_unique_id") vehicleUniqueId: Long?): Call<JSONObject>

    @PUT("polygons/{id}")
    fun updatePolygon(@Path("id") id: Int, @Body geofenceBuilder: GeofenceBuilder): Call<CreateGeofenceRes>
}
