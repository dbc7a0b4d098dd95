/*
 * Loads the billing profiles from the repository on each fetch call and publishes them through
 * billingProfiles, keeping the same list in billingProfileList for direct reads. A success with a
 * null body leaves both unchanged. A server failure publishes null and toasts the parsed message.
 */
package app.billing.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Result
import app.renewsubscription.repository.RenewSubscriptionRepository
import utils.ViewUtils
import com.ixlevio.renewSubscription.dataModels.BillingAddressModel
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser

class BillingAddressViewModel : ViewModel() {
    /**
     * Filled by the injection call in init, before fetchAllBillingProfiles can use it.
     */
    lateinit var renewSubscriptionRepository: RenewSubscriptionRepository
    private val mutableBillingProfiles = MutableLiveData<List<BillingAddressModel>>()
    val billingProfiles: LiveData<List<BillingAddressModel>>
        get() = mutableBillingProfiles
    var billingProfileList: List<BillingAddressModel>? = null

    init {
        AppComponent.getInstance().component.inject(this)
    }

    fun fetchAllBillingProfiles() {
        viewModelScope.launch {
            val result = renewSubscriptionRepository.getAllBillingProfiles()
            when (result) {
                is Result.Success -> {
                    val billingAddressModelResponse = result.value
                    // Both copies are set from the same field, so they match after each successful
                    // load.
                    billingAddressModelResponse?.let {
                        billingProfileList = it.data?.billingProfileList
                        mutableBillingProfiles.value = it.data?.billingProfileList
                    }
                }

                is Result.ServerFailure -> {
                    val errorMsg = result.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(result.errorBody)
                    mutableBillingProfiles.value = null
                    if (errorMsg != null)
                        ToastUtils.postShortToast(errorMsg)
                }

                is Result.RandomFailure -> {
                    val errorMsg = result.message
                    // A RandomFailure without a message leaves the LiveData unchanged and shows
                    // nothing.
                    if (errorMsg != null) {
                        mutableBillingProfiles.value = null
                        ToastUtils.postShortToast(ViewUtils.getString(this, errorMsg))
                    }
                }
            }
        }
    }
}
