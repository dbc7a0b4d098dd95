/*
 * Checks ReminderConditionBinder, which fills the time, mileage and engine-hours rows of a
 * ConditionsBinding for a ServiceReminder or a ServiceSchedule. What a reminder shows depends on
 * its vehicle in the local vehicle table, so every test runs inside withVehicles. Reminder rows
 * are filled later, not by the time the call returns, so reminderRows waits for the status text.
 * Schedule binding is run under runBlocking, which completes it before the assertions. Rows are
 * compared as strings through shown().
 */
package reminders

import android.view.LayoutInflater
import android.view.View
import app.database.DaoProvider
import app.format.DateFormats
import app.vehicle.VehicleCacheRulesTest
import app.viewbinding.ConditionsBinding
import app.viewbinding.ReminderConditionBinding
import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.DocumentMaintenanceScreens
import com.ixlevio.maintenanceReminders.models.ReminderConditions
import com.ixlevio.maintenanceReminders.models.ScheduleConditionsGroup
import com.ixlevio.maintenanceReminders.models.ServiceRecordModel
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reminders.ui.ReminderConditionBinder
import java.util.Date

/** How reminders and schedules show their conditions (ReminderConditionBinder): due dates, what is left or over, and the intervals. */
@RunWith(RobolectricTestRunner::class)
class ReminderConditionRulesTest {
    /**
     * Builds a time condition (kind 1) with its value, unit and elapsed amount.
     */
    private fun time(value: Long?, elapsed: Long? = null, unit: Int = 1) = ReminderConditions(null, 1, value, unit, null, null, elapsed)
    /**
     * Builds a mileage condition: kind 2 with unit 5, which the rows show as km.
     */
    private fun mileage(value: Long?, elapsed: Long? = null) = ReminderConditions(null, 2, value, 5, null, null, elapsed)
    /**
     * A row that is not visible reads "hidden"; otherwise its visible name, value and message
     * texts are joined with " | ".
     */
    private fun ReminderConditionBinding.shown() = if (root.visibility != View.VISIBLE) "hidden" else
        listOf(conditionNameTv, conditionValueTv, conditionMessageTv).filter { it.visibility == View.VISIBLE }.joinToString(" | ") { it.text }

    /** Vehicle 5 tracks (GPS on), vehicle 6's GPS subscription expired: mileage and engine rows need tracking. */
    private fun <T> withVehicles(test: () -> T): T = FakeBackend.start().use { backend ->
        AppStart.pointAppAt(backend)
        // The vehicle cache is cleared first, so only vehicles 5 and 6 exist.
        VehicleCacheRulesTest.clearVehicleCache()
        // The inserts run on Dispatchers.IO and finish before the test body starts.
        runBlocking(Dispatchers.IO) {
            DaoProvider.getVehiclesDao().insert(VehicleDataModel(id = 5L, number = "A 5", isGpsInstalled = true, isExpired = false))
            DaoProvider.getVehiclesDao().insert(VehicleDataModel(id = 6L, number = "B 6", isGpsInstalled = true, isExpired = true))
        }
        test()
    }

    private fun reminderRows(reminder: ServiceReminder) = ConditionsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())).also {
        ReminderConditionBinder().setReminderConditionsLayout(it, reminder)
        // The binder fills the rows later, so a non-empty status text is the sign that binding has
        // finished.
        DocumentMaintenanceScreens.waitFor("the rows") { it.reminderStatusTv.text.isNotEmpty() }
    }

    @Test fun aReminderShowsItsDueDateAndWhatIsLeftOrOverAndAnExpiredGpsLeavesOnlyTheDate() {
        withVehicles {
            // The due time is in epoch seconds, and the expected date formats due * 1000 as
            // milliseconds.
            val due = 1_790_000_000L
            // Status 3 with overdueCausedKind 2 names mileage as the cause. Its 5000 limit with
            // 500 elapsed reads "+ 500 km", and the absent engine condition leaves that row
            // hidden.
            val overdue = ServiceReminder(id = 1, truckId = 5, status = 3, overdueCausedKind = 2, conditions = listOf(time(due, 12), mileage(5000, 500)))
            val rows = reminderRows(overdue)
            assertEquals(DateFormats.instance.formatShortDate().format(Date(due * 1000)), rows.reminderConditionByTime.conditionValueTv.text.toString())
            // the kind that made it overdue reads "+ what is over", the set limit passed
            assertEquals("Mileage | + 500 km | Over the set limit", rows.reminderConditionByMileage.shown())
            assertEquals(listOf("Overdue", "hidden", View.GONE), listOf(rows.reminderStatusTv.text.toString(), rows.reminderConditionByEngineHours.shown(), rows.gpsExpiredTv.visibility))
            // an upcoming reminder's mileage is what is left, from now
            assertEquals("Mileage | 500 km | From now", reminderRows(overdue.copy(status = 2, overdueCausedKind = null)).reminderConditionByMileage.shown())

            // Vehicle 6's expired GPS hides the mileage row but keeps the time row and shows the
            // GPS-expired notice.
            val untracked = reminderRows(overdue.copy(truckId = 6))
            assertEquals(listOf("hidden", View.VISIBLE, View.VISIBLE), listOf(untracked.reminderConditionByMileage.shown(), untracked.reminderConditionByTime.root.visibility, untracked.gpsExpiredTv.visibility))
        }
    }

    @Test fun aCompletedReminderShowsItsServiceAndSchedulesShowTheirIntervals() {
        withVehicles {
            val servicedOn = 1_780_000_000L
            // Status 4 with a service record shows the service date in the time row and the
            // odometer reading in the mileage row, in place of the conditions.
            val done = reminderRows(ServiceReminder(id = 2, truckId = 5, status = 4, conditions = listOf(time(1_790_000_000L, 3)),
                serviceRecord = ServiceRecordModel(servicedOn = servicedOn, odometerReading = 12000, odometerUnit = "km")))
            assertEquals(DateFormats.instance.formatShortDate().format(Date(servicedOn * 1000)), done.reminderConditionByTime.shown())
            assertEquals(listOf("12000 km | Odometer reading", "Completed"), listOf(done.reminderConditionByMileage.shown(), done.reminderStatusTv.text.toString()))

            val rows = ConditionsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
            // There are two groups, but only the first is expected to appear: time 3 in unit 3 and
            // mileage 5000.
            val recurring = ServiceSchedule(truckId = 5, recurring = true, conditions = arrayListOf(ScheduleConditionsGroup(values = arrayListOf(time(3, unit = 3), mileage(5000))),
                ScheduleConditionsGroup(values = arrayListOf(time(9, unit = 4)))))
            runBlocking { ReminderConditionBinder().setScheduleConditionLayout(rows, recurring) }
            // a recurring schedule shows the intervals of its first group: every 3 months or every 5000 km
            assertEquals(listOf("Every | 3 months", "Every | 5000 km | Mileage"), listOf(rows.reminderConditionByTime.shown(), rows.reminderConditionByMileage.shown()))
            // A recurring schedule hides the instances label.
            assertEquals(View.GONE, rows.instancesTv.visibility)
            // The same schedule when not recurring shows the instances label and hides the
            // condition rows instead.
            runBlocking { ReminderConditionBinder().setScheduleConditionLayout(rows, recurring.copy(recurring = false)) }
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(rows.instancesTv.visibility, rows.conditionsLl.visibility))
        }
    }
}
