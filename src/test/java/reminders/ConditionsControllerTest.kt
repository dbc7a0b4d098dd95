/*
 * Exercises ConditionsController, which builds condition rows for a maintenance schedule into an
 * attached LinearLayout. It reports validity and info-icon taps through two callbacks. Both tests
 * call loadSchedule, setEditable, attachTo and setRecurringMode in that order. In recurring mode
 * setRecurringMode adds the single row itself, while custom instances come only from
 * addConditionRow. Switching modes empties the layouts, and switching back restores the recurring
 * values, so the two modes keep their rows apart. Results are read back through getConditionRows
 * and getConditions.
 */
package reminders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixlevio.maintenanceReminders.models.ReminderConditionKindEnum
import com.ixlevio.maintenanceReminders.models.ReminderConditionUnitEnum
import com.ixlevio.maintenanceReminders.models.ReminderConditions
import com.ixlevio.maintenanceReminders.models.ScheduleConditionsGroup
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The set-schedule step's condition rows: one recurring group, custom instances apart from it, validity, read-only rows. */
@RunWith(RobolectricTestRunner::class)
class ConditionsControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every validity report is appended, so last() is the controller's latest verdict.
     */
    private val validity = mutableListOf<Boolean>()
    /**
     * Each info-icon tap records the kind of row it belongs to.
     */
    private val infos = mutableListOf<ReminderConditionKindEnum>()
    /**
     * The controller is given MILES, yet the read-only test expects a saved row to show "km", so a
     * saved condition displays its own unit.
     */
    private val controller = ConditionsController(ReminderConditionUnitEnum.MILES, LayoutInflater.from(context), { validity += it }, { infos += it })
    private val recurringLl = LinearLayout(context)
    private val customLl = LinearLayout(context)

    /**
     * Lists a group's filled conditions as (kind, value, unit), ignoring rows without a value.
     */
    private fun ScheduleConditionsGroup.pairs() = values!!.filter { it.value != null }.map { Triple(it.kind, it.value, it.unit) }

    @Test fun aNewScheduleHasOneRecurringGroupAndItsOwnCustomInstances() {
        controller.loadSchedule(ServiceSchedule())
        controller.setEditable(true)
        controller.attachTo(recurringLl)
        controller.setRecurringMode(true)
        assertEquals(1, recurringLl.childCount)
        // The fresh recurring row has no values yet, so it starts invalid.
        assertFalse(validity.last())
        val row = controller.getConditionRows()[0].binding
        // Time unit position 2, time 6 and mileage 3000 make the row valid. They come back later
        // as kind 1 with unit 3 and kind 2 with unit 6.
        row.timeUnitSp.setSelection(2)
        row.timeEt.setText("6")
        row.mileageEt.setText("3000")
        assertTrue(validity.last())
        row.mileageInfoIv.performClick()
        assertEquals(listOf(ReminderConditionKindEnum.BY_MILEAGE), infos)

        controller.attachTo(customLl)
        controller.setRecurringMode(false)
        // Switching to custom mode removes the recurring row and adds none by itself.
        assertEquals(0, recurringLl.childCount + customLl.childCount)
        controller.addConditionRow(customLl)
        controller.addConditionRow(customLl)
        controller.getConditionRows()[1].binding.engineEt.setText("250")
        // The first of the two new instances has no value, which makes the whole set invalid.
        assertFalse("an instance without a value", validity.last())
        // Removing the empty instance leaves only the engine one and restores validity.
        controller.getConditionRows()[0].binding.removeTv.performClick()
        assertTrue(validity.last())
        val custom = controller.getConditions().single()
        assertEquals(1, custom.group)
        // The remaining instance comes back as group 1 holding kind 3, value 250 and unit 7.
        assertEquals(listOf(Triple(3, 250L, 7)), custom.pairs())

        controller.attachTo(recurringLl)
        controller.setRecurringMode(true)
        // Back in recurring mode, the single row has no remove action and still holds the values
        // typed before the switch.
        assertEquals(View.GONE, controller.getConditionRows()[0].binding.removeTv.visibility)
        assertEquals(listOf(Triple(1, 6L, 3), Triple(2, 3000L, 6)), controller.getConditions().single().pairs())
    }

    @Test fun aReadOnlyScheduleShowsItsSavedInstancesAndTakesNoNewOne() {
        val saved = ReminderConditions(7L, 2, 12000L, 5, null, null, null)
        // A saved non-recurring schedule with one instance, 12000 of kind 2 in unit 5.
        controller.loadSchedule(ServiceSchedule(recurring = false, conditions = arrayListOf(ScheduleConditionsGroup(1, 1, arrayListOf(saved)))))
        controller.setEditable(false)
        controller.attachTo(customLl)
        controller.setRecurringMode(false)
        // With editing off, addConditionRow adds nothing beyond the saved instance's row.
        controller.addConditionRow(customLl)
        assertEquals(1, customLl.childCount)
        val row = controller.getConditionRows()[0].binding
        assertEquals("12000", row.mileageEt.text.toString())
        assertEquals("km", row.mileageUnitTv.text.toString())
        assertFalse(row.mileageEt.isEnabled)
        assertEquals(View.GONE, row.removeTv.visibility)
        // A saved instance counts as valid, and getConditions returns it unchanged.
        assertTrue(validity.last())
        assertEquals(listOf(saved), controller.getConditions().single().values)
    }
}
