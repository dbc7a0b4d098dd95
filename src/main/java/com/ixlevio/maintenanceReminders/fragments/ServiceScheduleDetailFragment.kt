/*
 * Shows one service schedule, whose id comes from the "schedule_id" argument. The view model loads
 * the schedule, and the fragment then sets the toolbar title, the options menu and the reminder
 * list bound to the view model's adapter. The three-dots menu offers edit and delete; a confirmed
 * delete posts refresh events on EventBus and goes back. EventBus events whose source is
 * SCHEDULE_DETAILS trigger a reload or supply reminder pages. onCreateView attaches most observers
 * and registers the bus; onDestroyView unregisters it.
 */
package com.ixlevio.maintenanceReminders.fragments

import app.access.PermissionsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevio.R
import app.base.BaseNavigationFragment
import app.base.PagedResult
import com.skydoves.powermenu.CustomPowerMenu
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ReminderStatus
import com.ixlevio.maintenanceReminders.models.ScheduleDetailEvent
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment
import app.common.DeviceUtils
import app.common.ToastUtils
import app.common.UserUtil
import app.di2.AppComponent
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import extensions.formatLabel
import extensions.formatTitle
import extensions.registerEventBus
import extensions.setVisible
import extensions.setupRecyclerView
import extensions.unregisterEventBus
import javax.inject.Inject
import app.zentera.ServiceReminderViewModel
import app.menu.MenuItemModel
import app.menu.PowerMenuAdapter
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.MenuAnimation
import app.renewal.RenewalDialogFragment
import viewbinding.ServiceScheduleDetailBinding

class ServiceScheduleDetailFragment : BaseNavigationFragment() {

    @Inject
    lateinit var activityNavigator: IntentNavigator

    lateinit var binding: ServiceScheduleDetailBinding

    private val viewModel: ServiceReminderViewModel by viewModels()

    private var threeDotsItem: MenuItem? = null

    /**
     * Each init block injects this fragment through a different AppComponent subcomponent;
     * activityNavigator is filled by injection.
     */
    init {
        AppComponent
            .getInstance()
            .getMainComponent()
            .inject(this)
    }


    /**
     * Built on first access, which is in onCreateView, so a context is available. The width is
     * half the display width, so a 1080 px display gives a 540 px menu.
     */
    private val powerMenu: CustomPowerMenu<MenuItemModel, PowerMenuAdapter> by lazy {
        CustomPowerMenu.Builder(requireContext(), PowerMenuAdapter())
            .addItem(editItem)
            .addItem(deleteItem)
            .setWidth(DeviceUtils.getDisplayWidth(requireContext()).toInt() / 2)
            .setShowBackground(false)
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setMenuRadius(10f)
            .setMenuShadow(10f)
            .build()
    }

    private val editItem by lazy {
        MenuItemModel(null, getString(R.string.edit_text).formatTitle())
    }

    private val deleteItem by lazy {
        MenuItemModel(null, getString(R.string.delete).formatTitle())
    }

    private val menuClickListener =
        OnMenuItemClickListener<MenuItemModel> { position, item ->
            powerMenu.dismiss()
            // Items are matched by their formatted localized title, so this works only while
            // formatTitle returns the same text here as when editItem and deleteItem were created.
            when (item.title) {
                getString(R.string.edit_text).formatTitle() -> {
                    openEditSchedule()
                }

                getString(R.string.delete).formatTitle() -> {
                    confirmDelete()
                }

            }

        }

    init {
        AppComponent
            .getInstance()
            .getFeatureComponent()
            .inject(this)
    }

    /**
     * deletedLiveData also serves as the loading flag shown by observeLoading: it is set to true
     * here and cleared when the delete result arrives.
     */
    private fun deleteSchedule() {
        viewModel.deletedLiveData.value = true

        val deleteLiveData = viewModel.getSchedulesForVehicle(requireArguments().getInt("schedule_id", 0))
        val lifecycleOwner = viewLifecycleOwner
        // Attach the observer only if nothing observes this LiveData yet
        if (!deleteLiveData.hasObservers()) {
            deleteLiveData.observe(lifecycleOwner) { data ->

                viewModel.deletedLiveData.value = false

                data?.value

                // Both list screens are told to refresh before this screen closes; the reminder
                // event is tagged MAINTENANCE_FRAGMENT, so onZenteRaEvent here ignores it.
                EventBus.getDefault().post(
                    ScheduleDetailEvent(
                        "update_schedule_list",
                    )
                )
                EventBus.getDefault().post(
                    ZenteRaEvent(
                        "update_reminder_list", null, ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT
                    )
                )

                requireActivity().onBackPressed()

                data.error?.let { response ->
                    ToastUtils.postShortToast(response.message)

                }
            }
        }
    }

    private fun openEditSchedule() {

        activityNavigator.openAddServiceSchedule(
            requireActivity(),
            Bundle().apply {
                // Edit reuses the add-schedule screen; the entry source and schedule id tell it to
                // edit this schedule rather than create a new one.
                putString("category", getString(R.string.add_schedule))
                putString("entry_source", "SOURCE_SERVICE_SCHEDULE_EDIT_SCHEDULE")
                putInt("schedule_id", requireArguments().getInt("schedule_id", 0))
            }

        )

    }

    private fun setupScheduleList(schedule: ServiceSchedule) {


        val serviceLog: LinearLayoutManager = LinearLayoutManager(binding.root.context)
        binding.serviceScheduleRv.layoutManager = serviceLog
        setupRecyclerView(binding.serviceScheduleRv)
        binding.serviceScheduleRv.adapter = viewModel.scheduleListAdapter
        // The scroll listener is built from this layout manager, and a new one is added on each
        // call.
        binding.serviceScheduleRv.addOnScrollListener(viewModel.createScrollListener(serviceLog))

        // Hands the loaded schedule to the view model, which owns the list data behind
        // scheduleListAdapter.
        viewModel.updateSchedule(schedule)
    }

    /**
     * Any emission from refreshLiveData opens the edit screen, whatever value it carries.
     */
    private fun observeReminders() {
        val refreshLiveData = viewModel.refreshLiveData
        val lifecycleOwner = viewLifecycleOwner
        if (!refreshLiveData.hasObservers()) {
            refreshLiveData.observe(lifecycleOwner) {
                openEditSchedule()

            }
        }
    }

    private fun observeLoading() {
        val loadingLiveData = viewModel.deletedLiveData
        val lifecycleOwner = viewLifecycleOwner
        if (!loadingLiveData.hasObservers()) {
            // setVisible shows the loader overlay while the flag is true and hides it when the
            // flag is false.
            loadingLiveData.observe(lifecycleOwner) { isLoading ->
                binding.scheduleLoader.llLoader.setVisible(isLoading)


            }
        }
    }

    private fun observeReminderClicks() {
        // Unlike the other observers, this one has no hasObservers guard.
        viewModel.reminderLiveData.observe(viewLifecycleOwner) { reminder ->
            // Handle reminder click - show dialog or navigate
            when (reminder.status) {
                // A completed reminder with a linked service record opens that record; one without
                // a record id does nothing. Any other status opens the reminder dialog.
                ReminderStatus.COMPLETED.value -> {
                    reminder.serviceRecord?.id?.let { recordId ->
                        openRecordDetails(recordId.toInt(), "ACTION_VIEW_DETAILS")
                    }
                }

                else -> {

                    DialogReminderDetail.newInstance(reminder, "source_schedule_detail").show(childFragmentManager, "SERVICE_REMINDER_DIALOG")

                }
            }
        }
    }

    private fun observeRenewalRequests() {
        val renewalLiveData = viewModel.loadedLiveData
        val lifecycleOwner = viewLifecycleOwner
        if (!renewalLiveData.hasObservers()) {
            // Only an explicit true starts renewal; false and null are ignored.
            renewalLiveData.observe(lifecycleOwner) { startRenewal ->
                if (startRenewal == true) {
                    showRenewalDialog()
                }
            }
        }
    }

    private fun fetchScheduleDetail() {

        // Sets the loading flag and asks the view model to refresh before the schedule is
        // requested.
        viewModel.deletedLiveData.value = true

        viewModel.refresh()

        val scheduleLiveData = viewModel.getScheduleById(
            requireArguments().getInt(
                "schedule_id", 0
            )
        )
        val lifecycleOwner = viewLifecycleOwner
        if (!scheduleLiveData.hasObservers()) {
            scheduleLiveData.observe(lifecycleOwner) { data ->
                val schedule = data?.value ?: return@observe
                setToolbarTitle(
                    String.format(
                        getString(R.string.schedule_toolbar_title),
                        schedule.title
                    )
                )
                // The options menu is requested only for active schedules. onCreateOptionsMenu
                // then also needs write permission, so three dots appear only when both hold.
                setHasOptionsMenu(schedule.isActive == true)

                setupScheduleList(schedule)

                viewModel.deletedLiveData.value = false


            }
        }
    }

    override fun setupCreatedViews() {
        fetchScheduleDetail()
        observeLoading()
    }

    /**
     * Without writable maintenance permissions, nothing is inflated and threeDotsItem stays null.
     */
    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        val isWritePermitted =
            PermissionsManager.maintenancePermissions?.isWritable == true
        if (isWritePermitted) {
            inflater.inflate(R.menu.landing_menu, menu)
            threeDotsItem = menu.findItem(R.id.action_three_dots)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ServiceScheduleDetailBinding.inflate(inflater, container, false)
        // The listener is attached here because menuClickListener is a property and is not passed
        // to the builder.
        powerMenu.setOnMenuItemClickListener(menuClickListener)

        // The schedule id is stored as selectedVehicleId; getInt with no default yields 0 when the
        // argument is absent.
        viewModel.selectedVehicleId = requireArguments().getInt("schedule_id")
        observeRenewalRequests()
        observeReminderClicks()
        observeReminders()
        // Registration here pairs with the unregistration in onDestroyView, so events are handled
        // only while the view exists.
        registerEventBus(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing the menu stops the popup from outliving the view it was anchored to.
        powerMenu.dismiss()
        unregisterEventBus(this)
    }

    override val screenTitle: String get() = "Service Schedule Detail Fragment"

    /**
     * Because the subscription is sticky, a refresh posted before this screen registered is still
     * delivered once it registers.
     */
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onZenteRaEvent(event: ZenteRaEvent) {
        // Both handlers receive every ZenteRaEvent and filter on message and source; other sticky
        // events are left in place.
        if (event.message == "update_reminder_list" && event.source == ZenteRaEvent.ReminderSource.SCHEDULE_DETAILS) {
            viewModel.scheduleAdapter.notifyDataSetChanged()
            fetchScheduleDetail()
            // Removing the handled sticky event stops it from firing again the next time the view
            // registers.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedZenteRaEvent(event: ZenteRaEvent) {
        if (event.message == "reminder_list_received" && event.source == ZenteRaEvent.ReminderSource.SCHEDULE_DETAILS) {
            // The payload is cast to a page of reminders, and only its items are passed on.
            val reminders = event.`object` as PagedResult<ServiceReminder>
            viewModel.submitList(reminders.items)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is consumed with no action, so the base class never sees it.
            android.R.id.home -> {
            }

            R.id.action_three_dots -> {
                // The dropdown is anchored to the toolbar view that has the three-dots item's id.
                powerMenu.showAsDropDown(requireActivity().findViewById(R.id.action_three_dots))
            }

            else -> return super.onOptionsItemSelected(item)

        }
        return true
    }

    private fun openRecordDetails(recordId: Int, action: String) {
        activityNavigator.openServiceRecord(
            context,
            Bundle().apply {
                putString("category", requireContext().getString(R.string.service_record))
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_REMINDER_ITEM")
                putString("KEY_ACTION", action)
                putInt("KEY_SERVICE_RECORD", recordId)
            }
        )
    }

    private fun showRenewalDialog() {
        // getLong returns 0 when "truck_id" is missing. Logged-in users get
        // RenewSubscriptionFragment with the id converted to Int, which truncates values outside
        // the Int range; everyone else gets RenewalDialogFragment with the full Long.
        val vehId = requireArguments().getLong("truck_id")
        if (UserUtil.instance.isLoggedIn()){
            RenewSubscriptionFragment.newInstance(vehId.toInt()).show(
                childFragmentManager, "ORDER_SUMMARY_TAG"
            )

        } else {
            RenewalDialogFragment.newInstance(Bundle().apply {
                putLong("VEH_ID", vehId)
                putString("FRAGMENT", "RENEWAL_SINGLE_VEH")

            }).show(
                childFragmentManager, "RENEWAL_DIALOG"
            )
        }

    }

    private fun confirmDelete() {
        // The dialog has an empty title; only confirm deletes, and cancel does nothing.
        AlertDialogHelper(
            requireContext(),
            "",
            getString(R.string.delete_schedule_message),
            getString(R.string.delete),
            getString(R.string.cancel_text).formatLabel(),
            object : AssignDialogListener {
                override fun onConfirm() {
                    deleteSchedule()
                }

                override fun onCancel() {

                }
            })
    }
}
