/*
 * Gives a screen the subscription filter list by returning the LiveData from the repository that
 * the injection in init sets.
 */
package alerts.viewmodel

import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.solsaRel.model.SubscriptionFilterListResponse

class SubscriptionFilterViewModel : ViewModel() {

    lateinit var alertsAndSubsRepository: AlertsRepository
    init {
        AppComponent.getInstance().getComponent().injectSubscriptionFilterViewModel(this)
    }

    fun getSubscriptionFilters() :LiveData<Result<SubscriptionFilterListResponse>> {
        return alertsAndSubsRepository.getSubscriptionFilterList()
    }
}
