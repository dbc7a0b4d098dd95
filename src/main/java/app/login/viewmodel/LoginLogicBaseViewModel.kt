/*
 * Runs the steps after a login response: the user is saved to the session, the consent agreement
 * is posted, and when that succeeds regions (if usesTrueCaller is true), then feature gating, then
 * partner preferences are fetched, ending in loginSuccess. Results reach observers through three
 * LiveData fields that are exposed read-only and set through casts to MutableLiveData with
 * postValue, so background threads can set them. Dependencies are field-injected in init and again
 * each time ServerConfig reinitializes its components. The token path sets the endpoints and auth
 * token before asking for the user data.
 */
package app.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.UserUtil
import app.di2.AppComponent
import app.events2.UrlConfig
import app.events2.UserRepository
import app.events2.UserSession
import app.settings.ReInitListener
import app.settings.Result
import app.settings.ServerConfig
import callbacks.Callback
import com.ixlevio.R
import com.ixlevio.consentAgreement.model.BasicSuccessResponse
import com.ixlevio.user.data.model.RegionsModel
import com.ixlevio.user.data.model.UserDataResponse
import consent.ConsentAgreementRepository
import dashboard.http.DashboardHttpService
import extensions.getString
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import dagger.Lazy
import otp.LoginService
import preferences.PreferenceStore

/**
 * Shared login steps: stores the received user data, posts the consent agreement
 * and then loads the data needed after login.
 *
 * Subclasses implement:
 * - [usesTrueCaller] — whether the regions are fetched before the partner preferences
 * - [onLoginIdReceived] — called after the login id is stored
 * */

abstract class LoginLogicBaseViewModel : ViewModel() {

    /**
     * Each dependency except the login service is a dagger Lazy, so its instance is only created
     * on the first get() call.
     */
    @Inject
    lateinit var sharedPref: Lazy<PreferenceStore>
    @Inject
    lateinit var nonDeletingSharedPref: Lazy<PreferenceStore>
    @Inject
    lateinit var consentAgreementRepository: Lazy<ConsentAgreementRepository>
    @Inject
    lateinit var userHttpApiService: Lazy<UserRepository>
    @Inject
    lateinit var dashboardHttpService: Lazy<DashboardHttpService>
    @Inject
    lateinit var loginHttpApiService: LoginService

    val loginSuccess: LiveData<Boolean> = MutableLiveData<Boolean>()
    val errorMessage: LiveData<String> = MutableLiveData<String>()
    val verificationState: LiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Passed to ServerConfig.reInitializeComponents so the fields are injected again after the
     * endpoints change.
     */
    private val configChangeListener = object : ReInitListener {
        override fun onReInitialized() {
            inject()
        }
    }

    init {
        inject()
    }

    /**
     * Clears the verification flag before posting the message, so observers leave the in-progress
     * state on any error.
     */
    protected fun showError(error: String) {
        (this.verificationState as MutableLiveData<Boolean>).postValue(false)
        (this.errorMessage as MutableLiveData<String>).postValue(error)
    }

    protected fun onLoginSucceeded() {
        Thread.currentThread().name
        (verificationState as MutableLiveData<Boolean>).postValue(false)
        (loginSuccess as MutableLiveData<Boolean>).postValue(true)
    }

    /**
     * The TrueCaller flag is saved with the user; the login id is stored and handed to the
     * subclass only when the response carries one.
     */
    private fun storeLoginResponse(userDataResponse: UserDataResponse) {
        UserSession.saveUser(userDataResponse, usesTrueCaller())
        val loginId = userDataResponse.loginId
        if (loginId != null) {
            UserUtil.saveLoginId(loginId)
            onLoginIdReceived(loginId)
        }
    }

    /**
     * A null urlConfig or clusterUrl still sets the base endpoint to null, while the WebSocket and
     * web URLs keep their earlier values unless new ones are given.
     */
    fun configureUrls(urlConfig: UrlConfig?) {
        val serverConfig = ServerConfig.getInstance()
        serverConfig.setBaseServerEndpoint(urlConfig?.clusterUrl)
        urlConfig?.webSocketUrl?.let { serverConfig.setWebSocketUrl(it) }
        urlConfig?.vahaanWebUrl?.let { serverConfig.setVahaanWebUrl(it) }
        serverConfig.reInitializeComponents(configChangeListener)
    }

    fun handleBasicResponse(dataWrapper: Result<BasicSuccessResponse>) {
        // If the wrapper holds both a value and an error, the follow-up fetches start and the
        // error is shown as well.
        if (dataWrapper.value != null) {
            fetchAfterLogin()
        }
        dataWrapper.error?.let { showError(it.message ?: getString(R.string.some_err_occ)) }
    }

    suspend fun requestConsentAgreement(userDataResponse: UserDataResponse): SharedFlow<Result<BasicSuccessResponse>> {
        storeLoginResponse(userDataResponse)
        // Injection runs again after the session is saved, so the consent repository comes from
        // the component as it stands now.
        inject()
        return consentAgreementRepository.get().postUserConsent()
    }

    fun loginWithToken(
        authToken: String,
        urlConfig: UrlConfig?
    ): LiveData<Result<UserDataResponse>> {
        configureUrls(urlConfig)
        UserUtil.setAuthToken(authToken)
        return getUserDataLiveData()
    }

    abstract fun usesTrueCaller(): Boolean

    abstract fun onLoginIdReceived(loginId: String)

    /**
     * With TrueCaller, regions are fetched first and their callback goes on to feature gating;
     * otherwise feature gating starts at once.
     */
    private fun fetchAfterLogin() {
        if (usesTrueCaller()) {
            fetchRegions()
        } else {
            requestPartnerPreferences()
        }
    }

    private fun requestPartnerPreferences() {
        // Partner preferences are requested from the feature-gating callback whatever it returns,
        // so the two calls run one after the other.
        dashboardHttpService.get().fetchFeatureGating(Callback {
            fetchPartnerPreferences()
        })
    }

    private fun fetchPartnerPreferences() {
        viewModelScope.launch {
            dashboardHttpService.get().fetchPartnerPreferences(Callback {
                onLoginSucceeded()
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getUserDataLiveData(): LiveData<Result<UserDataResponse>> =
        userHttpApiService.get().fetchUserData() as LiveData<Result<UserDataResponse>>

    private fun fetchRegions() {
        userHttpApiService.get().getRegions(::onRegionsFetched)
    }

    /**
     * When the result or its value is null the chain stops here, and neither success nor an error
     * is posted.
     */
    private fun onRegionsFetched(regionsResult: Result<MutableList<RegionsModel?>?>?) {
        regionsResult?.value?.let {
            sharedPref.get().putObject(it, "KEY_REGIONS")
            requestPartnerPreferences()
        }
    }

    private fun inject() {
        AppComponent.getInstance().getComponent().inject(this)
    }
}
