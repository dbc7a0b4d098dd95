package adapter

import android.view.View
import android.view.ViewGroup
import adapters.ScheduleListAdapter
import app.base.PaginatedListAdapter
import app.menu.MenuItemModel
import app.menu.PowerMenuAdapter
import app.recyclerview.BaseViewHolder
import app.viewbinding.ItemServiceReminderBinding
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ReminderStatus
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener

/**
 * The maintenance tab's reminders. Each row's menu button selects the reminder (onMenuOpened) and
 * shows the actions for its status, which go to the given listener; a tap on the row
 * reports the reminder (onReminderClicked).
 */
class ReminderAdapter(
    private val onMenuItemClickListener: OnMenuItemClickListener<MenuItemModel>,
    private val onMenuOpened: (ServiceReminder) -> Unit,
    private val onReminderClicked: (ServiceReminder) -> Unit,
) : PaginatedListAdapter<ServiceReminder>() {
    private var powerMenu: CustomPowerMenu<MenuItemModel, PowerMenuAdapter>? = null

    /** Closes the open row menu, if any. */
    fun clearSelection() {
        powerMenu?.dismiss()
    }

    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_service_reminder

    override fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup): BaseViewHolder<ServiceReminder> =
        ReminderViewHolder(ItemServiceReminderBinding.bind(inflatedView))

    override fun onBindViewHolder(holder: BaseViewHolder<ServiceReminder>, position: Int) = holder.setData(getItem(position))

    /**
     * The actions MaintenanceFragment's handler carries out for the reminder's status: a completed
     * reminder's edit and delete act on its service record; an open one (no record yet) offers its
     * schedule and marking it complete.
     */
    private fun showMenu(anchor: View, reminder: ServiceReminder) {
        val context = anchor.context
        powerMenu?.dismiss()
        val actions = if (reminder.status == ReminderStatus.COMPLETED.value)
            listOf(R.string.edit_text to "SERVICE_REMINDER_EDIT", R.string.delete to "SERVICE_REMINDER_DELETE")
        else listOf(R.string.view_schedule to "SERVICE_REMINDER_VIEW_SCHEDULE", R.string.mark_as_complete to "SERVICE_REMINDER_MARK_AS_COMPLETE")
        val builder = CustomPowerMenu.Builder(context, PowerMenuAdapter())
            .setShowBackground(false)
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setOnMenuItemClickListener(onMenuItemClickListener)
            .addItem(MenuItemModel(null, context.getString(R.string.view_details), "SERVICE_REMINDER_VIEW_DETAILS"))
        actions.forEach { (title, action) -> builder.addItem(MenuItemModel(null, context.getString(title), action)) }
        builder.build().also { powerMenu = it }.showAsDropDown(anchor)
    }

    inner class ReminderViewHolder(private val binding: ItemServiceReminderBinding) : BaseViewHolder<ServiceReminder>(binding.root) {
        private var reminder: ServiceReminder? = null

        override fun setListeners() {
            itemView.setOnClickListener { reminder?.let(onReminderClicked) }
        }

        override fun setData(data: ServiceReminder) {
            reminder = data
            binding.optionMenuButton.visibility = View.VISIBLE
            binding.optionMenuButton.setOnClickListener {
                onMenuOpened(data)
                showMenu(it, data)
            }
            ScheduleListAdapter.bindReminder(binding, data)
        }
    }
}
