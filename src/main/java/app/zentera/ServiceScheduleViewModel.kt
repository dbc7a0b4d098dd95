/*
 * Holds the service schedule being edited and loads, fetches and saves it through the repository,
 * with results returned as LiveData. Injection in init fills the repository and preference
 * provider before any method can run. Saving first builds a pruned copy that drops conditions
 * without a value and groups left empty. It then updates when the schedule has an id and adds it
 * otherwise. The distance unit is read from stored preferences and mapped to kilometres or miles.
 */
package app.zentera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.notification.Notification
import app.settings.Result
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.models.ReminderConditionUnitEnum
import com.ixlevio.maintenanceReminders.models.ScheduleConditionsGroup
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import javax.inject.Inject
import maintenance.reminder.data.ServiceRepository
import preferences.PreferenceStore
import javax.inject.Provider
import extensions.getString

class ServiceScheduleViewModel : ViewModel() {

    @Inject
    lateinit var zenteRaRepository: ServiceRepository

    /**
     * A Provider, so each getDistanceUnit call fetches the store through get().
     */
    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>

    var isSaving: Boolean = false

    val showLoaderLiveData = MutableLiveData<Boolean>()

    /**
     * Starts as an empty schedule; if set to null, saveSchedule and getScheduleLiveData return
     * null and buildScheduleCopy returns a blank schedule.
     */
    var schedule: ServiceSchedule? = ServiceSchedule()

    val loadingFlagLiveData = MutableLiveData(true)

    val vehicleDataLiveData = MutableLiveData<VehicleDataModel>()

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    // Copies the schedule, keeping only conditions that have a value and groups left non-empty
    private fun buildScheduleCopy(): ServiceSchedule {
        // Pruned groups are new objects, so filtering never changes the groups of the schedule
        // being edited.
        val saveSchedule = ServiceSchedule()
        schedule?.let { schedule ->
            val level1ArrayOfScheduleConditionsGroup =
                arrayListOf<ScheduleConditionsGroup>()
            saveSchedule.title = schedule.title
            saveSchedule.recurring = schedule.recurring
            saveSchedule.taskIds = schedule.taskIds
            saveSchedule.truckId = schedule.truckId
            // A null or false recurring flag leaves startDate at the new schedule's default.
            if (schedule.recurring == true) {
                saveSchedule.startDate = schedule.startDate
            }
            saveSchedule.notifications = schedule.notifications
            // Example: group A with values 5 and null plus group B with only null gives a copy
            // holding A with just 5; B is dropped.
            schedule.conditions?.let { arrayOfScheduleConditionsGroup ->
                arrayOfScheduleConditionsGroup.forEach { conditionsGroup ->
                    val copyOfConditionsGroup = ScheduleConditionsGroup(
                        conditionsGroup.status,
                        conditionsGroup.group, arrayListOf()
                    )
                    conditionsGroup.values?.let { arrayOfConditon ->
                        arrayOfConditon.forEach { condition ->
                            if (condition.value != null) {
                                copyOfConditionsGroup.values?.add(condition)
                            }
                        }
                    }
                    // A group whose source values list is null or holds only null-valued
                    // conditions is left out.
                    if (copyOfConditionsGroup.values?.isNotEmpty() == true) {
                        level1ArrayOfScheduleConditionsGroup.add(copyOfConditionsGroup)
                    }
                }
            }
            // Set even when the source has no conditions, so the copy always carries a list,
            // possibly empty.
            saveSchedule.conditions = level1ArrayOfScheduleConditionsGroup
            saveSchedule.id = schedule.id
        }
        return saveSchedule
    }

    fun saveSchedule(): LiveData<Result<ServiceSchedule>>? {
        // The loader flag is raised before the null check, so it is set even when null is
        // returned.
        showLoaderLiveData.value = true
        var observable: LiveData<Result<ServiceSchedule>>? = null
        schedule?.let { schedule ->
            val scheduleCopy = buildScheduleCopy()
            // With an id, the pruned copy is sent as an update; without one, the add branch builds
            // its own copy.
            observable = schedule.id?.let { id ->
                zenteRaRepository.updateServiceSchedule(id.toInt(), scheduleCopy)
            } ?: kotlin.run {
                zenteRaRepository.addServiceSchedule(buildScheduleCopy())
            }
        }
        return observable
    }

    /**
     * Returns null unless both the schedule and its id are non-null, and it leaves the loader flag
     * alone.
     */
    fun getScheduleLiveData(): MutableLiveData<Result<ServiceSchedule>>? {
        var observable: MutableLiveData<Result<ServiceSchedule>>? = null
        schedule?.let { schedule ->
            schedule.id?.let { id ->
                observable = zenteRaRepository.getServiceSchedule(id.toInt())
            }
        }
        return observable
    }

    fun getDistanceUnit(): ReminderConditionUnitEnum {
        val prefs = sharedPref.get()
        val json = prefs.getString("distance_unit", "")
        // The stored unit is JSON-encoded; an unreadable value counts as no unit
        val displayValue: String? = try {
            prefs.gson.fromJson(json, String::class.java)
        } catch (e: Exception) {
            null
        }
        // A null or unmatched value falls through to MILES.
        return if (displayValue.equals(getString(R.string.km_string), true)) ReminderConditionUnitEnum.KM else ReminderConditionUnitEnum.MILES
    }

    fun loadSchedule(id: Int): MutableLiveData<Result<ServiceSchedule>> {
        showLoaderLiveData.value = true
        // Uses the passed id, not the current schedule's id, and does not change the schedule
        // field.
        return zenteRaRepository.getServiceScheduleDetails(id)
    }

    fun setNotifications(list: ArrayList<Notification>) {
        // Does nothing while schedule is null.
        schedule?.notifications = list
    }

}
