/*
 * Drives the OTP step of login: it requests, resends and validates OTPs through
 * loginHttpApiService, then handles the sign-in response. The sign-up flag taken from that
 * response decides whether onLoginIdReceived logs a sign_up analytics event and what
 * usesTrueCaller returns, so the flag must be set before those run.
 */
package app.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixlevio.R
import com.ixlevio.user.login.model.SignInOtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.Analytics
import utils.ViewUtils

class EnterOtpViewModel : LoginLogicBaseViewModel() {

    private var signUp = false

    override fun onLoginIdReceived(loginId: String) {
        if (signUp)
            Analytics.logEvent("sign_up", null, Analytics.AnalyticsProvider.FIREBASE)
    }

    fun resendOtp(loginId: Long?) {
        loginHttpApiService.resendOtp(loginId)
    }

    fun requestOtp(loginId: Long?) {
        loginHttpApiService.requestOtp(loginId)
    }

    fun onReceiveLoginSignUpResponse(response: SignInOtpResponse) {
        signUp = response.isSignUp
        // A response without user data shows a generic error instead of requesting consent, and
        // consent results are collected on the main dispatcher.
        response.userDataResponse?.let { userDataResponse ->
            viewModelScope.launch(Dispatchers.Main) {
                requestConsentAgreement(userDataResponse).collect { basicResource ->
                    handleBasicResponse(basicResource)
                }
            }
        } ?: showError(ViewUtils.getString(this, R.string.some_err_occ))
    }

    fun submitOtp(loginId: Long?, otp: String) {
        loginHttpApiService.validateOtp(loginId, otp)
    }

    override fun usesTrueCaller(): Boolean = signUp
}
