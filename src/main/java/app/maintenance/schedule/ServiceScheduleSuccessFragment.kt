/*
 * A success dialog shown after a service schedule is saved, with its wording picked by the
 * "key_edit_service_schedule" argument. bindContent fills in the title, subtitle, icon and button.
 * The button calls onRetry, which posts an update or creation event on the default EventBus and
 * then dismisses. Listeners therefore learn the outcome as the dialog closes.
 */
package app.maintenance.schedule

import android.os.Bundle
import app.vehicle3.ServiceDashboardDialogFragment
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ServiceScheduleEvent
import org.greenrobot.eventbus.EventBus

class ServiceScheduleSuccessFragment : ServiceDashboardDialogFragment() {

    companion object {
        fun newInstance(editServiceSchedule: Boolean): ServiceScheduleSuccessFragment {
            return ServiceScheduleSuccessFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_edit_service_schedule", editServiceSchedule)
                }
            }
        }
    }

    override fun onRetry() {
        // A missing bundle or key counts as false, so the dialog falls back to the created wording
        // and the SCHEDULE_CREATED_SUCCESS event.
        if (arguments != null && arguments!!.getBoolean("key_edit_service_schedule")) {
            EventBus.getDefault().post(ServiceScheduleEvent("SCHEDULE_UPDATED_SUCCESS"))
        } else {
            EventBus.getDefault().post(ServiceScheduleEvent("SCHEDULE_CREATED_SUCCESS"))
        }
        dismiss()
    }

    override fun bindContent() {
        setTitle(
            if (arguments != null && arguments!!.getBoolean("key_edit_service_schedule")) {
                getString(
                    R.string.reminder_schedule_updated
                )
            } else {
                getString(
                    R.string.reminder_schedule_created
                )
            }
        )
        showSubtitle(
            getString(
                R.string.you_will_redirected_to_a_schedule_list
            )
        )
        setIconResource(R.drawable.ic_greenbg_tickmark)
        showButton(
            getString(
                R.string.got_it
            )
        ) { onRetry() }
    }
}
