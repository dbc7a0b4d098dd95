/*
 * Maps an integer assignment status code to a DeviceStatusStyle holding the label, action label,
 * text color, background drawable and optional progress text for a device badge. Codes fall into
 * an assigned group, an unassigned group or an unknown fallback, and getProgressText adds progress
 * text only for the two in-progress states.
 */
package app.device

import com.ixlevio.R
import model.DeviceAssignStatus
import model.DeviceStatusStyle
import utils.ViewUtils

object DeviceStatusMapper {
    fun getStatusBadge(status: Int): DeviceStatusStyle {
        return when (status) {
            // Unassignment states share the assigned label and the unassign action; for example,
            // UNASSIGNMENT_IN_PROGRESS gets the assigned label, the unassign action and the
            // unassign_progress text.
            DeviceAssignStatus.ASSIGNED.enumValue,
            DeviceAssignStatus.UNASSIGNMENT_FAILED.enumValue,
            DeviceAssignStatus.UNASSIGNMENT_IN_PROGRESS.enumValue,
            -> {
                DeviceStatusStyle(
                    text = ViewUtils.getString(this@DeviceStatusMapper, R.string.assigned),
                    actionText = ViewUtils.getString(this@DeviceStatusMapper, R.string.unassign),
                    textColor = R.color.running_color,
                    backgroundDrawable = R.drawable.bg_green_08_rounded_2,
                    progressText = getProgressText(status),
                )
            }
            // Assignment states mirror this: ASSIGNMENT_FAILED shows the unassigned label and the
            // assign action with no progress text.
            DeviceAssignStatus.UNASSIGNED.enumValue,
            DeviceAssignStatus.ASSIGNMENT_FAILED.enumValue,
            DeviceAssignStatus.ASSIGNMENT_IN_PROGRESS.enumValue,
            -> {
                DeviceStatusStyle(
                    text = ViewUtils.getString(this@DeviceStatusMapper, R.string.unassigned),
                    textColor = R.color.stopped_color,
                    actionText = ViewUtils.getString(this@DeviceStatusMapper, R.string.assign),
                    backgroundDrawable = R.drawable.bg_red_08_rounded_2,
                    progressText = getProgressText(status),
                )
            }
            else -> {
                // Any other code shows no_value for both labels, with the unassigned group's color
                // and background; getProgressText returns null for it.
                DeviceStatusStyle(
                    text = ViewUtils.getString(this@DeviceStatusMapper, R.string.no_value),
                    textColor = R.color.stopped_color,
                    actionText = ViewUtils.getString(this@DeviceStatusMapper, R.string.no_value),
                    backgroundDrawable = R.drawable.bg_red_08_rounded_2,
                    progressText = getProgressText(status),
                )
            }
        }
    }

    private fun getProgressText(status: Int) = when (status) {
        DeviceAssignStatus.ASSIGNMENT_IN_PROGRESS.enumValue -> ViewUtils.getString(
            this@DeviceStatusMapper,
            R.string.assign_progress,
        )
        DeviceAssignStatus.UNASSIGNMENT_IN_PROGRESS.enumValue -> ViewUtils.getString(
            this@DeviceStatusMapper,
            R.string.unassign_progress,
        )
        else -> null
    }
}
