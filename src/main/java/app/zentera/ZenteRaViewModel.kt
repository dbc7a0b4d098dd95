/*
 * Drives a paged list of service reminders filtered by search text, vehicles and vendor, along
 * with the per-tab counts. Paging runs through PagedViewModel: fetchRange asks the data manager
 * for a range with the current filters. The page size returned by the callback is stored in count.
 * Before each count or page request, vehicle keys are resolved to numeric unique ids through the
 * vehicle data manager. The adapter is built once. Its callbacks record the selected reminder or
 * emit a one-shot click event.
 */
package app.zentera

import adapter.ReminderAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.di2.AppComponent
import app.reminders.ReminderTabsBuilder
import app.settings.Result
import app.settings.SingleLiveEvent
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.RemindersCountModel
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.skydoves.powermenu.OnMenuItemClickListener
import maintenance.reminder.data.ZenteRaDataManager
import maintenance.reminder.data.ServiceRepository
import app.menu.MenuItemModel
import vehicle.manager.VehicleFragmentDataManager

class ZenteRaViewModel : PagedViewModel<ServiceReminder>() {

    var reminders: List<ServiceReminder>? = null
    /**
     * Written by the adapter's selection callback.
     */
    var selectedReminder: ServiceReminder? = null
    /**
     * Keys that are not found in vehiclesByNumber, or that have no uniqueId, are skipped without
     * error.
     */
    var selectedVehicleKeys: ArrayList<String>? = null
    /**
     * Passed to requests as they are, next to the ids resolved from the keys.
     */
    var selectedVehicleIds: ArrayList<Int>? = null
    /**
     * Used in page fetches and hasNoFilters but not in the count request.
     */
    var vendorId: Int? = null
    var searchText = ""

    val showLoaderLiveData = MutableLiveData<Boolean>()
    var filterLoaderLiveData = MutableLiveData<Boolean>()
    private val deleteLoaderLiveData = MutableLiveData<Boolean>()
    val remindersCountLiveData = MutableLiveData<RemindersCountModel>()

    /**
     * One-shot event fired by the adapter's click callback with the clicked reminder.
     */
    val reminderClickEvent = SingleLiveEvent<ServiceReminder>()

    @Inject
    lateinit var zenteRaRepository: ServiceRepository

    /**
     * Only createReminderAdapter assigns this field.
     */
    var reminderAdapter: ReminderAdapter? = null
        private set

    private var initialLoad: Boolean = true

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun getAllServiceTasks() {
        // Launched in viewModelScope on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            ZenteRaDataManager.getInstance().fetchServiceTasks {

            }
        }
    }

    fun getAllVendors() {
        viewModelScope.launch(Dispatchers.IO) {
            ZenteRaDataManager.getInstance().fetchVendors {

            }
        }
    }

    fun createReminderAdapter(
        onIconMenuItemClickListener: OnMenuItemClickListener<MenuItemModel>
    ): ReminderAdapter {
        // Only the first call builds the adapter; later calls return it unchanged and ignore the
        // listener they pass.
        if (reminderAdapter == null) {
            reminderAdapter = ReminderAdapter(
                onIconMenuItemClickListener,
                { element ->
                    selectedReminder = element
                },
                { element ->
                    reminderClickEvent.value = element
                }

            )
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return reminderAdapter!!
    }

    fun loadRemindersCount() {
        // Example: keys A1 and B2, where only A1 is known with uniqueId "17", give the list [17].
        val vehicleUniqueId: ArrayList<Int> = ArrayList()
        selectedVehicleKeys?.forEach { vehicleKey ->
            VehicleFragmentDataManager.getInstance().vehiclesByNumber?.get(vehicleKey)?.uniqueId?.let {
                vehicleUniqueId.add(it.toInt())
            }
        }
        // The count result is written straight into remindersCountLiveData.
        zenteRaRepository.getRemindersCount(searchText, selectedVehicleIds, vehicleUniqueId) {
            remindersCountLiveData.value = it
        }
    }

    /**
     * Stays null until createReminderAdapter has run.
     */
    override val adapter: PaginatedListAdapter<ServiceReminder>? get() = reminderAdapter

    /**
     * Example: a page of 50 asks for more; a page of 37 stops.
     */
    override fun hasMorePages(): Boolean {
        // count is the size of the last fetched page, so paging continues only while a page
        // comes back full with 50.
        return count >= pageSize
    }

    /**
     * Shared by hasMorePages and the base class paging.
     */
    override val pageSize: Int get() = 50

    override fun fetchRange(
        start: Int,
        end: Int,
        pullToRefresh: Boolean,
    ) {
        // Resolves the vehicle keys again for each page, so filter changes take effect on the next
        // fetch.
        viewModelScope.launch(Dispatchers.Default) {
            val vehicleUniqueId: ArrayList<Int> = ArrayList()
            selectedVehicleKeys?.forEach { vehicleKey ->
                VehicleFragmentDataManager.getInstance().vehiclesByNumber?.get(vehicleKey)?.uniqueId?.let {
                    vehicleUniqueId.add(it.toInt())
                }
            }
            // The fetch is tagged with the maintenance-fragment source, and the third argument is
            // null.
            ZenteRaDataManager.getInstance().fetchReminders(
                start,
                end,
                null,
                searchText,
                selectedVehicleIds,
                vehicleUniqueId,
                vendorId,
                pullToRefresh,
                ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT
            ) {
                // Stores the callback's value in count, which the next hasMorePages call reads.
                count = it
            }
        }
    }

    /**
     * True only when all four filters are unset; empty vehicle lists count as unset.
     */
    fun hasNoFilters(): Boolean {
        return searchText.isEmpty() && selectedVehicleKeys.isNullOrEmpty() &&
                selectedVehicleIds.isNullOrEmpty() &&
                vendorId == null
    }

    fun deleteReminder(reminderId: Int): LiveData<Result<Boolean>> {
        // Raises the loader before handing the delete to the repository.
        showLoaderLiveData.value = true
        return zenteRaRepository.deleteServiceRecord(reminderId)
    }

    fun clearAdapterSelection() {
        // Does nothing before the adapter exists.
        reminderAdapter?.clearSelection()
    }

    /**
     * Delegates to the tab builder; a null model is passed through as it is.
     */
    fun buildCalraLor(
        model: RemindersCountModel? = null
    ): List<ActionableTab> = ReminderTabsBuilder.buildReminderTabs(model)
}
