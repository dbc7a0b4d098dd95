/*
 * Loads landing screen data through LandingHttpApiService, passes some to the UI as LiveData and
 * stores some in preferences. Dependencies are injected in init, before any method runs.
 * initialize starts collecting third-party links and then triggers their fetch.
 * fetchAndSaveAmazonLink stores the Amazon link and customer-care details. fetchNotificationCount
 * starts a loop that posts counts until its Job or the scope is cancelled. Failures of the link
 * fetch and the polling loop appear as toasts, and a server's own error message is preferred over
 * one parsed from the error body.
 */
package landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.landing.http.LandingHttpApiService
import app.landing.managers.FeatureManager
import app.network.Outcome
import app.network.Result
import app.settings.SingleLiveEvent
import com.ixlevio.newNavigation.landing.models.AmazonLinkAndCustomerCareNumberResponseModel
import com.ixlevio.notificationCentre.model.NotificationCountResponse
import consent.ConsentAgreementRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import dagger.Lazy
import model.landing.ThirdPartyLink
import network.response.ErrorResponseParser
import preferences.PreferenceStore

class LandingViewModel : ViewModel() {
    @Inject
    lateinit var landingHttpApiService: LandingHttpApiService

    @Inject
    lateinit var sharedPref: Lazy<PreferenceStore>

    @Inject
    lateinit var consentAgreementRepository: ConsentAgreementRepository

    /**
     * Written only by observeThirdPartyLink; the UI reads it through amazonLinkData.
     */
    private val mutableAmazonLinkData = SingleLiveEvent<ThirdPartyLink?>()
    val amazonLinkData: LiveData<ThirdPartyLink?> = mutableAmazonLinkData

    /**
     * Wait of 20 seconds after each notification-count request, so requests start about 20 s plus
     * the response time apart.
     */
    private val REFRESH_INTERVAL_IN_MILLIS: Long = 20000

    private fun saveLinksToPrefs(
        amazonLink: String?,
        customerCareNumber: String?,
        customerCareEmail: String?
    ) {
        // Three fixed keys; when the response has no data block this call is skipped, so the
        // stored values stay as they were.
        sharedPref.get().apply {
            putString("AMAZON_LINK_FOR_IXLEVIO_PRODUCTS", amazonLink)
            putString("CUSTOMER_CARE_NUMBER", customerCareNumber)
            putString("CUSTOMER_CARE_EMAIL", customerCareEmail)
        }
    }


    init {
        // Property initialisers run in textual order, so mutableNotificationCount further down is
        // still null here and nothing in init may touch it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    private fun observeThirdPartyLink() {
        viewModelScope.launch {
            // Only Success outcomes are posted and other outcomes are dropped; collection ends
            // when the flow completes or viewModelScope is cancelled.
            landingHttpApiService.getThirdPartyLinksFlow().collect { thirdPartyLinks ->
                if (thirdPartyLinks is Outcome.Success) {
                    mutableAmazonLinkData.postValue(thirdPartyLinks.value)
                }
            }
        }
    }

    fun fetchAndSaveAmazonLink() {
        viewModelScope.launch {
            val response = landingHttpApiService.fetchAmazonLinkAndCustomerCareNumber()
            // Saving needs both a Success and a value of the expected model type; anything else
            // saves nothing.
            if (response is Result.Success) {
                if (response.value is AmazonLinkAndCustomerCareNumberResponseModel) {
                    val model = response.value
                    val data = model.amazonLinkAndCustomerCareNumberData
                    data?.let {
                        saveLinksToPrefs(
                            it.amazonLink,
                            it.customerCareNumber,
                            it.customerCareEmail
                        )
                    }
                }
            }
            // The failure checks are separate ifs; a RandomFailure without a message shows no
            // toast.
            if (response is Result.RandomFailure) {
                response.message?.let { ToastUtils.postToastResource(it) }
            }

            if (response is Result.ServerFailure) {
                // The server's own message wins, and the error body is parsed only when that
                // message is null.
                ToastUtils.postShortToast(
                    if (response.errorMessage != null) response.errorMessage else
                        ErrorResponseParser.parseErrorMessage(response.errorBody)
                )
            }
        }
    }

    fun refresh() {
        // Only triggers the fetch; this class does not handle its result.
        landingHttpApiService.fetchContactInfo()
    }


    fun initialize() {

        // Each call launches another collector, so calling initialize twice posts every link
        // twice.
        observeThirdPartyLink()
        landingHttpApiService.fetchThirdPartyLinks()
    }

    // Polls the notification count for as long as the scope is active
    fun fetchNotificationCount(): Job {
        // Each call starts its own loop, so the returned Job must be cancelled before starting
        // another, or two loops poll at once.
        return viewModelScope.launch {
            do {
                if (!isActive) {
                    break
                }
                val response = landingHttpApiService.getNotificationCount()
                if (response != null) {
                    when (response) {
                        is Result.Success -> {
                            // A Success whose value is not a NotificationCountResponse posts null.
                            mutableNotificationCount.postValue(
                                if (response.value is NotificationCountResponse)
                                    response.value?.count else null
                            )
                        }
                        else -> {}
                    }
                    response?.let {
                        if (it is Result.RandomFailure) {
                            it.message?.let { message -> ToastUtils.postToastResource(message) }
                        }
                        if (it is Result.ServerFailure) {
                            ToastUtils.postShortToast(
                                if (it.errorMessage != null) it.errorMessage else
                                    ErrorResponseParser.parseErrorMessage(it.errorBody)
                            )
                        }
                    }
                }
                // delay throws on cancellation, so the loop also ends during the wait.
                delay(REFRESH_INTERVAL_IN_MILLIS)
            } while (isActive)
        }
    }

    /**
     * Declared after init, as noted there; fetchNotificationCount is its only writer.
     */
    private val mutableNotificationCount = SingleLiveEvent<Int?>()
    val notificationCount: LiveData<Int?> = mutableNotificationCount

    fun showConsentIfNeeded() {
        // The consent dialog is requested only when the agreements_consent feature flag is on.
        if (FeatureManager.getInstance().isFeatureEnabled("agreements_consent")) {
            consentAgreementRepository.getShowDialog()
        }
    }
}
