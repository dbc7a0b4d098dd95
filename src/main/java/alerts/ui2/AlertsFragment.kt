/*
 * Shows a list of alerts from a shared store and lets the user narrow it by a critical,
 * non-critical or all tab, by a date range from a child date picker, and by a search field.
 * onCreateView inflates the binding and registers for event bus events, and onViewCreated then
 * builds the tabs, starts observing the store and loading state, and sets up the picker. Picker
 * events set the view model's date range and start a query or reload, and new lists from the store
 * reach the adapter through the observer. The tab index, the adapter and a few flags are shared by
 * these callbacks.
 */
package alerts.ui2

import alerts.ui.AlertsAdapter
import alertsdb.AlertsStore
import alerts.viewmodel.AlertsDateRangeViewModel
import alertfilters.AlertTabs
import alertfilters.CriticalFilter
import alertfilters.NonCriticalFilter
import analytics.Analytics
import app.analytics.AnalyticsEventParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.ixlevio.R
import com.ixlevio.solsaRel.controller.AlertFilterController
import com.ixlevio.solsaRel.controller.AlertSearchController
import com.ixlevio.solsaRel.model.Alert
import com.ixlevio.solsaRel.model.SubscriptionListEvents
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity
import range.DateRange
import org.greenrobot.eventbus.Subscribe
import app.vehicle.filters.AcceptAllFilter
import app.landing.LandingViewCallbacks
import app.settings.FlagListener
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import app.access.PermissionsManager
import app.search.EmptySearchResultCallback
import app.sheets.CustomTabsBar
import utils.ViewUtils
import app.viewbinding.AlertsBinding

/**
 * Acts as the tab bar's listener, so tab taps come back through onTabSelected.
 */
class AlertsFragment : BaseFragment(), CustomTabsBar.TabChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null check.
     */
    private var binding: AlertsBinding? = null
    private val viewModel: AlertsDateRangeViewModel by viewModels()
    private var adapter: AlertsAdapter? = null
    private var filterTabs: CustomTabsBar? = null
    private var filterController: AlertFilterController? = null
    /**
     * Set by onTabSelected and cleared once trackFilterSelection logs, so applyFilter calls caused
     * by data updates log nothing unless a tab tap came first.
     */
    private var filterChanged = false
    /**
     * Holds the inverse of the last loading value, and refreshAlerts does nothing while it is
     * true.
     */
    private var emptyStateVisible = false
    /**
     * Stays -1 until the search field first gains focus with an empty query.
     */
    private var savedTabPosition = -1
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Because false sorts before true, alerts that are not sensor-based, or that have
     * configurations, come first. For example, an alert with isSensorBased true and
     * isConfigurationsPresent null is not counted as sensor-based, since null == false is false.
     */
    class SensorBasedComparator : Comparator<Alert> {

        override fun compare(oldItem: Alert, newItem: Alert): Int {
            val sensorBased =
                oldItem.isSensorBased == true && oldItem.isConfigurationsPresent == false
            val newSensorBased =
                newItem.isSensorBased == true && newItem.isConfigurationsPresent == false
            return sensorBased.compareTo(newSensorBased)
        }
    }

    /**
     * Looked up on every access, so it is null when the picker is not attached.
     */
    private val datePickerFragment: DatePickerFragment?
        get() = childFragmentManager.findFragmentById(R.id.date_time_picker) as? DatePickerFragment

    private val searchFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        onSearchFocusChanged(view, hasFocus)
    }

    override fun setupViews() {
        // no-op
    }

    override fun getLayoutId(): Int = R.layout.fragment_alerts

    override fun getScreenViewName(): String = "Alerts fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AlertsBinding.inflate(inflater, container, false)
        // Paired with the unregister in onDestroyView, so events reach this fragment only while it
        // has a view.
        ViewUtils.registerEventBus(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
        binding = null
        adapter = null
        layoutManager = null
    }

    override fun onPause() {
        super.onPause()
        val activity = requireActivity()
        if (activity is BaseLandingNavigationActivity) {
            // Hides the activity's new-alerts button whenever this screen leaves the foreground.
            activity.showNewAlertsButton(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionListEventReceived(subscriptionListEvents: SubscriptionListEvents) {
        // Any other message is ignored.
        if (subscriptionListEvents.message == "refresh_subscriptions_list") {
            lifecycleScope.launchWhenStarted { refreshWhenStarted() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are built first so that applyFilter can later read the controller's index, though
        // tab creation is itself deferred to a coroutine.
        setupFilterTabs()
        observeAlertsList()
        observeEmptyState()
        initDatePicker()
    }

    private fun initDatePicker() {
        datePickerFragment?.let { picker ->
            picker.setHost(DatePickerFragment.HostScreen.ALERTS)
            // Selects the picker's first item, which is expected to post a date picker event back
            // to this fragment.
            picker.handleItemSelection(0)
        }
    }

    private fun trackFilterSelection(status: String) {
        if (filterChanged) {
            val params = AnalyticsEventParams()
            params.put("Status", status)
            Analytics.logEvent(
                "App_Alert_PrimaryFilter",
                params,
                Analytics.AnalyticsProvider.FIREBASE,
            )
            filterChanged = false
        }
    }

    private fun observeAlertsList() {
        val alertsLiveData = AlertsStore.get().alertsDataInDescendingOrder
        // A null LiveData gives null == false, which is false, so nothing is observed. An existing
        // observer also blocks a second one.
        if (alertsLiveData?.hasObservers() == false) {
            alertsLiveData.observe(viewLifecycleOwner) { alerts ->
                (parentFragment as? LandingViewCallbacks)?.hideProgress()
                // Progress is hidden even when the value is null.
                if (alerts == null) return@observe
                val sorted = alerts.sortedWith(SensorBasedComparator())
                // An empty result that arrives before any adapter exists returns early, so the
                // recycler view, search controller and default date range are not set up until the
                // first non-empty list arrives.
                if (sorted.isEmpty() && adapter == null) return@observe
                val adapter = adapter
                if (adapter != null) {
                    val picker = datePickerFragment
                    // When an adapter exists it receives the new page, range and data, and the
                    // empty state follows whether that data is empty.
                    // Otherwise the first non-empty list builds the list and sets the picker's
                    // outer range once.
                    adapter.setPageAndData(picker?.selectedPosition ?: 0, viewModel.dateRange, sorted)
                    showHideEmptyState(sorted.isEmpty())
                } else {
                    setupRecyclerView(sorted)
                    setDefaultDateRange()
                }
                // A -1 index, used before the controller exists, falls into the All branch of
                // applyFilter.
                lifecycleScope.launchWhenStarted {
                    applyFilter(filterController?.selectedIndex ?: -1)
                }
            }
        }
    }

    private fun observeEmptyState() {
        // While loading, the loader is shown and the list is hidden. Once loading ends, the
        // reverse happens and refreshAlerts is allowed again.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            binding?.alertsLoaderLl?.let { ViewUtils.setVisible(it, loading) }
            binding?.alertListRv?.let { ViewUtils.setVisible(it, !loading) }
            emptyStateVisible = loading.not()
        }
    }

    private suspend fun refreshWhenStarted() {
        // Suspends until the lifecycle is at least STARTED, then re-selects the picker's current
        // item and reloads with open bounds once the picker calls back.
        lifecycle.withStarted {
            datePickerFragment?.let { picker ->
                picker.selectItemWithCallback(picker.selectedPosition) {
                    loadAlertsForRange(null, null)
                }
            }
        }
    }

    fun refreshAlerts() {
        // Skips the refresh and its progress indicator while emptyStateVisible is true.
        if (emptyStateVisible) return
        lifecycleScope.launchWhenStarted {
            (parentFragment as? LandingViewCallbacks)?.showProgress()
            refreshWhenStarted()
        }
    }

    private fun loadAlertsForRange(start: Long?, end: Long?) {
        viewModel.refreshAlerts(start, end)
    }

    private fun setDefaultDateRange() {
        datePickerFragment?.let { picker ->
            val defaultRange = DateRange(
                start = DateTime().minusDays(6).millis,
                end = System.currentTimeMillis(),
            )
            picker.updateExtremeRange(defaultRange)
        }
    }

    private fun setupFilterTabs() {
        // Waits for CREATED. If the binding is already cleared, the tabs and controller stay null
        // and applyFilter defaults to All.
        lifecycleScope.launchWhenCreated {
            // CustomTabsBar is built inside launchWhenCreated, so it needs the binding that onCreateView
            // has already set. If the binding is null, no tabs and no controller are created.
            val filterTabs = binding?.llFilters?.let { CustomTabsBar(requireContext(), it) }
            this@AlertsFragment.filterTabs = filterTabs
            val controller = filterTabs?.let { bar ->
                AlertFilterController(AlertTabs.tabs(), bar, this@AlertsFragment).also { controller ->
                    lifecycle.addObserver(controller)
                    // Re-selects the controller's stored index, which can route back through
                    // onTabSelected.
                    controller.selectTab(controller.selectedIndex)
                }
            }
            filterController = controller
        }
    }

    private fun applyFilter(tabIndex: Int) {
        // Index 0 selects critical and 1 selects non-critical. Any other value, including -1,
        // accepts all alerts.
        when (tabIndex) {
            0 -> {
                trackFilterSelection("Critical")
                adapter?.setFilter(CriticalFilter())
            }

            1 -> {
                trackFilterSelection("Non Critical")
                adapter?.setFilter(NonCriticalFilter())
            }

            else -> {
                trackFilterSelection("All")
                adapter?.setFilter(AcceptAllFilter())
            }
        }
    }

    private fun setupRecyclerView(alerts: List<Alert>) {
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        layoutManager = manager
        binding?.alertListRv?.layoutManager = manager
        adapter = AlertsAdapter(
            alerts,
            viewModel.dateRange,
            object : FlagListener {
                // When enabled, the loader is shown. When disabled, it is hidden and the list
                // jumps back to its top.
                override fun onEnabledChanged(isEnabled: Boolean) {
                    binding?.alertsLoaderLl?.let { ViewUtils.setVisible(it, isEnabled) }
                    if (!isEnabled) {
                        binding?.alertListRv?.scrollToPosition(0)
                    }
                }
            },
            object : EmptySearchResultCallback {
                override fun onSearchEmptyResult(isSearchResultEmpty: Boolean) {
                    // An empty search result shows the no-alerts view in place of the list.
                    showHideEmptyState(isSearchResultEmpty)
                }
            },
        )
        binding?.alertListRv?.adapter = adapter
        // Search can only be wired here because its controller needs the adapter just created.
        setupSearch()
    }

    private fun setupSearch() {
        val alertSearchController = AlertSearchController(adapter, binding?.alertSearchView)
        // The search controller follows this fragment's lifecycle.
        lifecycle.addObserver(alertSearchController)
        binding?.alertSearchView?.setOnQueryTextFocusChangeListener(searchFocusListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        // Events aimed at other host screens are dropped.
        if (DatePickerFragment.HostScreen.ALERTS != datePickerBus.host) {
            return
        }
        // The payload is untyped, so both bounds must be Long milliseconds. If either is missing
        // or has another type, the event is ignored with no state changed.
        val range = datePickerBus.`object` as? DateRange<*, *>
        val start = (range?.start as? Long)?.let { ViewUtils.millisToSeconds(it) }
        val end = (range?.end as? Long)?.let { ViewUtils.millisToSeconds(it) }
        if (start == null || end == null) {
            return
        }
        viewModel.dateRange = DateRange(start, end)
        // The first valid range creates the query. Later ranges only reload it.
        if (viewModel.alertsQuery == null) {
            viewModel.createAlertsQuery(start, end)
        } else {
            loadAlertsForRange(start, end)
        }
    }

    private fun showHideEmptyState(shouldShowEmpty: Boolean) {
        // Deferred until STARTED, so calls made while stopped are applied on return.
        lifecycleScope.launchWhenStarted {
            binding?.let { views ->
                ViewUtils.setVisible(views.alertListRv, !shouldShowEmpty)
                with(views.noAlertFound) {
                    ViewUtils.setVisible(root, shouldShowEmpty)
                    image.setImageResource(R.drawable.ic_no_result)
                    text.text = getString(R.string.no_alert_type_found)
                }
            }
        }
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // The != false check is true when the query is empty or anything in the chain is null, and
        // only then are the tabs toggled.
        if (binding?.alertSearchView?.query?.isEmpty() != false) {
            binding?.alertFilterTabs?.let { ViewUtils.setVisible(it, !hasFocus) }
            filterTabs?.let { tabs ->
                val position = if (hasFocus) {
                    // On focus, the current tab is remembered and position -1 is requested. On
                    // blur, the remembered position is restored.
                    savedTabPosition = tabs.selectedIndex
                    -1
                } else {
                    savedTabPosition
                }
                tabs.selectTab(tabs.getTabAt(position))
            }
        }
        // This analytics event is logged on every focus gain, whatever the query is.
        if (hasFocus) {
            Analytics.logEvent(
                "App_Alert_SearchPlaceholder",
                provider = Analytics.AnalyticsProvider.FIREBASE,
            )
        }
    }

    override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
        tab ?: return
        // The controller's index is stored before filtering, so later data updates re-apply the
        // same tab.
        filterController?.selectedIndex = tab.position
        filterChanged = true
        applyFilter(tab.position)
    }

    override fun onTabReselected(tab: CustomTabsBar.CustomTab?) {
        // no-op
    }

    override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
        // no-op
    }

    companion object {

        fun isFeatureEnabled(): Boolean {
            // A null permission value counts as disabled.
            return PermissionsManager.alertsReadable ?: false
        }
    }
}
