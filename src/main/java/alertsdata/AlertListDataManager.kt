/*
 * Loads alerts for a time range, adds their counts in batches of three, and saves the finished
 * list to memory, a shared store and the database. onInit sets the query range and asks the
 * repository for the list, then collects its results flow. Each successful list is kept in alerts
 * and fetchAlertCounts splits it into async count requests held in countFlows. Once all are
 * queued, waitAndSetAlertCount awaits them, writes the counts onto the matching alerts, persists
 * them and marks the manager initialised.
 */
package alertsdata

import analytics.BaseDataManager
import analytics.BaseManager
import analytics.InitConfig
import app.database.DaoProvider
import app.common.ToastUtils
import alertsdb.AlertsStore
import app.di2.AppComponent
import app.network.Outcome
import app.network.Result
import com.ixlevio.solsaRel.model.Alert
import com.ixlevio.solsaRel.model.AlertCountResponseDataModel
import com.ixlevio.solsaRel.model.BatchAlertCountDataRequestModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.ErrorResponseParser
import utils.ViewUtils

class AlertListDataManager : BaseDataManager<Alert>() {

    companion object {
        private var _instance: AlertListDataManager? = null

        var startTime: Long? = null
        var endTime: Long? = null

        /**
         * Double-checked locking creates one shared instance. The start and end times are stored
         * only when that instance is created, so the arguments of later calls are ignored.
         */
        fun getOrCreate(startTime: Long?, endTime: Long?): AlertListDataManager {
            val instance = _instance
            if (instance != null) {
                return instance
            }

            return synchronized(AlertListDataManager::class.java) {
                val instanceUnderLock = _instance
                if (instanceUnderLock != null) {
                    instanceUnderLock
                } else {
                    val created = AlertListDataManager()
                    this.startTime = startTime
                    this.endTime = endTime
                    this._instance = created
                    created
                }
            }
        }

    }

    @Inject
    lateinit var alertListRepository: AlertsRepository

    /**
     * Latest list from a successful response; count results are written onto these objects before
     * they are saved.
     */
    private var alerts: MutableList<Alert>? = null

    private val queryParams: HashMap<String, @kotlin.jvm.JvmSuppressWildcards Long> = HashMap()

    /**
     * Count requests from every batch, awaited together once the list is used up.
     */
    private val countFlows = ArrayList<Deferred<Result<AlertCountResponseDataModel>>>()

    /**
     * Sends the list request after the range is set, so the request uses the new start and end
     * times.
     */
    fun updateTimeRange(startTime: Long?, endTime: Long?) {
        updateQueryParams(startTime, endTime)
        alertListRepository.getAlertsList()
    }

    private fun updateQueryParams(startTime: Long?, endTime: Long?) {
        // If either bound is null, the map keeps its earlier values, or stays empty the first
        // time.
        if (startTime != null && endTime != null) {
            queryParams["start_time"] = startTime
            queryParams["end_time"] = endTime
        }
    }

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    private fun saveAlerts(alertList: MutableList<Alert>) {

        // A copy is saved, so later changes to the caller's list do not reach the store or the
        // database.
        val localAlertList = ArrayList<Alert>(alertList)

        setData(localAlertList)
        AlertsStore.get().update(localAlertList)

        val productsDao = DaoProvider.getAlertsDao()

        // All stored rows are deleted before the insert, so the table holds exactly this list.
        productsDao.deleteAllData()

        productsDao.insertAllData(localAlertList)
    }


    init {
        // Must run before any lateinit field such as alertListRepository or ioDispatcher is used.
        AppComponent.getInstance().getDataComponent().inject(this)
    }

    private fun observeAlertListResponse() {
        // Runs on its own scope, so collection is not tied to any caller's lifecycle.
        CoroutineScope(ioDispatcher).launch {
            alertListRepository.alertsFlow.collect {

                if (it is Outcome.ServerFailure) {
                    ToastUtils.postShortToast(it.message)
                }

                if (it is Outcome.RandomFailure) {
                    it.message?.let { message ->
                        ToastUtils.postToastResource(message)
                    }
                }

                if (it is Outcome.Success) {
                    // A success with a null alertList is ignored: nothing is stored and no counts
                    // are fetched.
                    it.value.alertList?.let {
                        this@AlertListDataManager.alerts = it
                        fetchAlertCounts(it)
                    }
                }
            }
        }
    }

    private suspend fun fetchAlertCounts(alertsList: List<Alert>) {
        withContext(ioDispatcher) {
            //batch request until complete

            val alertList = alertsList.toMutableList()

            // Each call takes up to three alerts and recurses on the rest. With seven alerts there
            // are batches of 3, 3 and 1, and then the empty call awaits all three requests.
            if (alertList.isNotEmpty()) {

                //batch the requests in batches of 3 and add them to a new array
                val alerts = alertList.take(3)

                // wrapping the request into an async block keeps
                // a reference to it which can be waited on later
                // so that the list can be updated upon completion of the call
                val alertCountFrom = async {
                    // A null reply from the repository becomes a RandomFailure, so the loop over
                    // results still sees one result for each batch.
                    return@async alertListRepository.getAlertsCountList(createBatchRequest(alerts)) ?: Result.RandomFailure()
                }

                countFlows.add(alertCountFrom)

                //remove the batched items
                alertList.removeAll(alerts)

                // recursively call the same function
                // to process the remaining items
                fetchAlertCounts(alertList)

            } else {
                // when there are no more elements in the list,
                // collect async flows and set the
                // values for alert count
                waitAndSetAlertCount()

            }

        }
    }

    private fun createBatchRequest(alerts: List<Alert?>?): BatchAlertCountDataRequestModel {
        val alertIds = ArrayList<Long>()

        alerts?.forEach {
            // A null element throws here.
            alertIds.add(it!!.alertId)
        }

        return BatchAlertCountDataRequestModel(alertIds, queryParams)
    }

    /**segregate the failures*/
    private suspend fun waitAndSetAlertCount() {

        // Results are checked in order, and a success clears any earlier error. The toast only
        // shows a failure that no later success follows.
        var genericError: String? = null

        val calls = countFlows.awaitAll()

        for (call in calls) {

            //if the response is successful, populate them into the alerts and update the list
            if (call is Result.Success) {
                call.value?.alertCountList?.forEach {
                    // Counts are matched to alerts by id; a count whose id has no alert is
                    // dropped.
                    alerts?.find { alert -> alert.alertId == it.id }?.alertCount = it.count
                }
                genericError = null
            }

            if (call is Result.ServerFailure) {
                genericError = call.errorMessage ?: ErrorResponseParser.readBody(call.errorBody)
            }

            if (call is Result.RandomFailure) {
                genericError = call.message?.let { ViewUtils.getString(this, it) }
            }

        }

        // Saves and marks the manager initialised even if some batches failed, keeping the counts
        // that arrived.
        alerts?.let {
            saveAlerts(it)
            markInitialised(true)
        }

        if (genericError.isNullOrEmpty().not()) {
            ToastUtils.postShortToast(genericError)
        }

    }

    /**
     * Sends the request first and then starts collecting its results.
     */
    override fun onInit(): Boolean {
        updateTimeRange(startTime, endTime)
        observeAlertListResponse()
        return false
    }

    override fun dependencies(): List<BaseManager> {
        return emptyList()
    }

    override val initConfig: InitConfig
        get() = InitConfig("alert_data_manager_initialised", this)

}
