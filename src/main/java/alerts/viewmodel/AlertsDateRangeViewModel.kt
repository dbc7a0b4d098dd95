/*
 * Owns an AlertListDataManager query over a time range and exposes a loading flag that starts as
 * true. createAlertsQuery must run before refreshAlerts, because until then refreshAlerts only
 * sets loading.
 */
package alerts.viewmodel

import alertsdata.AlertListDataManager
import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import range.DateRange

class AlertsDateRangeViewModel : ViewModel() {
    lateinit var alertsRepository: AlertsRepository
    var alertsQuery: AlertListDataManager? = null
        private set
    var dateRange: DateRange<Long, Long>? = null
    private val loading = MutableLiveData (true)
    val loadingState: LiveData<Boolean> = loading

    init {
        AppComponent.getInstance().getComponent().injectAlertsDateRangeViewModel(this)
    }

    fun refreshAlerts(startTime: Long?, endTime: Long?) {
        loading.value = true
        alertsQuery?.updateTimeRange(startTime, endTime)
    }

    fun createAlertsQuery(startTime: Long?, endTime: Long?) {
        // A manager that is already initialised is refreshed with the range stored on
        // AlertListDataManager itself, not with these arguments; a new one is initialised instead.
        AlertListDataManager.getOrCreate(startTime, endTime).also {
            if (it.isInitialised) {
                it.updateTimeRange(AlertListDataManager.startTime, AlertListDataManager.endTime)
            } else {
                it.initialise()
            }
            alertsQuery = it
        }
    }

}
