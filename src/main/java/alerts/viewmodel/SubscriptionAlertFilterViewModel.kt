/*
 * Supplies the subscription alert filter list from the injected repository and builds an extra
 * entry that stands for all alert types.
 */
package alerts.viewmodel

import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.R
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import com.ixlevio.solsaRel.model.SubscriptionFilterListResponse
import extensions.getString

class SubscriptionAlertFilterViewModel : ViewModel() {
    // Data
    var alertFilters: List<SubscriptionAlertFilter>? = null

    // Repository
    lateinit var alertsAndSubscriptionRepository: AlertsRepository

    init {
        AppComponent.getInstance().getComponent().injectSubscriptionAlertFilterViewModel(this)
    }

    // Filter Operations
    fun createAllAlertTypesFilter(): SubscriptionAlertFilter {
        // The entry has id -1 and a null alertKind. SubscriptionsListViewModel drops filters with
        // a null alertKind from its request, so choosing this entry adds no kind to the list
        // query.
        return SubscriptionAlertFilter(
            id = -1L,
            alertKind = null,
            name = getString(R.string.all_alert_types)
        )
    }

    // Repository Operations
    fun getFilterListResponse(): LiveData<Result<SubscriptionFilterListResponse>> {
        // Returns the repository's LiveData directly, so each call yields whatever stream the
        // repository hands out.
        return alertsAndSubscriptionRepository.getSubscriptionFilterList()
    }
}
