/*
 * Backs a billing-email screen: it looks up billing profiles for an email, maps one to the stored
 * parent account, sends and verifies an email OTP, and runs a 30-second countdown. Each network
 * method launches a coroutine in viewModelScope, awaits the injected repository, and turns the
 * Result into a LiveData value for observers. A Success with a body posts the data or true. A
 * ServerFailure or RandomFailure posts false or a false-flagged model, with a short toast when a
 * message exists. One animator is shared by every startTimer call and is torn down in onCleared.
 */
package app.billing.email

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Result
import app.renewsubscription.repository.RenewSubscriptionRepository
import utils.ViewUtils
import com.ixlevio.renewSubscription.dataModels.AllBillingProfilesResponseModel
import com.ixlevio.renewSubscription.dataModels.MapBillingProfileAccountResponse
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import preferences.PreferenceStore

class BillingEmailViewModel : ViewModel() {

    @Inject
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository

    @Inject
    lateinit var sharedPrefDeleting: Provider<PreferenceStore>

    init {
        // Fills the two lateinit fields during construction. Any repository or preference access
        // before this runs would throw UninitializedPropertyAccessException.
        AppComponent.getInstance().getComponent().inject(this)
    }

    // Counts down from 30 to 0.
    private val animator: ValueAnimator = ValueAnimator.ofInt(30, 0)


    /**
     * Stays null until the first send attempt finishes, so observers can tell "not tried yet"
     * apart from a failure (false).
     */
    private val _otpSent = MutableLiveData<Boolean?>()
    val otpSent: LiveData<Boolean?> = _otpSent

    private val _otpVerified = MutableLiveData<Boolean?>()
    val otpVerified: LiveData<Boolean?> = _otpVerified

    private val _billingProfile = MutableLiveData<AllBillingProfilesResponseModel?>()
    val billingProfile: LiveData<AllBillingProfilesResponseModel?> = _billingProfile

    private val _mapAccount = MutableLiveData<MapBillingProfileAccountResponse?>()
    val mapAccount: LiveData<MapBillingProfileAccountResponse?> = _mapAccount


    fun fetchBillingProfileForEmail(email: String) {

        viewModelScope.launch {

            val response = renewSubscriptionRepository.fetchBillingProfileForEmail(email)

            // A Success whose value is null posts nothing, so observers get no update for that
            // call.
            if (response is Result.Success) {
                val data = response.value
                if (data != null) {
                    _billingProfile.value = data
                }
            }
            if (response is Result.ServerFailure) {
                // Prefers the message carried on the failure and falls back to parsing the raw
                // error body. If both are null, the state is still posted but no toast is shown.
                val errorMessage: String? = response.errorMessage
                    ?: ErrorResponseParser.parseErrorMessage(response.errorBody)

                // A model built with false is posted so the screen gets a failure signal instead
                // of silence.
                _billingProfile.value = AllBillingProfilesResponseModel(false)

                errorMessage?.let {
                    ToastUtils.postShortToast(it)
                }
            }
            if (response is Result.RandomFailure) {
                val errorMessage = response.message

                _billingProfile.value = AllBillingProfilesResponseModel(false)

                errorMessage?.let {
                    // Here the message goes through toInt before ViewUtils.getString, while the
                    // other methods pass it unchanged.
                    ToastUtils.postShortToast(
                        ViewUtils.getString(this, it.toInt()))
                }
            }
        }
    }

    fun mapBillingProfileToAccount(email: String?) {

        viewModelScope.launch {

            // The stored value is a string. A missing key gives "", and "" or any non-numeric text
            // becomes null, which is passed on to the repository. For example, "42" becomes 42 and
            // "abc" becomes null.
            val parentId = sharedPrefDeleting.get().getString("parentId", "")?.toIntOrNull()

            val response = renewSubscriptionRepository.mapBillingProfileToAccount(email, parentId)

            if (response is Result.Success) {
                val data = response.value
                if (data != null) {
                    _mapAccount.value = data
                }
            }
            if (response is Result.ServerFailure) {
                val errorMessage: String? = response.errorMessage
                    ?: ErrorResponseParser.parseErrorMessage(response.errorBody)

                _mapAccount.value = MapBillingProfileAccountResponse(false)

                errorMessage?.let {
                    ToastUtils.postShortToast(it)
                }
            }
            if (response is Result.RandomFailure) {
                val errorMessage = response.message

                _mapAccount.value = MapBillingProfileAccountResponse(false)

                errorMessage?.let {
                    ToastUtils.postShortToast(
                        ViewUtils.getString(this, it))
                }
            }
        }
    }

    fun sendOtpToEmailId(email: String) {
        viewModelScope.launch {

            val response = renewSubscriptionRepository.sendOtpToEmail(email)

            if (response is Result.Success) {
                val data = response.value
                if (data != null) {
                    // Only a flag is exposed; the response body itself is not kept.
                    _otpSent.value = true
                }
            }

            if (response is Result.ServerFailure) {
                val errorMessage: String? = response.errorMessage
                    ?: ErrorResponseParser.parseErrorMessage(response.errorBody)

                // Failure posts false, so an observer waiting on this LiveData always gets an
                // answer for server or other failures.
                _otpSent.value = false
                errorMessage?.let {
                    ToastUtils.postShortToast(it)
                }
            }

            if (response is Result.RandomFailure) {
                val errorMessage = response.message

                _otpSent.value = false
                errorMessage?.let {
                    ToastUtils.postShortToast(
                        ViewUtils.getString(this, it))
                }
            }
        }
    }

    fun startTimer(
        animationListener: Animator.AnimatorListener,
        animatorUpdateListener: ValueAnimator.AnimatorUpdateListener
    ) {
        animator.apply {
            // Thirty seconds with a linear interpolator moves the value 30→0 evenly, about one
            // step per second. At 15 s elapsed the update listener sees roughly 15.
            duration = 30 * 1000L
            interpolator = LinearInterpolator()
        }
        // Earlier listeners are removed first, so only the pair from the latest call is attached.
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.addListener(animationListener)
        animator.addUpdateListener(animatorUpdateListener)
        animator.start()
    }

    fun verifyOtp(email: String, otp: String) {

        viewModelScope.launch {

            val response = renewSubscriptionRepository.verifyOtpForEmail(email, otp)

            if (response is Result.Success) {
                val data = response.value
                if (data != null) {
                    // Same pattern as otpSent: true only for a Success with a non-null body, false
                    // for either failure type.
                    _otpVerified.value = true
                }
            }

            if (response is Result.ServerFailure) {
                val errorMessage: String? = response.errorMessage
                    ?: ErrorResponseParser.parseErrorMessage(response.errorBody)

                _otpVerified.value = false
                errorMessage?.let {
                    ToastUtils.postShortToast(it)
                }
            }

            if (response is Result.RandomFailure) {
                val errorMessage = response.message

                _otpVerified.value = false
                errorMessage?.let {
                    ToastUtils.postShortToast(
                        ViewUtils.getString(this, it))
                }
            }
        }

    }

    override fun onCleared() {
        // Listeners are removed before cancel, so the cancel and end callbacks that cancel would
        // trigger do not reach the screen's listeners. The animator also drops its references to
        // them.
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        animator.cancel()
        super.onCleared()
    }



}
