/*
 * Declares the Retrofit endpoints for account work done before or around sign-in: language and
 * country lists, password-reset OTP, the different login routes, token and cluster lookups, and
 * app version checks. Each relative path resolves against the base URL that the Retrofit instance
 * is built with. Most methods return a Call, which does nothing until the caller runs it with
 * execute or enqueue.
 */
package api

import com.ixlevio.common.model.CountryCodesModel
import com.ixlevio.landing.updater.model.VersionInfoResponse
import com.ixlevio.language.model.LanguageResponseModel
import com.ixlevio.user.data.model.ValidateNumberResponse
import com.ixlevio.user.login.model.Credentials
import com.ixlevio.user.login.model.LoginResponseData
import com.ixlevio.user.login.model.TrueCallerLoginModel
import com.ixlevio.user.resetPassword.model.ForgotPasswordRequest
import com.ixlevio.user.resetPassword.model.UnAuthResetPasswordResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {

    @GET("locales")
    fun getLocales(): Call<List<LanguageResponseModel>>

    @POST("forgot_password/generate_otp")
    fun generateForgotPasswordOtp(@Body resetPasswordRequest: ForgotPasswordRequest): Call<UnAuthResetPasswordResponse>

    /**
     * A null countryCode makes Retrofit leave the country_code parameter out of the URL.
     */
    @GET("country_codes")
    fun getCountryCodes(
        @Query("country_code") countryCode: String?
    ): Call<List<CountryCodesModel>>

    @POST("truecaller_login")
    fun truecallerLogin(@Body countryModel: TrueCallerLoginModel): Call<LoginResponseData>

    @POST("email_login")
    fun emailLogin(@Body credentials: Credentials): Call<LoginResponseData>

    /**
     * Sends both values as URL query parameters on a POST with no body.
     */
    @POST("phone_login")
    fun phoneLogin(
        @Query("country_code") country_code: String,
        @Query("phone_number") phone_number: String
    ): Call<ValidateNumberResponse>

    @GET("token_exists")
    fun checkTokenExists(@Query("authentication_token") authenticationToken: String): Call<LoginResponseData>

    @GET("version_info")
    fun getVersionInfo(@Query("current_version") currentVersion: Int): Call<VersionInfoResponse>

    /**
     * Uses the same endpoint as getVersionInfo, but as a suspend function. A non-2xx reply comes
     * back as a Response to check with isSuccessful, while a network error is thrown.
     */
    @GET("version_info")
    suspend fun getVersionInfoSuspend(@Query("current_version") currentVersion: Int): Response<VersionInfoResponse>

    /** The cluster (server) that holds the account of this token: cluster_url and data.success. */
    @GET("fetch_cluster")
    fun fetchCluster(@Query("authentication_token") authenticationToken: String): Call<LoginResponseData>
}
