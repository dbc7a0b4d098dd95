/*
 * Turns integer reminder status codes and condition unit codes into localized labels, and status
 * values into colour ints. Every lookup goes through the application instance, so callers need no
 * Context of their own. The code is first mapped to its enum; a code the enum does not recognise
 * gives null and so an empty label.
 */
package reminders.ui

import androidx.core.content.ContextCompat
import base.BaseApplication
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ReminderConditionUnitEnum
import com.ixlevio.maintenanceReminders.models.ReminderStatus

/** Labels and colours of a reminder's status and of its conditions' units (ReminderConditionUnitEnum codes). */
object ReminderStatusFormatter {
    /**
     * A getter rather than a stored value, so BaseApplication.instance is read again on each
     * lookup and never captured when the object is first used.
     */
    private val context get() = BaseApplication.instance

    /**
     * For example, a code that fromUnitEnum maps to KM gives the km_string text. A code for which
     * it returns null gives "" and does not throw.
     */
    fun unitText(unit: Int): String = when (ReminderConditionUnitEnum.fromUnitEnum(unit)) {
        ReminderConditionUnitEnum.DAYS -> context.getString(R.string.days)
        ReminderConditionUnitEnum.WEEKS -> context.getString(R.string.weeks)
        ReminderConditionUnitEnum.MONTHS -> context.getString(R.string.months)
        ReminderConditionUnitEnum.YEARS -> context.getString(R.string.years)
        ReminderConditionUnitEnum.KM -> context.getString(R.string.km_string)
        ReminderConditionUnitEnum.MILES -> context.getString(R.string.miles)
        ReminderConditionUnitEnum.HOURS -> context.getString(R.string.hrs)
        null -> ""
    }

    /**
     * Same pattern as unitText. A code that fromStatus cannot map gives "", so a caller cannot
     * tell an unknown status from a blank one.
     */
    fun statusText(status: Int): String = when (ReminderStatus.fromStatus(status)) {
        ReminderStatus.INITIATED -> context.getString(R.string.initiated)
        ReminderStatus.UPCOMING -> context.getString(R.string.upcoming)
        ReminderStatus.OVERDUE -> context.getString(R.string.overdue)
        ReminderStatus.COMPLETED -> context.getString(R.string.completed)
        null -> ""
    }

    /** Overdue in red, upcoming in orange, completed in green, anything else grey. */
    fun statusColor(status: ReminderStatus?): Int = ContextCompat.getColor(
        context, when (status) {
            ReminderStatus.OVERDUE -> R.color.stopped_color
            ReminderStatus.UPCOMING -> R.color.alerttext_orange
            ReminderStatus.COMPLETED -> R.color.green_01
            else -> R.color.grey_01
        }
    )
}
