/*
 * Pages service schedules into cards; ReminderListAdapter subclasses it to hear when items are
 * added. Binding sets the heading, title and type at once, then looks up the vehicle on a
 * main-thread scope and fills in its number and the condition rows only when that lookup returns.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import app.base.PaginatedListAdapter
import app.recyclerview.BaseViewHolder
import app.viewbinding.ServiceScheduleItemBinding
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reminders.ui.ReminderConditionBinder
import vehicle.manager.VehicleFragmentDataManager

/** The service schedule list: a card a schedule (title, vehicle, recurring or custom, its conditions); a tap opens it. */
open class ServiceScheduleDataSource(private val onItemClicked: (ServiceSchedule) -> Unit) :
    PaginatedListAdapter<ServiceSchedule>() {
    /**
     * Main dispatcher, so each lookup's result is written to the views on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_service_schedule_list

    override fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup): BaseViewHolder<ServiceSchedule> =
        ScheduleViewHolder(ServiceScheduleItemBinding.bind(inflatedView))

    override fun onBindViewHolder(holder: BaseViewHolder<ServiceSchedule>, position: Int) = holder.setData(getItem(position))

    inner class ScheduleViewHolder(private val binding: ServiceScheduleItemBinding) : BaseViewHolder<ServiceSchedule>(binding.root) {
        private var schedule: ServiceSchedule? = null

        override fun setListeners() {
            itemView.setOnClickListener { schedule?.let(onItemClicked) }
        }

        override fun setData(data: ServiceSchedule) {
            schedule = data
            binding.scheduleHeading.setText(R.string.service_schedule)
            binding.scheduleTitle.text = data.title
            // A null recurring flag counts as a custom schedule.
            binding.scheduleType.setText(if (data.recurring == true) R.string.recurring_schedule else R.string.custom_schedule)
            // Cleared first, so a recycled card shows no earlier vehicle while the lookup runs.
            binding.vehicleName.text = null
            scope.launch {
                val vehicleNumber =
                    VehicleFragmentDataManager.getInstance().getVehicleByStringIdAsync(data.truckId.toString()).await()?.number
                // The holder may have been rebound to another schedule during the await; this
                // identity check drops the late result so it cannot overwrite the newer card's
                // vehicle or conditions.
                if (schedule !== data) return@launch
                binding.vehicleName.text = vehicleNumber
                ReminderConditionBinder().setScheduleConditionLayout(binding.conditions, data)
            }
        }
    }
}
