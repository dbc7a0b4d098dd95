/*
 * Shows one schedule's reminders as paged rows in the same row layout the maintenance tab uses,
 * with the menu button hidden. Each holder keeps the reminder it last bound, so the click listener
 * set once in setListeners reports the current row after recycling rather than the first one
 * bound. ReminderAdapter also calls bindReminder after it shows its menu button, so both lists
 * fill their rows the same way.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import app.base.PaginatedListAdapter
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemServiceReminderBinding
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import reminders.ui.ReminderConditionBinder

/** The reminders of one schedule: title, task count and conditions; a tap reports the reminder. */
class ScheduleListAdapter(private val onReminderClicked: (ServiceReminder) -> Unit) :
    PaginatedListAdapter<ServiceReminder>() {

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_service_reminder

    override fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup): BaseViewHolder<ServiceReminder> =
        ReminderViewHolder(ItemServiceReminderBinding.bind(inflatedView))

    override fun onBindViewHolder(holder: BaseViewHolder<ServiceReminder>, position: Int) = holder.setData(getItem(position))

    inner class ReminderViewHolder(private val binding: ItemServiceReminderBinding) : BaseViewHolder<ServiceReminder>(binding.root) {
        private var reminder: ServiceReminder? = null

        override fun setListeners() {
            itemView.setOnClickListener { reminder?.let(onReminderClicked) }
        }

        override fun setData(data: ServiceReminder) {
            reminder = data
            // GONE because this shared layout's button opens ReminderAdapter's action menu, and
            // this list offers no actions.
            binding.optionMenuButton.visibility = View.GONE
            bindReminder(binding, data)
        }
    }

    companion object {
        /** Fills a reminder row: title, "n" tasks, the vehicle and the condition rows. */
        fun bindReminder(binding: ItemServiceReminderBinding, data: ServiceReminder) {
            binding.reminderTitleTv.text = data.title
            // Null task ids count as zero tasks, which hides the label and the count together; for
            // example, three ids show both with "3".
            val tasks = data.serviceTaskIds?.size ?: 0
            binding.serviceTaskTv.visibility = if (tasks > 0) View.VISIBLE else View.GONE
            binding.serviceTaskCountTv.visibility = binding.serviceTaskTv.visibility
            binding.serviceTaskCountTv.text = tasks.toString()
            // Cleared rather than left alone, so a recycled row never keeps the vehicle name of an
            // earlier reminder.
            binding.vehicleNameTv.text = null
            ReminderConditionBinder().setReminderConditionsLayout(binding.conditionsLayout, data)
        }
    }
}
