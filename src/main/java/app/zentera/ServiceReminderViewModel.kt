package app.zentera

import adapters.ReminderListAdapter
import adapters.ScheduleListAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import app.di2.AppComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.base.PagedResult
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import maintenance.reminder.data.ServiceRepository
import app.settings.Result

class ServiceReminderViewModel() : PagedViewModel<ServiceReminder>() {
    @Inject lateinit var zenteRaRepository: ServiceRepository
    val reminderLiveData = MutableLiveData<ServiceReminder>()
    val loadedLiveData = MutableLiveData<Boolean>()
    val deletedLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * The adapters are lazy so that the LiveData callbacks are bound to this instance only when
     * the list is first used.
     */
    private val reminderAdapterLazy = lazy {
        ReminderListAdapter(
            onFirstPageLoaded = {
                loadedLiveData.value = true
            },
            onContentReset = {
                refreshLiveData.value = true
            }
        )
    }

    private val scheduleAdapterLazy = lazy {
        ScheduleListAdapter() {
            // A tapped schedule item is forwarded to observers through reminderLiveData.
            reminderLiveData.value = it
        }
    }

    private val layoutManagerLazy = lazy {
        // Reminders are listed before schedules because the ConcatAdapter shows its adapters in
        // the order they are passed in.
        ConcatAdapter(reminderAdapter, scheduleAdapter)
    }

    private val reminderAdapter by reminderAdapterLazy

    val scheduleAdapter by scheduleAdapterLazy

    val scheduleListAdapter by layoutManagerLazy

    override val adapter: PaginatedListAdapter<ServiceReminder> get() = scheduleAdapter

    var selectedVehicleId: Int? = null

    override fun hasMorePages(): Boolean {
        // With a page size of 50, a first page of 50 items gives 50 >= 50, which is true, so
        // paging continues; a page of 49 makes it false.
        return count >= pageSize
    }

    override val pageSize: Int get() = 50

    override fun fetchRange(
        startIndex: Int,
        endIndex: Int,
        loading: Boolean
    ) {
        zenteRaRepository.getServiceReminders(
            startIndex,
            endIndex,
            selectedVehicleId,
            null,
            null,
            null,
            null,
            null
        ) {
            // The received page is handed to listeners as an event
            it?.let { schedules ->
                count = schedules.size
                // count is the size of the last page only, so hasMorePages stays true while each
                // received page is a full page of 50.
                EventBus.getDefault().post(
                    ZenteRaEvent(
                        "reminder_list_received",
                        PagedResult(loading, schedules),
                        ZenteRaEvent.ReminderSource.SCHEDULE_DETAILS
                    )
                )
            }
        }
    }

    fun getScheduleById(id: Int): MutableLiveData<Result<ServiceSchedule>> {
        return zenteRaRepository.getServiceScheduleDetails(id)
    }

    fun getSchedulesForVehicle(id: Int): MutableLiveData<Result<ServiceSchedule>> {
        return zenteRaRepository.getServiceSchedule(id)
    }

    fun updateSchedule(schedule: ServiceSchedule) {
        // The old card (an equal schedule) is removed and the new one shown; removing does not
        // redraw the list by itself, so the whole data set is marked changed.
        reminderAdapter.removeItem(schedule)
        reminderAdapter.addItem(schedule)
        reminderAdapter.notifyDataSetChanged()
    }

    init {
        // Injection runs in init, after the property initializers, and
        // zenteRaRepository is only usable from this point on.
        AppComponent.getInstance().getComponent().inject(this)
    }
}
