/*
 * Keeps the state of an alert filter and time range screen and hands loading work to the injected
 * AlertsRepository. New times are staged in timeParams and reach appliedTimeParams and the public
 * range only when a caller asks to apply them. Filter selections are kept in selectedFilterIds,
 * keyed by filter type, and go with each filter list search. Progress is reported through loading
 * and applyingFilters. Every repository call depends on the injection in init having run.
 */
package alerts.viewmodel

import alertsdata.AlertsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import com.ixlevio.solsaRel.model.AlertFilterListResponse
import com.ixlevio.solsaRel.model.AlertFilterType
import com.ixlevio.solsaRel.model.AlertFilters
import com.ixlevio.solsaRel.model.FilterListDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import selection.SelectionMode

class AlertsAndSubscriptionViewModel : ViewModel() {
    var vehicleId: Int? = null
    var startTime: Long? = null
        private set
    var endTime: Long? = null
        private set

    /**
     * Kotlin runs this block before the property initialisers declared below it, which then run in
     * declaration order.
     */
    init {
        AppComponent.getInstance().getComponent().injectAlertsAndSubscriptionViewModel(this)
    }

    private fun setTimeRange(vehicle_id: Int?, s_time: Long?, e_time: Long?) {
        this.vehicleId = vehicle_id
        this.startTime = s_time
        this.endTime = e_time
    }

    lateinit var alertsAndSubscriptionRepository: AlertsRepository
    var loading = MutableLiveData<Boolean>()
        private set
    var selectedVehicleCount: Int? = null
    var timeParams = HashMap<String, Any?>()
    var appliedTimeParams = HashMap<String, Any?>()
    var alertFilters: AlertFilters? = null
    var filterId: Long? = null
    val applyingFilters = MutableLiveData<Boolean>()
    /**
     * Every call stages the new times. Only apply = true also merges them into appliedTimeParams
     * and sets vehicleId, startTime and endTime, so updateTimeRange(3, 100, 200) leaves startTime
     * unchanged until a later call passes apply = true.
     */
    fun updateTimeRange(vehicle_id: Int?, s_time: Long?, e_time: Long?, apply: Boolean = false) {
        selectedVehicleCount = vehicle_id
        timeParams.put("start_time", s_time)
        timeParams.put("end_time", e_time)
        if (apply) {
            appliedTimeParams.putAll(timeParams)
            setTimeRange(vehicle_id, s_time, e_time)
        }
    }


    var selectedFilterIds = HashMap<String, ArrayList<Long>>()
    var searchText: String? = null
    var isSelectAll = false
    /**
     * Filters are fetched once for a filterId. When alertFilters is already set this only clears
     * applyingFilters, and when both alertFilters and filterId are null nothing is posted.
     */
    fun loadAlertFilters() {
        if (alertFilters == null) {
            filterId?.let {
                alertsAndSubscriptionRepository.getAlertFilters(it) {
                    alertFilters = it
                    applyingFilters.value = false
                }
            }
        } else
            applyingFilters.value = false


    }

    private val _filterListLoading = MutableLiveData<Boolean>()
    val filterListLoading: LiveData<Boolean>
        get() = _filterListLoading

    fun setFilterListLoading(value: Boolean) {
        _filterListLoading.value = value
    }

    fun fetchFilterList(
        searchQuery: String,
        alertFiltersListResponseCallback: (Result<AlertFilterListResponse>) -> Unit
    ) {
        // Loading is set before the request and cleared only after the callback has received the
        // result.
        this.loading.value = true
        alertsAndSubscriptionRepository.getAlertFilterList(
            searchQuery,
            selectedFilterIds
        ) { result ->
            alertFiltersListResponseCallback(result)
            loading.value = false
        }
    }

    var selectionMode = SelectionMode.NONE
    var pageNumber: Int? = 0
    var filterType = AlertFilterType.OTHER_FILTER
    suspend fun selectAllVehicles(
        type: String,
        vehicles: List<FilterListDataModel>?
    ) {
        // Runs on the IO dispatcher. A null list leaves selectedFilterIds as it is; otherwise the
        // entry for type is replaced by every non-null filterId in the list.
        withContext(Dispatchers.IO) {
            vehicles?.apply {
                val allVehicles = ArrayList<Long>()
                for (vehicle in vehicles) {
                    vehicle.filterId?.let { allVehicles.add(it) }
                }
                selectedFilterIds[type] = allVehicles
            }
        }
    }

    val filterCount = MutableLiveData<Int>()
}
