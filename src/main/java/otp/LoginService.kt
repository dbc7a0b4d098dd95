/*
 * Wraps the account, phone-number and login HTTP calls and reports each outcome by posting an
 * OtpEvent on the default EventBus, tagged with a string and carrying either the response body or
 * an error message. The phone and OTP calls go through httpApi; the email, Truecaller,
 * number-check and cluster calls go through unAuthHttpApi. Every method except fetchClusterUrl
 * enqueues its call and returns at once, so callers learn the result only by subscribing to
 * OtpEvent and switching on its tag. fetchClusterUrl instead runs synchronously and, on success,
 * repoints the global ServerConfig at a new base endpoint.
 */
package otp

import app.common.DeviceUtils
import app.common.LocaleHelper
import app.common.UserUtil
import app.di2.AppComponent
import app.settings.ServerConfig
import utils.ViewUtils
import api.AccountApi
import api.ApiService
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.user.data.model.AddNumberResponse
import com.ixlevio.user.data.model.ValidateNumberResponse
import com.ixlevio.user.login.model.Credentials
import com.ixlevio.user.login.model.LoginResponseData
import com.ixlevio.user.login.model.SignInOtpResponse
import com.ixlevio.user.login.model.TrueCallerLoginModel
import com.truecaller.android.sdk.TrueProfile
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback
import network.response.ErrorHandlingCallback
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class LoginService(
    httpApiService: ApiService,
    unAuthHttpApiService: AccountApi
) {

    private val httpApi: ApiService
    private val unAuthHttpApi: AccountApi

    @Inject
    lateinit var sessionHolder: UserUtil

    init {
        httpApi = httpApiService
        unAuthHttpApi = unAuthHttpApiService
        // Injection runs inside the constructor, so sessionHolder is already filled when any
        // method of this instance can be called.
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun addNumber(verified: Boolean, countryCode: String, number: String) {
        httpApi.createPhoneNumber(verified, countryCode, number).enqueue(AddNumberCallback())
    }

    /**
     * requestOtp and resendOtp hit the same sendOtp endpoint but use different callbacks, so
     * subscribers can tell a first send from a resend by the event tag.
     */
    fun requestOtp(id: Long?) {
        httpApi.sendOtp(id).enqueue(OtpSentCallback())
    }

    fun resendOtp(id: Long?) {
        httpApi.sendOtp(id).enqueue(OtpResentCallback())
    }

    fun validateNumber(countryCode: String, phoneNumber: String) {
        // Failures go through postResult for the fallback text; success posts the body, which may
        // be null.
        unAuthHttpApi.phoneLogin(countryCode, phoneNumber).enqueue(object : ErrorHandlingCallback<ValidateNumberResponse>() {
            override fun deliverFailure(call: ApiCall<ValidateNumberResponse>?, error: Throwable?) {
                postResult("number_received_failure", error?.message)
            }

            override fun deliverResponse(call: ApiCall<ValidateNumberResponse>?, response: ApiResponse<ValidateNumberResponse>?) {
                val loginResultEvent = OtpEvent("number_received_success", response?.body())
                EventBus.getDefault().post(loginResultEvent)
            }
        })
    }

    fun validateOtp(id: Long?, otp: String) {
        val deviceId = DeviceUtils.getDeviceId()
        // The OTP check also sends this device's id and the language stored for the app.
        httpApi.verifyOtp(id, otp, deviceId, LocaleHelper.loadLanguage(LocoApplication.instance)).enqueue(OtpValidationCallback())
    }

    fun loginWithCredentials(credentials: Credentials) {
        unAuthHttpApi.emailLogin(credentials).enqueue(object : ErrorHandlingCallback<LoginResponseData>() {
            override fun deliverFailure(call: ApiCall<LoginResponseData>?, error: Throwable?) {
                postResult("on_login_failure", error?.message)
            }

            override fun deliverResponse(call: ApiCall<LoginResponseData>?, response: ApiResponse<LoginResponseData>?) {
                val loginResultEvent = OtpEvent("on_login_success", response?.body())
                EventBus.getDefault().post(loginResultEvent)
            }
        })
    }

    fun loginWithTrueCaller(phoneNumber: String, trueProfile: TrueProfile) {
        unAuthHttpApi.truecallerLogin(
            TrueCallerLoginModel(phoneNumber, trueProfile.countryCode, trueProfile)
        ).enqueue(object : ErrorHandlingCallback<LoginResponseData>() {
            override fun deliverFailure(call: ApiCall<LoginResponseData>?, error: Throwable?) {
                postResult("TRUECALLER_LOGIN_FAILURE", error?.message)
            }

            override fun deliverResponse(call: ApiCall<LoginResponseData>?, response: ApiResponse<LoginResponseData>?) {
                val loginResultEvent = OtpEvent("TRUECALLER_LOGIN_SUCCESS", response?.body())
                EventBus.getDefault().post(loginResultEvent)
            }
        })
    }

    // Blocking call: resolves the cluster for the stored token and switches the server endpoint on success.
    fun fetchClusterUrl(clusterSuccessCallback: (Boolean) -> Unit) {
        // takeIf turns an empty token into null, so with no stored token the method returns
        // without invoking the callback at all.
        val midToken = UserUtil.getAuthToken().takeIf { it.isNotEmpty() }
        if (midToken != null) {
            try {
                val clusterResponse = unAuthHttpApi.fetchCluster(midToken).execute()
                // Success needs both a successful HTTP status and dataBody.success exactly true; a
                // missing body or a null flag counts as failure.
                val success = clusterResponse.takeIf {
                    return@takeIf it.isSuccessful() && it.body()?.dataBody?.success == true
                }
                if (success != null) {
                    // The endpoint is set before rebuildComponents so the rebuild that follows can
                    // pick up the new URL; a null clusterUrl is passed through as is.
                    ServerConfig.getInstance().setBaseServerEndpoint(success.body()?.clusterUrl)
                    ServerConfig.getInstance().rebuildComponents()
                    clusterSuccessCallback.invoke(true)
                } else {
                    clusterSuccessCallback.invoke(false)
                }
            } catch (e: Exception) {
                clusterSuccessCallback.invoke(false)
            }

        }
    }

    /**
     * A null message, for example from a Throwable without one, is replaced by the generic error
     * string.
     */
    private fun postResult(type: String, message: String?) {
        val event = OtpEvent(type, message ?: ViewUtils.getString(this, R.string.error_something_went_wrong))
        EventBus.getDefault().post(event)
    }

    internal class OtpSentCallback : ApiCallback<AddNumberResponse>() {
        override fun deliverFailure(call: ApiCall<AddNumberResponse>, error: Throwable) {
            // A failure without a message posts the generic error text.
            EventBus.getDefault().post(OtpEvent("otp_request_sent_failure", error.message ?: ViewUtils.getString(this, R.string.error_something_went_wrong)))
        }

        override fun deliverResponse(call: ApiCall<AddNumberResponse>, response: ApiResponse<AddNumberResponse>) {
            val addNumberResponse = response.body()
            EventBus.getDefault().post(OtpEvent("otp_request_sent_success", addNumberResponse))
        }
    }

    /**
     * Same handling as OtpSentCallback, but posts the re_sent tags so the resend flow can be told
     * apart.
     */
    internal class OtpResentCallback : ApiCallback<AddNumberResponse>() {
        override fun deliverFailure(call: ApiCall<AddNumberResponse>, error: Throwable) {
            EventBus.getDefault().post(OtpEvent("otp_request_re_sent_failure", error.message ?: ViewUtils.getString(this, R.string.error_something_went_wrong)))
        }

        override fun deliverResponse(call: ApiCall<AddNumberResponse>, response: ApiResponse<AddNumberResponse>) {
            val addNumberResponse = response.body()
            EventBus.getDefault().post(OtpEvent("otp_request_re_sent_success", addNumberResponse))
        }
    }

    /**
     * The nullable type argument lets a success with no body post a null payload.
     */
    internal class AddNumberCallback : ApiCallback<AddNumberResponse?>() {
        override fun deliverFailure(call: ApiCall<AddNumberResponse?>, error: Throwable) {
            EventBus.getDefault().post(OtpEvent("number_added_failure", error.message ?: ViewUtils.getString(this, R.string.error_something_went_wrong)))
        }

        override fun deliverResponse(call: ApiCall<AddNumberResponse?>, response: ApiResponse<AddNumberResponse?>) {
            EventBus.getDefault().post(OtpEvent("number_added_success", response.body()))
        }
    }

    /**
     * Unlike the other callbacks, a failure here posts the raw message, which may be null, with no
     * fallback text.
     */
    internal class OtpValidationCallback : ApiCallback<SignInOtpResponse?>() {
        override fun deliverFailure(call: ApiCall<SignInOtpResponse?>, error: Throwable) {
            EventBus.getDefault().post(OtpEvent("otp_validation_failure", error.message))
        }

        override fun deliverResponse(call: ApiCall<SignInOtpResponse?>, response: ApiResponse<SignInOtpResponse?>) {
            EventBus.getDefault().post(OtpEvent("otp_validation_success", response.body()))

        }
    }
}
