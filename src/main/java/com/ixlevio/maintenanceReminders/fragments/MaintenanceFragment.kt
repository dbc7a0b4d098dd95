/*
 * Shows service reminders in a landing tab and routes every reload through one path. onCreateView
 * inflates the binding, creates a ZenteRaViewModel and registers on the event bus; onViewCreated
 * then wires observers that toggle loaders, empty states, tab counts and a filter badge. Tab
 * selection, search typing, swipe refresh, deletion and an update event all call refreshList,
 * which shows the loader, reloads the counts and asks the view model to refresh. Each page of
 * reminders comes back as a ZenteRaEvent on the bus and is submitted to the adapter. Row menu
 * actions and reminder clicks open a details dialog or navigate through IntentNavigator with a
 * bundle naming the action.
 */
package com.ixlevio.maintenanceReminders.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.access.PermissionsManager
import app.callbacks.RefreshCallback
import com.ixlevio.R
import app.base.PagedResult
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ReminderStatus
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import app.common.ToastUtils
import app.common.UserUtil
import app.di2.AppComponent
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import app.menu.MenuItemModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.landing.LandingBaseFragmentAnalytics
import app.listeners.SelectionListener
import app.zentera.ZenteRaViewModel
import app.landing.managers.FeatureManager
import com.skydoves.powermenu.OnMenuItemClickListener
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.reminders.ActionableTabAdapter
import app.sheets.CustomTabsBar
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import viewbinding.MaintenanceBinding

/**
 * Fragment for displaying maintenance reminders list.
 */
class MaintenanceFragment : LandingBaseFragmentAnalytics(), SelectionListener, RefreshCallback {

    /**
     * Rebuilt on the current binding's tabs layout every time setFilterTabs runs.
     */
    private lateinit var mCustomTabsBar: CustomTabsBar
    /**
     * Stays null until the first setFilterTabs call and is reset to null in onDestroyView, so the
     * next view builds a new adapter from fresh tab data.
     */
    private var mAdapter: ActionableTabAdapter? = null
    lateinit var binding: MaintenanceBinding
    lateinit var viewModel: ZenteRaViewModel

    /**
     * The selected reminder is read into a local before clearAdapterSelection runs, and every
     * branch works on that local. Actions are matched ignoring case, and an unmatched action does
     * nothing.
     */
    private val reminderActionCallback = OnMenuItemClickListener<MenuItemModel> { _, item ->
        val selectedReminder = viewModel.selectedReminder
        viewModel.clearAdapterSelection()
        when {
            "SERVICE_REMINDER_VIEW_DETAILS".equals(item.action, ignoreCase = true) -> {
                // Completed reminders open their service record in view mode, any other reminder
                // opens the details dialog, and a null selection does nothing.
                if (selectedReminder?.status == ReminderStatus.COMPLETED.value) {
                    launchReminderAction(
                        selectedReminder, "ACTION_VIEW_DETAILS"
                    )
                } else if (selectedReminder != null) {
                    showReminderDetailsDialog(selectedReminder)
                }
            }

            "SERVICE_REMINDER_EDIT".equals(item.action, ignoreCase = true) -> {
                selectedReminder?.let {
                    launchReminderAction(
                        it, "ACTION_EDIT"
                    )
                }
            }

            "SERVICE_REMINDER_DELETE".equals(item.action, ignoreCase = true) -> {
                // Deletion goes ahead only when both the service record id and the title are
                // present; the id is narrowed with toInt for the dialog and the delete call.
                val serviceRecordId = selectedReminder?.serviceRecord?.id
                val scheduleTitle = selectedReminder?.title
                if (serviceRecordId != null && scheduleTitle != null) {
                    showDeleteConfirmation(scheduleTitle, serviceRecordId.toInt())
                }
            }

            "SERVICE_REMINDER_VIEW_SCHEDULE".equals(item.action, ignoreCase = true) -> {
                // Both the schedule id and the truck id must be present, or nothing opens.
                val scheduleId = selectedReminder?.serviceScheduleId?.toInt()
                val truckId = selectedReminder?.truckId?.toLong()
                if (scheduleId != null && truckId != null) {
                    launchScheduleDetails(scheduleId, truckId)
                }
            }

            "SERVICE_REMINDER_MARK_AS_COMPLETE".equals(item.action, ignoreCase = true) -> {
                selectedReminder?.let {
                    launchReminderAction(
                        it, "ACTION_SERVICE_REMINDER_DETAILS"
                    )
                }
            }
        }
    }

    /**
     * Once true, observeExpiredVehicleCount skips the fetch for the rest of this fragment
     * instance, so the banner stays hidden when the view is recreated.
     */
    private var subscriptionBannerDismissed = false

    /**
     * Injection runs at construction, so activityNavigator is already set before any lifecycle
     * callback or click uses it.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    @Inject
    lateinit var activityNavigator: IntentNavigator

    /**
     * The pending debounced search; it is replaced on each text change and cancelled in
     * onDestroyView.
     */
    private var searchJob: Job? = null

    companion object {
        fun newInstance() = MaintenanceFragment()

        fun hasMaintenancePermission(): Boolean {
            // Access requires a user whose access is not restricted (as for the drivers tab),
            // navigation and read permission for maintenance, and the "maintenance_module" feature
            // flag. A null permission object counts as no access.
            return !UserUtil.isRestrictedUser() && PermissionsManager.permissions.navigationTabsPermissions?.maintenance == true && PermissionsManager.maintenancePermissions?.isReadable == true && FeatureManager.getInstance().isFeatureEnabled(
                "maintenance_module"
            )
        }
    }

    /**
     * The landing calls this through RefreshCallback; it reruns the deferred setup in initView.
     */
    override fun refresh() {
        initView()
    }

    /**
     * Observes the delete result with the fragment as owner and attaches only if no observer is
     * active. On a value the list reloads and a toast names the deleted title; on an error its
     * message is toasted. If a result carries both, both branches run.
     */
    private fun deleteServiceRecord(title: String, id: Int) {
        val liveData = viewModel.deleteReminder(id)
        if (!liveData.hasActiveObservers()) {
            liveData.observe(this) { result ->
                viewModel.showLoaderLiveData.postValue(false)
                result.value?.let {
                    refreshList()
                    ToastUtils.postLongToast(getString(R.string.deleted_message, title))
                }
                result.error?.let {
                    ToastUtils.postLongToast(it.message)
                }
            }
        }
    }

    /**
     * The loader stays shown until refreshLive or emptyLive fires and hides it.
     */
    private fun refreshList() {
        ViewUtils.show(binding.llLoader)
        viewModel.loadRemindersCount()
        viewModel.refresh()
    }

    /**
     * All the initialization code goes here; the landing calls refresh when the tab is selected,
     * before the fragment has its view, so the work waits until the fragment is started.
     */
    private fun initView() {
        // setFilterTabs launches its own coroutine, so tab setup can finish after the service-task
        // and vendor requests have started.
        lifecycleScope.launchWhenStarted {
            setFilterTabs()
            setSearchView()
            viewModel.getAllServiceTasks()
            viewModel.getAllVendors()
        }
    }

    /**
     * Observe for expired vehicle count for subscription banner
     */
    private fun observeExpiredVehicleCount() {
        // The count is awaited in a coroutine and then passed to updateSubscriptionExpiry, which
        // shows or hides the banner.
        if (!subscriptionBannerDismissed)
            lifecycleScope.launch {
                val expiredVehicles = VehicleFragmentDataManager.getInstance()
                    .getExpiredVehiclesCount().await()
                updateSubscriptionExpiry(expiredVehicles)
            }
    }

    /**
     * Observe filter count for active filters badge
     */
    private fun observeFilterCount() {
        // The badge counts how many filter kinds are set, not how many ids. Two categories and no
        // regions give 1, categories plus regions give 2, and neither hides the badge.
        val liveData = viewModel.filterLoaderLiveData
        if (!liveData.hasActiveObservers()) {
            liveData.observe(viewLifecycleOwner) {
                val vehicleCategoryIds = viewModel.selectedVehicleKeys
                val regionIds = viewModel.selectedVehicleIds

                if (vehicleCategoryIds.isNullOrEmpty() && regionIds.isNullOrEmpty()) {
                    ViewUtils.hide(binding.filtersCountTv)
                    return@observe
                }

                val categoryCount = if (vehicleCategoryIds.isNullOrEmpty()) 0 else 1
                val regionCount = if (regionIds.isNullOrEmpty()) 0 else 1

                ViewUtils.show(binding.filtersCountTv)
                binding.filtersCountTv.text = (categoryCount + regionCount).toString()
            }
        }
    }

    /**
     * Observe loader state for showing/hiding loading indicator
     */
    private fun observeLoader() {
        // Any emission hides the full-screen loader that refreshList shows.
        viewModel.refreshLive.observe(viewLifecycleOwner) {
            ViewUtils.hide(binding.llLoader)
        }
    }

    /**
     * Observe refresh state for swipe refresh layout
     */
    private fun observeRefresh() {
        // Any emission ends the swipe-refresh progress.
        viewModel.loadingLive.observe(viewLifecycleOwner) {
            hideProgress()
        }
    }

    /**
     * Observe load more state for pagination indicator
     */
    private fun observeLoadMore() {
        // The emitted flag drives the pagination spinner below the list.
        viewModel.pagingLive.observe(viewLifecycleOwner) {
            ViewUtils.setVisible(binding.loadMoreProgress, it)
        }
    }

    /**
     * Observe loading state for empty reminder layout
     */
    private fun observeLoading() {
        // An empty result also hides the loader, because refreshList showed it and no list will
        // follow.
        viewModel.emptyLive.observe(viewLifecycleOwner) {
            ViewUtils.hide(binding.llLoader)
            updateNoReminderLayout(it)
        }
    }

    /**
     * Observes the reminder counts and updates the tabs with them
     */
    private fun observeReminderCount() {
        // Uses the fragment as owner, not the view, so count updates keep arriving across view
        // recreation; while mAdapter is null the update is skipped.
        val liveData = viewModel.remindersCountLiveData
        if (!liveData.hasActiveObservers()) {
            liveData.observe(this) { list ->
                mAdapter?.updateTabs(viewModel.buildCalraLor(list))
            }
        }
    }

    /**
     * Observe reminder clicks and open the details dialog or the completed service record
     */
    private fun observeReminders() {
        val liveData = viewModel.reminderClickEvent
        if (!liveData.hasActiveObservers()) {
            // Mirrors the view-details menu action: completed reminders open the service record,
            // all others open the dialog.
            liveData.observe(viewLifecycleOwner) { selectedReminder ->
                if (selectedReminder.status != ReminderStatus.COMPLETED.value) {
                    showReminderDetailsDialog(selectedReminder)
                } else {
                    launchReminderAction(
                        selectedReminder, "ACTION_VIEW_DETAILS"
                    )
                }
            }
        }
    }

    /**
     * Builds the service record bundle. A service record id takes precedence; only without it is
     * the reminder id sent, and if both are null no id key is added.
     */
    private fun launchReminderAction(reminder: ServiceReminder, actionType: String) {
        activityNavigator.openServiceRecord(
            context,
            Bundle().apply {
                putString("category", requireContext().getString(R.string.service_record))
                putString("entry_source", "SOURCE_DASHBOARD_SERVICE_REMINDER_ITEM")
                putString("KEY_ACTION", actionType)
                val serviceRecordId = reminder.serviceRecord?.id
                if (serviceRecordId != null) {
                    putInt("KEY_SERVICE_RECORD", serviceRecordId.toInt())
                } else {
                    reminder.id?.let { putInt("key_service_reminder_id", it.toInt()) }
                }
            },
        )
    }

    private fun showReminderDetailsDialog(selectedReminder: ServiceReminder) {
        DialogReminderDetail.newInstance(
            selectedReminder
        ).show(childFragmentManager, "SERVICE_REMINDER_DIALOG")
    }

    /**
     * Opens the schedule screen for one schedule on one truck, tagged as coming from record
     * details.
     */
    private fun launchScheduleDetails(scheduleId: Int, truckId: Long) {
        activityNavigator.openServiceSchedule(
            requireContext(),
            bundleOf(
                "category" to context?.getString(R.string.service_schedule),
                "entry_source" to "SOURCE_DASHBOARD_SERVICE_RECORD_DETAILS",
                "schedule_id" to scheduleId,
                "truck_id" to truckId,
            ),
        )
    }

    /**
     * On confirm the record is deleted via deleteServiceRecord; cancel does nothing.
     */
    private fun showDeleteConfirmation(title: String, id: Int) {
        AlertDialogHelper(
            requireContext(),
            "",
            getString(R.string.delete_service_record_title),
            getString(R.string.delete),
            getString(R.string.cancel_text),
            object : AssignDialogListener {
                override fun onConfirm() {
                    deleteServiceRecord(title, id)
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * The localized maintenance title is inserted into the pattern; a title of "Maintenance" would
     * give "App_Home_MaintenanceTab_click".
     */
    override fun getAnalyticsScreenName(): String {
        return String.format(
            "App_Home_%1\$sTab_click",
            getString(R.string.landing_maintenance_title))
    }

    /**
     * Positions 1 to 4 map to All, Completed, Upcoming and Overdue; the status value is stored in
     * vendorId, null meaning no status filter, and the list reloads. Any other position is
     * ignored.
     */
    override fun onSelected(position: Int) {
        when (position) {
            //All
            1 -> {
                viewModel.vendorId = null
                refreshList()
            }
            //Completed
            2 -> {
                viewModel.vendorId = ReminderStatus.COMPLETED.value
                refreshList()
            }
            //Upcoming
            3 -> {
                viewModel.vendorId = ReminderStatus.UPCOMING.value
                refreshList()
            }
            //Overdue
            4 -> {
                viewModel.vendorId = ReminderStatus.OVERDUE.value
                refreshList()
            }
        }
    }

    /**
     * Initialize the tabs
     */
    private fun setFilterTabs() {
        // An existing adapter is not rebuilt; it is only reset to tab 1. On the first call the
        // adapter is built from viewModel.buildCalraLor() with this fragment as the selection
        // listener.
        lifecycleScope.launch {
            mCustomTabsBar = CustomTabsBar(
                requireContext(),
                binding.tabsLayout
            )
            if (mAdapter != null) {
                mAdapter?.selectTab(1)
                return@launch
            }
            mAdapter = ActionableTabAdapter(
                viewModel.buildCalraLor(),
                mCustomTabsBar, this@MaintenanceFragment
            )
            mAdapter?.selectTab(1)
        }
    }

    /**
     * Two empty-state layouts exist. With no filters the general one shows a heading and
     * subheading about adding records; with filters the other shows a not-found heading with its
     * subheading hidden. Either way the list is visible only when the result is not empty.
     */
    private fun updateNoReminderLayout(isEmpty: Boolean) {
        if (viewModel.hasNoFilters()) {
            ViewUtils.hide(binding.noReminderLayout.root)
            ViewUtils.setVisible(binding.noServiceReminderLayout.root, isEmpty)
            ViewUtils.setVisible(binding.serviceReminderRv, !isEmpty)
            binding.noServiceReminderLayout.noDataHeadingTv.text =
                getString(R.string.no_reminder_no_service_records)
            binding.noServiceReminderLayout.noDataSubHeadingTv.text =
                getString(R.string.add_service_records_text)
        } else {
            ViewUtils.hide(binding.noServiceReminderLayout.root)
            ViewUtils.setVisible(binding.noReminderLayout.root, isEmpty)
            ViewUtils.setVisible(binding.serviceReminderRv, !isEmpty)
            binding.noReminderLayout.noDataHeadingTv.text =
                getString(R.string.no_reminder_found)
            ViewUtils.hide(binding.noReminderLayout.noDataSubHeadingTv)

        }
    }

    /**
     * The adapter and scroll listener come from the view model, and the scroll listener gets the
     * same layout manager so it can read scroll positions for paging.
     */
    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(binding.root.context)
        binding.serviceReminderRv.layoutManager = layoutManager
        ViewUtils.show(binding.serviceReminderRv)
        binding.serviceReminderRv.adapter = viewModel.createReminderAdapter(reminderActionCallback)
        binding.serviceReminderRv.addOnScrollListener(viewModel.createScrollListener(layoutManager))
    }

    override fun getScreenViewName(): String {
        return "App_MAINTENANCE_Mainpage"
    }

    override fun getScreenClass(): String {
        return "Home"
    }

    /**
     * Sets up the search view; query changes are applied after a short delay
     * */
    private fun setSearchView() {
        // The search view is expanded and focused as soon as the tab is set up.
        binding.searchView.queryHint = getString(R.string.search_reminder_text)
        ViewUtils.expandSearchView(binding.searchView)
        ViewUtils.focusSearchView(binding.searchView)
        ViewUtils.getSearchEditText(binding.searchView).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Debounce: each change cancels the pending job, so only text that stays unchanged
                // for 500 ms is applied. Typing "oil" quickly starts three jobs, cancels the first
                // two and reloads once with "oil".
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(500)
                    viewModel.searchText = s.toString()
                    refreshList()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * With a count above zero the banner shows the count and colors the styled expired word; with
     * zero or less it is hidden. The click listeners are set again on each call.
     */
    private fun updateSubscriptionExpiry(vehicleCount: Int) {
        if (vehicleCount > 0) {
            ViewUtils.show(binding.subscriptionExpiryLl)
            val expiredText = getString(R.string.expired_text)
            val expiredTextStyled = ViewUtils.formatExpiredText(expiredText)
            val sourceText = getString(
                R.string.subscription_expire_text, vehicleCount, expiredTextStyled
            )
            // The styled word is located ignoring case inside the formatted message, and the color
            // span covers exactly its length from that start.
            val colorTextStart = sourceText.indexOf(string = expiredTextStyled, startIndex = 0, ignoreCase = true)

            val spannableString = SpannableString(sourceText)
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.stopped_color)),
                colorTextStart,
                colorTextStart + expiredTextStyled.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.subscriptionExpiryTv.text = spannableString
            binding.subscriptionViewButton.setOnClickListener {
                openScheduleList(it)
            }
            binding.subscriptionDismissButton.setOnClickListener {
                dismissSubscriptionBanner(it)
            }
        } else {
            ViewUtils.hide(binding.subscriptionExpiryLl)
        }
    }

    private fun openScheduleList(view: View?) {
        activityNavigator.openServiceSchedule(
            requireContext(),
            bundleOf(
                "category" to getString(R.string.service_schedule),
                "entry_source" to "SOURCE_DASHBOARD_SERVICE_RECORD_LIST",
            ),
        )
    }

    /**
     * Hides the banner and sets the flag so observeExpiredVehicleCount does not fetch again for
     * this instance.
     */
    private fun dismissSubscriptionBanner(view: View?) {
        ViewUtils.hide(binding.subscriptionExpiryLl)
        subscriptionBannerDismissed = true
    }

    override fun onSearchViewReady(searchView: androidx.appcompat.widget.SearchView) {
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    /**
     * While a load is running, a swipe only ends the progress indicator instead of starting a
     * second load.
     */
    override fun onRefresh() {
        if (viewModel.isLoading) {
            hideProgress()
        } else {
            refreshList()
        }
    }

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding and view model must exist before createContentView, since the getCustomView,
        // observer and refresh paths all read them.
        binding = MaintenanceBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same view model and its state survive view recreation
        // within the fragment.
        viewModel = ViewModelProvider(this)[ZenteRaViewModel::class.java]
        // Registered here and unregistered in onDestroyView, so bus events are received only while
        // a view exists.
        ViewUtils.registerEventBus(this)
        return createContentView(
            inflater, container, R.layout.fragment_document_list
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before the observers start. Several observers use viewLifecycleOwner
        // and are removed with the view; others are attached only if none is active.
        setupRecyclerView()
        observeLoadMore()
        observeRefresh()
        observeLoader()
        observeReminders()
        observeExpiredVehicleCount()
        observeReminderCount()
        observeFilterCount()
        observeLoading()
    }

    /**
     * Pending searches are cancelled and the tab adapter released along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
        searchJob?.cancel()
        mAdapter = null
    }

    /**
     * Received the reminder list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivedReminderEvent(event: ZenteRaEvent) {
        // Only list events from this fragment's source are used; the payload is cast to a page of
        // reminders without a check.
        if (event.message == "reminder_list_received") {
            if (event.source != ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT) return
            val result = event.`object` as PagedResult<ServiceReminder>
            viewModel.reminders = result.items
            // A refresh page clears the adapter before the items are submitted, so the list shows
            // only this page.
            if (result.isRefresh) {
                viewModel.reminderAdapter?.clearItems()
            }
            viewModel.submitList(result.items)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onZenteRaEvent(event: ZenteRaEvent) {
        // Sticky delivery means an update posted before registration is still received on
        // register. Removing the event after handling stops it from triggering a second reload on
        // the next registration.
        if (event.message == "update_reminder_list"
            && event.source == ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT
        ) {
            refreshList()
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The shared search menu item is hidden because this screen has its own search view.
        menu.findItem(R.id.action_search)?.isVisible = false
    }
}
