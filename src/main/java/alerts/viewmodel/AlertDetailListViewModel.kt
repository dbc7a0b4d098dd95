/*
 * Pages a vehicle's alert list 50 at a time and applies user filters to it. fetchRange builds a
 * request from selectedVehicleId, the range and the current filters, and the repository callback
 * sets count, which hasMorePages compares with pageSize. applyFilters swaps in new filters, posts
 * their count and refreshes. updateAlertsList submits items to the pager and saves them to
 * AlertsCache.
 */
package alerts.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.AlertsCache
import alerts.ui.AlertsPager
import alertsdata.AlertsRepository
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import com.ixlevio.solsaRel.model.AlertDataRequestModel
import com.ixlevio.solsaRel.model.AlertDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlertDetailListViewModel : PagedViewModel<AlertDetail>() {

    init {
        AppComponent.getInstance().component.inject(this)
    }
    @Inject lateinit var alertsAndSubscriptionRepository : AlertsRepository

    private fun clearPager() {
        alertsPager.clearItems()
    }

    var selectedVehicleId: Long? = null

    fun updateAlertsList(alertsList: MutableList<AlertDetail>, shouldClearPager: Boolean?) {
        viewModelScope.launch {
            run {
                // A null flag is treated as false, keeping the existing items.
                if (shouldClearPager == true) {
                    clearPager()
                }
                submitList(alertsList)
                val alertsCache = AlertsCache.getInstance()
                // The list must be an ArrayList at runtime, or this cast throws.
                alertsCache.saveAlerts(alertsList as ArrayList<AlertDetail>)
            }

        }
    }


    override val adapter: PaginatedListAdapter<AlertDetail>
        get() = alertsPager

    val filtersApplied = MutableLiveData<Boolean>()
    /** The filter state the list screen mirrors into filtersApplied (applyFilters posts filtersApplied itself). */
    val filterState = MutableLiveData<Boolean>()
    val filteredCount = MutableLiveData<Int>(0)
    override val pageSize get() = 50

    override fun hasMorePages(): Boolean {
        return count >= pageSize
    }

    override fun fetchRange(startIndex: Int, endIndex: Int, refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val req =
                AlertDataRequestModel(
                    selectedVehicleId,
                    startIndex,
                    endIndex,
                    filters
                )
            // A null count becomes 0, which ends paging.
            alertsAndSubscriptionRepository.getAlertList(req, refresh) { count = it ?: 0 }
        }

    }

    fun applyFilters(selectedFilters: HashMap<String, Any?>) {
        // The caller's map is kept by reference, so the vehicle_number entry added next also
        // appears in it.
        filters = selectedFilters
        // The key is added even when vehicleNumber is null, so it still counts as present below.
        selectedFilters["vehicle_number"] = vehicleNumber
        // "end_time" and "vehicle_number" are left out of the applied-filter count
        filteredCount.postValue(
            if (filters.containsKey("end_time") && filters.containsKey("vehicle_number")) {
                // For example, end_time, vehicle_number and status give 3 − 2 = 1.
                filters.size - 2
            } else if (!filters.containsKey("end_time") && !filters.containsKey("vehicle_number")) {
                filters.size
            } else {
                filters.size - 1
            }
        )

        filtersApplied.postValue(true)
        // Reloads the list so the new filters take effect in fetchRange.
        refresh()
    }

    private var filters = HashMap<String, Any?>()
    val alertsPager = AlertsPager()
    var vehicleNumber: String? = null
}
