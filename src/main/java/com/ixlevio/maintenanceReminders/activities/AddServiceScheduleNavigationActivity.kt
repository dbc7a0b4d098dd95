/*
 * Runs a three-step wizard for adding or editing a service schedule inside a navigation host, and
 * shares one ServiceScheduleViewModel with the step fragments. The nav graph comes from the
 * launching intent. The stepper bar and the loaders follow the view model's LiveData, and
 * StepListener callbacks reset the stepper or advance it. Notifications handed in by the
 * recipients step start the save, and its result opens a success dialog or shows a toast. EventBus
 * subscriptions copy the selected tasks and vehicle into the shared schedule, and on created or
 * updated messages they post sticky refresh events and close the activity.
 */
package com.ixlevio.maintenanceReminders.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.access.PermissionsManager
import app.base.AppActivity
import app.common.ToastUtils
import app.maintenance.schedule.ServiceScheduleSuccessFragment
import app.zentera.ServiceScheduleViewModel
import app.notification.Notification
import app.notification.NotificationHost
import app.steps.LocoStepDataProvider
import app.steps.StepListener
import viewbinding.ActivityAddServiceScheduleBinding
import com.ixlevio.R
import com.ixlevio.common.selectRecipient.SelectRecipientsFragment
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ScheduleDetailEvent
import com.ixlevio.maintenanceReminders.models.ServiceScheduleEvent
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class AddServiceScheduleNavigationActivity : AppActivity(), NotificationHost, StepListener {

    val viewModel: ServiceScheduleViewModel by viewModels()


    /**
     * Resolved on first use, which must come after setContentView has put the nav host container
     * in place; the cast throws if that container holds any other fragment type.
     */
    private val navController: NavController by lazy {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_add_service_fragment) as NavHostFragment
        navHostFragment.navController
    }

    lateinit var binding: ActivityAddServiceScheduleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddServiceScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewUtils.setupWindow(this)
        val title = getString(R.string.add_schedule)
        initializeChildActivityToolbar(title, true)

        setupNavGraph()
        observeStepperLoading()
        observeLoader()
        setupStepperItems()
    }

    private fun setupNavGraph() {
        val navController = navController
        val navInflater = navController.navInflater

        // Reads the graph from the "nav_graph_res" extra; with no extras, or with extras that lack
        // that key, it falls back to the default add-schedule graph.
        val graphResId = if (intent != null && intent.extras != null) {
            intent.extras!!.getInt(
                "nav_graph_res",
                R.navigation.nav_graph_add_service_schedule
            )
        } else {
            R.navigation.nav_graph_add_service_schedule
        }

        val graph = navInflater.inflate(graphResId)
        // The start destination is forced to the select-service step whatever graph was inflated,
        // so any graph passed in must contain that destination id.
        graph.setStartDestination(R.id.addScheduleSelectServiceFragment)

        // The intent extras become the arguments of the start destination.
        navController.setGraph(graph, intent.extras)
    }


    private fun observeStepperLoading() {
        val loadingFlagLiveData = viewModel.loadingFlagLiveData
        // The observer is skipped when anything already observes this LiveData, including
        // observers registered by fragments, and so repeated calls add no duplicates.
        if (!loadingFlagLiveData.hasObservers()) {
            loadingFlagLiveData.observe(this, Observer {
                ViewUtils.setVisible(binding.progressStepper, it)
            })
        }
    }

    private fun observeLoader() {
        val showLoaderLiveData = viewModel.showLoaderLiveData
        if (!showLoaderLiveData.hasObservers()) {
            showLoaderLiveData.observe(this, Observer {
                ViewUtils.setVisible(binding.progressView.llLoader, it)
            })
        }
    }

    /**
     * The indices 0 to 2 fix the order in which moveToNextStep walks the stepper.
     */
    private fun setupStepperItems() {
        val step1 = getString(R.string.select_service)
        val step2 = getString(R.string.set_schedule)
        val step3 = getString(R.string.select_recipients)

        val steps = arrayListOf(
            LocoStepDataProvider(0, step1),
            LocoStepDataProvider(1, step2),
            LocoStepDataProvider(2, step3)
        )

        binding.progressStepper.setList(steps)
    }

    override fun getMessage(): String {
        return getString(R.string.reminder_3rd_screen_note)
    }

    /**
     * The stepper goes back to its initial state each time a step starts; onStepEnd then advances
     * it by exactly one.
     */
    override fun onStepStart() {
        resetStepper()
    }

    override fun onStepEnd() {
        binding.progressStepper.moveToNextStep()
    }

    override fun addNotifications(notifications: ArrayList<Notification>) {
        setNotifications(notifications)
        // Stores the notifications on the schedule first, so the save includes them. A null result
        // from saveSchedule, or a LiveData that already has observers, means nothing here reacts
        // to the save.
        val saveLiveData = viewModel.saveSchedule()
        if (saveLiveData != null && !saveLiveData.hasObservers()) {
            saveLiveData.observe(this) {
                viewModel.showLoaderLiveData.postValue(false)
                // A non-null value opens the success dialog, with isSaving passed through.
                // Otherwise the error message, which may itself be null, goes to a toast.
                if (it.value != null) {
                    ServiceScheduleSuccessFragment.newInstance(viewModel.isSaving)
                        .show(supportFragmentManager, "service_schedule_created_dialog")
                } else {
                    ToastUtils.postShortToast(it.error?.message)
                }
            }
        }
    }

    private fun resetStepper() {
        binding.progressStepper.reset()
    }

    override fun isWebEnabled(): Boolean = false

    override fun setRefreshing(refresh: Boolean) {}

    /**
     * Returns null while the view model has no schedule.
     */
    override fun getNotifications(): ArrayList<Notification>? {
        return viewModel.schedule?.notifications
    }

    override fun clearNotifications() {}

    override fun getUrl(): String {
        return getString(R.string.save_text)
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun setNotifications(notifications: ArrayList<Notification>) {
        viewModel.setNotifications(notifications)
    }

    override fun getSoundFlag(): Boolean? {
        return false
    }

    /**
     * Reached only from the delete confirmation. The loader is shown before the request, and the
     * observer hides it again.
     */
    private fun observeScheduleResult() {
        viewModel.showLoaderLiveData.postValue(true)
        val scheduleLiveData = viewModel.getScheduleLiveData()
        if (scheduleLiveData != null && !scheduleLiveData.hasObservers()) {
            scheduleLiveData.observe(this, { result ->
                result?.value?.let {

                }
                viewModel.showLoaderLiveData.postValue(false)
                // Every emission, error or not, posts the refresh event, sets result code 100 and
                // finishes; the error branch below then also shows a toast.
                EventBus.getDefault().postSticky(ScheduleDetailEvent("update_schedule_list"))
                this.setResult(100)
                this.finish()

                result.error?.let {
                    viewModel.showLoaderLiveData.postValue(false)
                    ToastUtils.postShortToast(it.message)
                }
            })
        }
    }

    /**
     * Sticky posts stay in the bus, so screens that subscribe after this activity closes still
     * receive the refresh. An update also refreshes the reminder list of the schedule details
     * source, besides the maintenance fragment one. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun serviceScheduleEvent(event: ServiceScheduleEvent) {
        if (event.message == "SCHEDULE_CREATED_SUCCESS") {
            EventBus.getDefault()
                .postSticky(ScheduleDetailEvent("update_schedule_list"))
            EventBus.getDefault()
                .postSticky(
                    ZenteRaEvent(
                        "update_reminder_list", null,
                        ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT
                    )
                )
            this.finish()
        } else if (event.message == "SCHEDULE_UPDATED_SUCCESS") {
            EventBus.getDefault()
                .postSticky(ScheduleDetailEvent("update_schedule_list"))
            EventBus.getDefault()
                .postSticky(
                    ZenteRaEvent(
                        "update_reminder_list", null,
                        ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT
                    )
                )
            EventBus.getDefault()
                .postSticky(
                    ZenteRaEvent(
                        "update_reminder_list", null,
                        ZenteRaEvent.ReminderSource.SCHEDULE_DETAILS
                    )
                )
            this.finish()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun maintenanceEventReceived(event: ZenteRaEvent) {
        when (event.message) {
            "SERVICE_TASK_SELECTED_LIST_RECEIVED" -> {
                // Because of type erasure the safe cast checks only for ArrayList, not its element
                // type; anything else yields null taskIds. Nothing changes while schedule is null.
                val selectedList = event.`object` as? ArrayList<Int>
                viewModel.schedule?.taskIds = selectedList
            }

            "SELECTED_VEHICLE_RECEIVED" -> {
                val selectedItem = event.`object` as? VehicleDataModel
                // uniqueId is parsed as a Long, so a missing or non-numeric id clears truckId to
                // null.
                viewModel.schedule?.truckId = selectedItem?.uniqueId?.toLongOrNull()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vehicleUpdateEvent(events: VehicleManagerNotifier) {
        if (events.message == "notify_single_vehicle_updated_success") {
            val model = events.`object` as? VehicleDataModel
            viewModel.schedule?.truckId = model?.uniqueId?.toLongOrNull()
            // The updated vehicle is also pushed to vehicleDataLiveData, so observers of the view
            // model refresh without a new lookup.
            viewModel.vehicleDataLiveData.postValue(model)
        }
    }


    fun setScreenTitle(title: String) {
        setToolbarTitle(title)
    }

    private fun showDeleteConfirmation() {
        val deleteMessage = getString(R.string.delete_schedule_message)
        val positiveText = getString(R.string.delete)
        val negativeText = ViewUtils.formatText(getString(R.string.cancel_text))
        // The empty string is the dialog title; only the message, the delete button and the cancel
        // button carry text.
        AlertDialogHelper(this, "", deleteMessage, positiveText, negativeText, object :
            AssignDialogListener {
            override fun onConfirm() = this@AddServiceScheduleNavigationActivity.observeScheduleResult()

            override fun onCancel() {}
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Home goes through onBackPressed, so the recipients-step handling below applies to
            // the toolbar arrow too.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            item.itemId == R.id.delete -> {
                showDeleteConfirmation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated only when maintenance permissions are writable; without them there
        // is no delete action at all.
        if (PermissionsManager.maintenancePermissions?.isWritable == true) {
            menuInflater.inflate(R.menu.menu_document_detail, menu)
            menu?.run { removeItem(R.id.edit) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.run {
            // Edit is removed again on every prepare pass, and delete remains only while
            // viewModel.isSaving is true.
            removeItem(R.id.edit)
        }

        if (!viewModel.isSaving) {
            menu?.run { removeItem(R.id.delete) }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The view utilities release their resources before the superclass teardown runs.
        ViewUtils.releaseResources(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On the recipients step, back returns to the set-schedule step instead of leaving. The
        // fragment's data is saved, the stepper is reset and the fragment navigates back.
        if (navController.currentDestination?.id == R.id.reminderSelectRecipientsFragment) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_add_service_fragment) as NavHostFragment

            val childFragments = navHostFragment.childFragmentManager.fragments

            val lastFragment = childFragments.lastOrNull()

            // From the recipients step, go back to the schedule step instead of leaving the screen
            if (lastFragment is SelectRecipientsFragment) {
                // lifecycleScope runs on the main dispatcher, so saveData runs at once up to its
                // first suspension point, and the navigation below does not wait for the rest of
                // it.
                lastFragment.lifecycleScope.launch {
                    lastFragment.saveData()
                }

                resetStepper()

                (childFragments.last() as SelectRecipientsFragment).navigateTo(R.id.action_reminderSelectRecipientsFragment_to_addScheduleSetScheduleFragment)

            }
        } else {
            // If the last child fragment is not a SelectRecipientsFragment while on this
            // destination, back does nothing.
            super.onBackPressed()
        }
    }

}
