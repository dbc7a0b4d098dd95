/*
 * Adds the TrueCaller login path: a shared TrueCaller profile is checked with libphonenumber and,
 * if valid, sent to the login service with its national number. The login or sign-up response then
 * enters the shared consent and post-login chain, and the flag passed with it decides whether
 * regions are fetched and whether the login analytics event is logged. Support phone and email are
 * picked from a cached JSON list by country code, falling back to the default entry.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.user.data.model.UserDataResponse
import com.ixlevio.user.login.model.GlobalContactInfoResponse
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import analytics.Analytics
import extensions.getString
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrueCallerLoginViewModel : LoginLogicBaseViewModel() {

    private var trueCallerFlow = false

    /**
     * Built on first use from the application instance.
     */
    private val phoneNumberUtil by lazy {
        LocoApplication.instance
            .run { PhoneNumberUtil.createInstance(this) }
    }

    private val trueCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(profile: TrueProfile) {
            // Any throwable, including parse exceptions, is handled here.
            try {
                // countryCode serves as the default region, so a number without a leading plus
                // sign is read in that region's format; nationalNumber leaves out the country
                // code.
                val phoneNumber = phoneNumberUtil.parse(profile.phoneNumber, profile.countryCode)
                if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                    (verificationState as MutableLiveData<Boolean>).postValue(true)
                    loginHttpApiService.loginWithTrueCaller(phoneNumber.nationalNumber.toString(), profile)
                } else {
                    (errorMessage as MutableLiveData<String>).postValue(getString(R.string.some_err_occ))
                }
            } catch (err: Throwable) {
                (errorMessage as MutableLiveData<String>).postValue(getString(R.string.some_err_occ))
            }
        }

        override fun onFailureProfileShared(error: TrueError) {  }

        override fun onVerificationRequired(error: TrueError?) {  }
    }

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    override fun usesTrueCaller(): Boolean = trueCallerFlow

    override fun onLoginIdReceived(loginId: String) {
        if (trueCallerFlow) Analytics.logEvent("truecaller_login_success", provider = Analytics.AnalyticsProvider.FIREBASE)
    }

    private fun getCachedContactInfo(): List<GlobalContactInfoResponse>? {
        // Returns null when the key is missing or blank; otherwise the stored JSON array is parsed
        // into a list.
        val jsonValue = sharedPref.get()
                .getString("GLOBAL_CONTACT_INFO_LIST", null)
                .takeIf { !it.isNullOrBlank() } ?: return null
        return Gson().fromJson(jsonValue, Array<GlobalContactInfoResponse>::class.java)?.toList()
    }

    private fun saveSupportContacts(globalContactInfo: GlobalContactInfoResponse) {
        nonDeletingSharedPref.get().apply {
            putString("phone_number", globalContactInfo.supportPhoneNo)
            putString("email_id", globalContactInfo.supportEmailId)
        }
    }

    fun onReceiveLoginSignUpResponse(userDataResponse: UserDataResponse?, isTrueCaller: Boolean) {
        // The flag is set before the null check, so it changes even when the response is missing.
        trueCallerFlow = isTrueCaller
        if (userDataResponse == null) {
            showError(getString(R.string.some_err_occ))
            return
        }
        // Collecting a SharedFlow never finishes on its own, so each emitted result is handled
        // until viewModelScope is cancelled; postValue lets the results be posted from this
        // background dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            requestConsentAgreement(userDataResponse).collect {
                handleBasicResponse(it)
            }
        }
    }

    fun selectContactInfo(countryIsoCode: String?) {
        // The cache is read twice: first the entry whose countryCode equals the ISO code is saved
        // and the method returns; otherwise the first entry marked default is saved, and if there
        // is none nothing is written.
        getCachedContactInfo()?.firstOrNull { it.countryCode == countryIsoCode }
            ?.let { return saveSupportContacts(it) }
        getCachedContactInfo()?.firstOrNull { it.isDefaultInfo == true }
            ?.let(::saveSupportContacts)
    }
}
