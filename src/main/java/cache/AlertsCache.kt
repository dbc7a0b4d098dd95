package cache

import com.ixlevio.solsaRel.model.AlertDetail

/**
 * The alert events the list has loaded, by event id, in memory: the detail sheet opens an event from
 * here and writes its new comment count back, which the list then shows.
 */
class AlertsCache private constructor() {
    private val alerts = LinkedHashMap<String, AlertDetail>()

    fun saveAlerts(alertList: ArrayList<AlertDetail>) = synchronized(alerts) {
        alertList.forEach { alerts[it.id.toString()] = it }
    }

    fun update(alertDetail: AlertDetail) = synchronized(alerts) { alerts[alertDetail.id.toString()] = alertDetail }

    fun getAlertUsingId(id: String?): AlertDetail? = synchronized(alerts) { alerts[id] }

    companion object {
        private val cache by lazy { AlertsCache() }
        fun getInstance() = cache
    }
}
