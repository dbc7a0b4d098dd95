/*
 * Keeps the service reminder data as one lazily created, process-wide manager. Reminder and
 * schedule pages are fetched through the injected ServiceRepository, and each result is posted on
 * the default EventBus instead of being returned. Service tasks and vendors are stored in cached
 * fields by their fetch methods. The title and name lookups scan those caches on a background
 * dispatcher, so they return null until the matching fetch has succeeded or a setter has filled
 * the cache. The repository is injected from AppComponent in init, before any fetch can be called.
 */
package maintenance.reminder.data

import analytics.BaseDataManager
import analytics.BaseManager
import analytics.InitConfig
import app.base.PagedResult
import app.di2.AppComponent
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import com.ixlevio.maintenanceReminders.models.ServiceTask
import com.ixlevio.maintenanceReminders.models.VendorModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ZenteRaDataManager : BaseDataManager<ServiceReminder>() {
    @Inject
    lateinit var zenteRaRepository: ServiceRepository

    init {
        AppComponent.getInstance().component.inject(this)
    }

    companion object {
        /**
         * Shared across the process. reset() clears it, so the next getInstance() builds a new
         * manager with empty caches and a new injection.
         */
        private var instance: ZenteRaDataManager? = null
        fun getInstance(): ZenteRaDataManager {
            if (instance == null) {
                // This is a double check. The outer test skips the lock once the instance exists,
                // and the inner test stops two threads that both passed the outer test from each
                // building an instance.
                synchronized(ZenteRaDataManager::class.java) {
                    if (instance == null) {
                        instance = ZenteRaDataManager()
                    }
                }
            }
            return instance!!
        }
    }

    private var serviceTasks: List<ServiceTask>? = null
    private var vendors: MutableList<VendorModel>? = null
    private val reminders = ArrayList<ServiceReminder>()

    /**
     * This does nothing while vendors is null, which is the case until fetchVendors succeeds or
     * setVendors supplies a list.
     */
    fun addVendor(vendor: VendorModel) {
        vendors?.add(vendor)
    }

    fun reset() {
        instance = null
    }

    /**
     * The result arrives in the repository callback. A non-null page is reported to
     * reminderListSize and posted as a reminder_list_received event tagged with source. A null
     * page posts nothing and reports no size.
     */
    fun fetchReminders(
        offset: Int,
        limit: Int,
        serviceTask: Int? = null,
        searchQuery: String? = null,
        vehicleIds: List<Int>? = null,
        vendorIds: List<Int>? = null,
        priority: Int? = null,
        isArchived: Boolean? = null,
        source: ZenteRaEvent.ReminderSource,
        reminderListSize: (Int) -> Unit
    ) {
        // A new list is made for each call, so the posted PagedResult holds only this page and
        // never the pages from earlier calls.
        val tempReminders = mutableListOf<ServiceReminder>()

        zenteRaRepository.getServiceReminders(
            offset,
            limit,
            serviceTask,
            searchQuery,
            vehicleIds,
            vendorIds,
            priority,
            isArchived
        ) { newReminders ->
            if (newReminders != null) {
                tempReminders.addAll(newReminders)
                reminderListSize(tempReminders.size)

                // isArchived == true turns a null filter into false for the PagedResult.
                EventBus.getDefault().post(
                    ZenteRaEvent(
                        "reminder_list_received",
                        PagedResult(
                            isArchived == true,
                            tempReminders
                        ),
                        source
                    )
                )

                // The manager is marked initialised only after a non-null reminder page arrives,
                // not in onInit.
                isInitialised = true
            }
        }
    }

    /**
     * Unlike fetchReminders, a null page still reports size 0 and posts a schedule_list_received
     * event with an empty list, and no source is attached.
     */
    fun fetchSchedules(
        offset: Int,
        limit: Int,
        searchQuery: String,
        taskIds: List<Int>? = null,
        vehicleIds: List<Int>? = null,
        isArchived: Boolean,
        scheduleListSize: (Int) -> Unit
    ) {
        val tempSchedules = mutableListOf<ServiceSchedule>()

        zenteRaRepository.getServiceSchedules(
            offset,
            limit,
            searchQuery,
            taskIds,
            vehicleIds,
            isArchived
        ) { newScheduleList ->
            if (newScheduleList != null) {
                tempSchedules.addAll(newScheduleList)
            }
            scheduleListSize(tempSchedules.size)

            EventBus.getDefault().post(
                ZenteRaEvent(
                    "schedule_list_received",
                    PagedResult(
                        isArchived,
                        tempSchedules
                    )
                )
            )
        }
    }

    suspend fun fetchServiceTasks(success: (Boolean) -> Unit) {
        zenteRaRepository.getAllServiceTasks { serviceTasksResult ->
            if (serviceTasksResult.value != null) {
                // The cache is filled before success(true) runs, so the callback can read
                // getServiceTasks() right away. On failure the old cache stays as it was.
                setServiceTasks(serviceTasksResult.value)
                success(true)
            } else {
                success(false)
            }
        }
    }

    suspend fun fetchVendors(success: (Boolean) -> Unit) {
        zenteRaRepository.getAllVendors { vendorsResult ->
            if (vendorsResult.value != null) {
                // Stored as a mutable copy so that addVendor can append to it later.
                setVendors(vendorsResult.value?.toMutableList())
                success(true)
            } else {
                success(false)
            }
        }
    }

    fun getServiceTasks() = serviceTasks

    fun getVendors() = vendors

    /**
     * The scan does not stop at the first hit, so the last match wins. With ids [3, 5, 3] and
     * serviceTaskId 3, it returns the third task's title. An empty cache or no match gives null.
     */
    suspend fun getServiceTaskTitle(serviceTaskId: Int?): String? {
        return withContext(Dispatchers.Default) {
            var serviceTaskTitle: String? = null
            getServiceTasks()?.apply {
                this.forEach {
                    if (serviceTaskId == it.id)
                        serviceTaskTitle = it.title
                }
            }
            serviceTaskTitle
        }
    }

    suspend fun getVendorName(vendorId: Long?): String? {
        return withContext(Dispatchers.Default) {
            var vendorName: String? = null
            getVendors()?.apply {
                this.forEach {
                    // Each vendor id is widened to Long so it can be compared with the Long
                    // argument.
                    if (vendorId == it.id?.toLong())
                        vendorName = it.name
                }
            }
            vendorName
        }
    }

    fun setServiceTasks(serviceTasks: List<ServiceTask>?) {
        this.serviceTasks = serviceTasks
    }

    fun setVendors(vendors: MutableList<VendorModel>?) {
        this.vendors = vendors
    }

    /**
     * No other manager has to start first, and onInit reports success without doing any work.
     */
    override fun dependencies(): List<BaseManager> = emptyList()

    override val initConfig: InitConfig
        get() = InitConfig("maintenance_data_manager_initialised", this)

    override fun onInit(): Boolean {
        return true
    }
}
