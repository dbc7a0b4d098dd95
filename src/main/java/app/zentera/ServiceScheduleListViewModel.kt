/*
 * Pages service schedules into dataSource, filtered by search text, schedule ids and vehicles.
 * dataSource is also the adapter the paging base works with. fetchRange runs on the IO dispatcher
 * and maps vehicle numbers to numeric unique ids before requesting the range. Its callback stores
 * the count that hasMorePages checks. Item clicks are forwarded through scheduleEvents. The filter
 * fields are plain vars that callers set before a fetch.
 */
package app.zentera

import adapters.ServiceScheduleDataSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import app.di2.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import maintenance.reminder.data.ZenteRaDataManager
import maintenance.reminder.data.ServiceRepository
import app.settings.SingleLiveEvent
import vehicle.manager.VehicleFragmentDataManager

class ServiceScheduleListViewModel : PagedViewModel<ServiceSchedule>() {

    @Inject
    lateinit var zenteRaRepository: ServiceRepository

    val scheduleEvents = SingleLiveEvent<ServiceSchedule>()

    val dataSource = ServiceScheduleDataSource(
        onItemClicked = {
            scheduleEvents.value = it
        }
    )

    override val adapter: PaginatedListAdapter<ServiceSchedule> get() = dataSource

    override val pageSize: Int get() = 50

    /**
     * With a page size of 50, a callback count of 50 keeps paging and 49 stops it.
     */
    override fun hasMorePages() = count >= pageSize

    override fun fetchRange(startIndex: Int, endIndex: Int, loading: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Map the selected vehicle numbers to their numeric unique ids
            val vehicleUniqueIds = arrayListOf<Int>()
            // Numbers with no known vehicle, or vehicles without a uniqueId, are skipped; a null
            // vehicleIds leaves the list empty.
            vehicleIds?.forEach {
                VehicleFragmentDataManager.getInstance().vehiclesByNumber?.get(it)?.let { vehicle ->
                    vehicle.uniqueId?.let {
                        vehicleUniqueIds.add(it.toInt())
                    }
                }
            }
            // An empty vehicleUniqueIds is passed as an empty list, not null, while a null
            // uniqueIds stays null.
            ZenteRaDataManager.getInstance().fetchSchedules(
                startIndex, endIndex, query, uniqueIds?.toList(), vehicleUniqueIds, loading
            ) {
                count = it
            }
        }
    }

    val loadingLiveData = MutableLiveData<Boolean>()

    var vehicleIds: ArrayList<String>? = null
    var uniqueIds: ArrayList<Int>? = null
    var query: String = ""

    /**
     * Null and empty lists count alike, so this is true only when all three filters are blank.
     */
    fun hasNoFilter() = query.isEmpty() && vehicleIds.isNullOrEmpty() && uniqueIds.isNullOrEmpty()

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }
}
