package alertsdb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixlevio.solsaRel.model.Alert

/**
 * The alert kinds last fetched (AlertListDataManager saves them here as well as in the alerts
 * table), the kind with the latest alert first.
 */
class AlertsStore private constructor() {
    private val alerts = MutableLiveData<List<Alert>?>()

    val alertsDataInDescendingOrder: LiveData<List<Alert>?>
        get() = alerts

    fun update(list: List<Alert>) {
        alerts.postValue(list.sortedByDescending { it.latestAlertEpoch ?: 0L })
    }

    companion object {
        private val instance = AlertsStore()

        fun get(): AlertsStore = instance
    }
}
