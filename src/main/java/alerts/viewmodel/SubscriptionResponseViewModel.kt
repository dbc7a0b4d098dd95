/*
 * Returns one subscription's responses as LiveData from the injected repository, passing the id
 * and forceUpdate through unchanged.
 */
package alerts.viewmodel

import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.solsaRel.model.SubscriptionResponseDataModel

class SubscriptionResponseViewModel : ViewModel() {

    init {
        AppComponent.getInstance().getComponent().injectSubscriptionResponseViewModel(this)
    }

    lateinit var alertsAndSubscriptionRepository: AlertsRepository
    /**
     * Must be called only after construction, because the repository is lateinit and set in init.
     */
    fun getSubscriptionResponses(id: Int, forceUpdate: Boolean) :LiveData<Result<SubscriptionResponseDataModel>> {
       return alertsAndSubscriptionRepository.getSubscription(id,forceUpdate)
    }
}
