/*
 * Wraps password and account HTTP calls so that each returns LiveData which a callback fills
 * later. Every public method builds a fresh Result and MutableLiveData, enqueues one request, and
 * returns the LiveData at once; the matching nested callback then sets either the error or the
 * response body on that same Result and posts it. forgotPassword picks the authenticated
 * ApiService or the unauthenticated AccountApi by login state, and its unauthenticated callback
 * also repoints ServerConfig at the cluster named in the response. userUtil is field-injected from
 * the init block, so it is set before any method can read it.
 */
package app.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.AccountApi
import api.ApiService
import app.common.UserUtil
import app.di2.AppComponent
import app.settings.Result
import app.settings.ServerConfig
import com.ixlevio.user.resetPassword.model.ChangePasswordRequest
import com.ixlevio.user.resetPassword.model.ChangePasswordResponse
import com.ixlevio.user.resetPassword.model.ForgotPasswordRequest
import com.ixlevio.user.resetPassword.model.LogoutAccountRequest
import com.ixlevio.user.resetPassword.model.ResetPasswordRequest
import com.ixlevio.user.resetPassword.model.ResetPasswordResponse
import com.ixlevio.user.resetPassword.model.UnAuthResetPasswordResponse
import com.ixlevio.user.resetPassword.model.VerifyAccountRequest
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import javax.inject.Inject
import network.response.ApiCallback
import network.response.ErrorHandlingCallback

class PasswordRepository(
    private val httpApiService: ApiService,
    private var unAuthHttpApiService: AccountApi
) {

    /**
     * Lateinit and set only by the inject call in init; forgotPassword is its one reader here.
     */
    @Inject
    lateinit var userUtil: UserUtil

    init {
        // Runs during construction, so a repository is usable only once AppComponent can supply
        // its component.
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Returns an empty LiveData straight away; the Result arrives later, posted by
     * ResetPasswordCallback.
     */
    fun resetPassword(
        userId: Int,
        password: String
    ): LiveData<Result<ResetPasswordResponse>> {
        val result = Result<ResetPasswordResponse>()
        val liveData = MutableLiveData<Result<ResetPasswordResponse>>()
        val resetPasswordRequestToken =
            ResetPasswordRequest(userId, password)
        httpApiService.resetPassword(resetPasswordRequestToken)
            .enqueue(ResetPasswordCallback(result, liveData))
        return liveData
    }

    /**
     * Logout shares the ResetPasswordResponse type and a callback with the same posting rules as
     * resetPassword.
     */
    fun logout(userId: Int): LiveData<Result<ResetPasswordResponse>> {
        val result = Result<ResetPasswordResponse>()
        val liveData = MutableLiveData<Result<ResetPasswordResponse>>()
        val logoutAccount = LogoutAccountRequest(userId)
        httpApiService.logoutAccount(logoutAccount)
            .enqueue(LogoutCallback(result, liveData))
        return liveData
    }

    /**
     * All three arguments are nullable and are passed unchanged into ForgotPasswordRequest.
     */
    fun forgotPassword(
        userId: String?,
        username: String?,
        cluster: String?
    ): LiveData<Result<ResetPasswordResponse>> {
        val result = Result<ResetPasswordResponse>()
        val liveData = MutableLiveData<Result<ResetPasswordResponse>>()
        val forgotPasswordRequest = ForgotPasswordRequest(userId, username, cluster)
        // Checked at call time: when logged in, the request goes through httpApiService and
        // ForgotPasswordCallback; otherwise it goes through AccountApi and
        // UnAuthForgotPasswordCallback.
        if (userUtil.isLoggedIn()) {
            httpApiService.generateForgotPasswordOtp(forgotPasswordRequest)
                .enqueue(ForgotPasswordCallback(result, liveData))
        } else {
            // This endpoint answers with UnAuthResetPasswordResponse, whose dataBody is unwrapped
            // so callers still see a ResetPasswordResponse.
            unAuthHttpApiService.generateForgotPasswordOtp(forgotPasswordRequest)
                .enqueue(UnAuthForgotPasswordCallback(result, liveData))
        }
        return liveData
    }

    /**
     * Sends the customer id and OTP together; the outcome arrives through VerifyAccountCallback.
     */
    fun verifyAccount(
        customerId: Int,
        otp: String
    ): LiveData<Result<ResetPasswordResponse>> {
        val result = Result<ResetPasswordResponse>()
        val liveData = MutableLiveData<Result<ResetPasswordResponse>>()
        val verifyAccount = VerifyAccountRequest(customerId, otp)
        httpApiService.verifyForgotPasswordOtp(verifyAccount)
            .enqueue(VerifyAccountCallback(result, liveData))
        return liveData
    }

    /**
     * Unlike the other methods, this one yields ChangePasswordResponse rather than
     * ResetPasswordResponse.
     */
    fun changePassword(
        loginId: String,
        password: String,
        currentPassword: String
    ): LiveData<Result<ChangePasswordResponse>> {
        val result = Result<ChangePasswordResponse>()
        val liveData = MutableLiveData<Result<ChangePasswordResponse>>()
        val change = ChangePasswordRequest(loginId, password, currentPassword)
        httpApiService.changePassword(change).enqueue(ChangePasswordCallback(result, liveData))
        return liveData
    }

    /**
     * Holds the caller's Result and LiveData, so whatever it sets is what observers receive.
     */
    class ResetPasswordCallback internal constructor(
        private val result: Result<ResetPasswordResponse>,
        private val liveData: MutableLiveData<Result<ResetPasswordResponse>>
    ) : ApiCallback<ResetPasswordResponse>() {

        override fun deliverFailure(
            call: ApiCall<ResetPasswordResponse>?,
            error: Throwable?
        ) {
            // Only error is set; since each Result is new per call, value stays unset on this
            // path.
            result.error = error
            // postValue hands the Result to the main thread, so this is callable from a background
            // callback thread.
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: ApiCall<ResetPasswordResponse>?,
            response: ApiResponse<ResetPasswordResponse>?
        ) {
            // When the response or its body is null, nothing is posted and observers never receive
            // a value.
            response?.let {
                it.body()?.let { body ->
                    result.value = body
                    liveData.postValue(result)
                }
            }
        }
    }

    /**
     * Behaves like ResetPasswordCallback: the error is posted on failure, and the body is posted
     * only when it is non-null.
     */
    class LogoutCallback internal constructor(
        private val result: Result<ResetPasswordResponse>,
        private val liveData: MutableLiveData<Result<ResetPasswordResponse>>
    ) :
        ApiCallback<ResetPasswordResponse>() {

        override fun deliverFailure(
            call: ApiCall<ResetPasswordResponse>?,
            error: Throwable?
        ) {
            result.error = error
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: ApiCall<ResetPasswordResponse>?,
            response: ApiResponse<ResetPasswordResponse>?
        ) {
            response?.let {
                it.body()?.let { body ->
                    result.value = body
                    liveData.postValue(result)
                }
            }
        }
    }

    /**
     * Used only on the logged-in branch of forgotPassword.
     */
    class ForgotPasswordCallback internal constructor(
        private val result: Result<ResetPasswordResponse>,
        private val liveData: MutableLiveData<Result<ResetPasswordResponse>>
    ) : ApiCallback<ResetPasswordResponse>() {

        override fun deliverFailure(
            call: ApiCall<ResetPasswordResponse>?,
            error: Throwable?
        ) {
            result.error = error
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: ApiCall<ResetPasswordResponse>?,
            response: ApiResponse<ResetPasswordResponse>?
        ) {
            response?.let {
                it.body()?.let { body ->
                    result.value = body
                    liveData.postValue(result)
                }
            }
        }
    }

    /**
     * Extends ErrorHandlingCallback instead of ApiCallback and converts its
     * UnAuthResetPasswordResponse into the ResetPasswordResponse the caller expects.
     */
    class UnAuthForgotPasswordCallback internal constructor(
        private val result: Result<ResetPasswordResponse>,
        private val liveData: MutableLiveData<Result<ResetPasswordResponse>>
    ) : ErrorHandlingCallback<UnAuthResetPasswordResponse>() {

        override fun deliverFailure(
            call: ApiCall<UnAuthResetPasswordResponse>?,
            error: Throwable?
        ) {
            result.error = error
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: ApiCall<UnAuthResetPasswordResponse>?,
            response: ApiResponse<UnAuthResetPasswordResponse>?
        ) {
            // Switch to the cluster the server returned before handing back the result
            val config = ServerConfig.getInstance()
            // The endpoint is set and components rebuilt before dataBody is checked, so the switch
            // happens even when no result is posted.
            config.setBaseServerEndpoint(response?.body()?.clusterUrl)
            config.rebuildComponents()
            // Only dataBody is posted; when the body or dataBody is null, the LiveData receives
            // nothing.
            response?.body()?.dataBody?.let {
                result.value = it
                liveData.postValue(result)
            }
        }
    }

    /**
     * Same posting rules as the other ResetPasswordResponse callbacks: the error is posted on
     * failure, and a non-null body is posted on success.
     */
    class VerifyAccountCallback internal constructor(
        private val result: Result<ResetPasswordResponse>,
        private val liveData: MutableLiveData<Result<ResetPasswordResponse>>
    ) : ApiCallback<ResetPasswordResponse>() {

        override fun deliverFailure(
            call: ApiCall<ResetPasswordResponse>?,
            error: Throwable?
        ) {
            result.error = error
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: ApiCall<ResetPasswordResponse>?,
            response: ApiResponse<ResetPasswordResponse>?
        ) {
            response?.let {
                it.body()?.let { body ->
                    result.value = body
                    liveData.postValue(result)
                }
            }
        }
    }

    /**
     * Typed for ChangePasswordResponse; a null response or body leaves the LiveData without a
     * value.
     */
    class ChangePasswordCallback internal constructor(
        private val result: Result<ChangePasswordResponse>,
        private val liveData: MutableLiveData<Result<ChangePasswordResponse>>
    ) : ApiCallback<ChangePasswordResponse>() {

        override fun deliverFailure(call: ApiCall<ChangePasswordResponse>?, error: Throwable?) {
            // Sets only the error, leaving value unset in this fresh Result.
            result.error = error
            liveData.postValue(result)
        }

        override fun deliverResponse(
            call: ApiCall<ChangePasswordResponse>?,
            response: ApiResponse<ChangePasswordResponse>?
        ) {
            response?.let {
                it.body()?.let { body ->
                    result.value = body
                    liveData.postValue(result)
                }
            }
        }

    }
}
