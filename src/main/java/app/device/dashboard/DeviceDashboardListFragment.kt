/*
 * Shows a searchable, paged list of devices with tabs that switch between assigned and unassigned
 * devices. The list, its counts and its loading and empty states come from DeviceListViewModel
 * LiveData, which observeViewModel turns into view changes. Search input, tab selection,
 * swipe-to-refresh and an event-bus refresh event all end in resetDashboardViews, which reloads
 * the paging source and the view model. The tab bar is built once, from the first device-count
 * emission, and later emissions only update its tabs. Confirming an unassign observes a request,
 * shows a toast with the outcome and then reloads the list.
 */
package app.device.dashboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.access.PermissionsManager
import app.callbacks.RefreshCallback
import app.common.ToastUtils
import app.di2.AppComponent
import app.landing.LandingBaseFragmentAnalytics
import app.landing.managers.FeatureManager
import app.listeners.SelectionListener
import app.navigation.IntentNavigator
import app.sheets.CustomTabsBar
import app.viewbinding.DeviceDashboardListBinding
import com.ixlevio.R
import com.ixlevio.device.filter.DeviceFilterController
import devices.viewmodel.DeviceListViewModel
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import app.device.DeviceListRefreshEvent
import utils.ViewUtils
import devices.model.DeviceCount
import model.DeviceItem

class DeviceDashboardListFragment : LandingBaseFragmentAnalytics(), SelectionListener,
    RefreshCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call
     * and does nothing while no view exists.
     */
    private var binding: DeviceDashboardListBinding? = null
    /**
     * Scoped to the fragment rather than to its view, so its LiveData outlives a destroyed view;
     * this is why each observe call checks for existing active observers first.
     */
    private val viewModel by viewModels<DeviceListViewModel>()
    /**
     * Stays null until the first device-count emission; observeViewModel uses that null to decide
     * between building the tabs and updating them.
     */
    private var filterView: CustomTabsBar? = null
    /**
     * Holds the pending debounced search, so a newer keystroke or onDestroyView can cancel it.
     */
    private var searchJob: Job? = null

    @Inject
    internal lateinit var activityNavigator: IntentNavigator
    private var filterController: DeviceFilterController? = null

    /**
     * Injection runs during construction, so activityNavigator is set before any observer or click
     * handler can use it.
     */
    init {
        AppComponent.getInstance()
            .getDashboardComponent()
            .inject(this)
    }

    override fun getCustomView(): View? {
        return this.binding?.root
    }

    override fun getScreenViewName(): String {
            return "App_DEVICES_Mainpage"
    }

    override fun getScreenClass(): String {
        return "Home"
    }

    override fun getAnalyticsScreenName(): String {
        // The capitalized device title fills %1$s; if capitalize yields "Devices", the name
        // becomes "App_Home_DevicesTab_click".
        return String.format(
            "App_Home_%1\$sTab_click", ViewUtils.capitalize(
                getString(R.string.device_title)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeviceDashboardListBinding.inflate(inflater)
        setHasOptionsMenu(true)
        // Registration happens on every view creation and is balanced by the unregister call in
        // onDestroyView.
        ViewUtils.registerEventBus(this)
        return createContentView(inflater, container, R.layout.device_dashboard_list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
        binding = null
        filterController = null
        filterView = null
        searchJob?.cancel()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the toolbar search item, since searching goes through the inline search view set
        // up in setupSearchView.
        menu.findItem(R.id.action_search)?.isVisible = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedEvent(event: DeviceListRefreshEvent) {
        // Only this exact message string reloads the list; any other DeviceListRefreshEvent is
        // ignored.
        if (event.message == "notify_refresh_device_list") {
            resetDashboardViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchView()
        observeViewModel()
        binding?.scanner?.setOnClickListener { handleScannerClick(it) }
    }

    /**
     * Resets the list state first, then attaches the view model's paging adapter and a scroll
     * listener that the view model builds from this layout manager.
     */
    private fun setupRecyclerView() {
        resetDashboardViews()
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = viewModel.pagingSource
        binding?.recyclerView?.addOnScrollListener(viewModel.createScrollListener(layoutManager))
    }

    override fun refresh() {
        // The setup waits until the fragment is resumed, so a refresh requested in the background
        // runs only when the screen is shown again.
        lifecycleScope.launchWhenResumed {
            setupRecyclerView()
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
    }

    override fun onRefresh() {
        resetDashboardViews()
    }

    private fun resetDashboardViews() {
        // Hides the "no devices" text and shows the empty container until refreshLive fires and
        // hides it again.
        binding?.emptyText?.let { ViewUtils.hide(it) }
        binding?.emptyContainer?.let { ViewUtils.show(it) }
        // The paging source is refreshed before the view model, so the adapter is reset before new
        // data is requested.
        viewModel.pagingSource.refresh()
        viewModel.refresh()
    }

    private fun applyFilters(devicefilter: DeviceCount) {
        lifecycleScope.launch {
            // The coroutine may run after the fragment has left the screen; without an active
            // fragment, neither the tabs nor the controller are created.
            if (isFragmentActive) {
                filterView = requireContext().let {
                    CustomTabsBar(it, binding?.tabsContainer)
                }
                // The controller gets this fragment as its SelectionListener and joins the
                // lifecycle as an observer, so it follows the fragment's lifecycle events.
                filterView?.let { view ->
                    filterController =
                        DeviceFilterController(
                            viewModel.getCalraLor(devicefilter),
                            view,
                            this@DeviceDashboardListFragment
                        )
                        .also { controller ->
                            lifecycle.addObserver(controller)
                        }
                }

                // Index 1 is the value that the assigned branch of onSelected handles.
                filterController?.selectTab(1)
            }

        }
    }

    private fun setupSearchView() {
        binding?.searchView?.queryHint = getString(R.string.device_search_hint)
        binding?.searchView?.let { ViewUtils.expandSearchView(it) }
        binding?.searchView?.let { ViewUtils.clearSearchFocus(it) }
        binding?.searchView?.let { ViewUtils.getSearchEditText(it) }?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Typing "a" then "b" within 500 ms cancels the job started for "a", so only "ab" is
            // stored as the filter and triggers a reload.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Debounce: only the last input within the delay triggers a reload
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(500L)
                    viewModel.filter = text.toString()
                    resetDashboardViews()
                }
            }

            override fun afterTextChanged(text: Editable?) {}
        })
    }

    private fun observeViewModel() {

        // Skips observing when the LiveData already has active observers, which keeps a single
        // observer when the view is created again.
        viewModel.devices.takeIf { !it.hasActiveObservers() }?.observe(viewLifecycleOwner,
            Observer { result ->
                if (result.isRefresh) {
                    // A refresh result resets the paging source before the new items are
                    // submitted, so they replace the old list instead of being added to it.
                    viewModel.pagingSource.refresh()
                }
                viewModel.submitList(result.items)
            })

        viewModel.deviceCountPair.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                // The first emission builds the tab bar from the pair's first value; later ones
                // only update the tab contents.
                if (filterView == null) applyFilters(it.first) else filterController?.setTabs(
                    viewModel.getCalraLor(it.first)
                )
            })

        viewModel.totalCount.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                // Each total-count emission opens device navigation, passing the emitted value as
                // the id and "source_details" as the source.
                activityNavigator.openDeviceNavigation(requireContext(), it, null, "source_details")
            })

        viewModel.changedDevice.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                showUnassignConfirmation(it)
            })

        viewModel.selectedDevice.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                navigateToSelectedVehicle(it)
            })

        viewModel.pagingLive.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                binding?.progressBar?.let { view ->
                    ViewUtils.setVisible(view, it)
                }
            })

        viewModel.loadingLive.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                // Any emission hides the progress indicator, whatever value it carries.
                hideProgress()
            })

        viewModel.refreshLive.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                binding?.emptyContainer?.let { view ->
                    ViewUtils.hide(view)
                }
            })

        viewModel.emptyLive.takeIf { !it.hasActiveObservers() }
            ?.observe(viewLifecycleOwner, Observer {
                binding?.emptyText?.let { view ->
                    ViewUtils.setVisible(view, it)
                }
                binding?.emptyText?.let { view ->
                    view.text =
                        if (viewModel.sortBy == ViewUtils.normalize(getString(R.string.assigned))) {
                            getString(R.string.no_assign_device)
                        } else {
                            getString(R.string.no_unassign_device)
                        }
                }
            })
    }

    private fun navigateToSelectedVehicle(vehicle: DeviceItem) {
        // A device whose id is null or does not convert to an Int opens nothing.
        vehicle.id?.toInt()?.let {
            activityNavigator.openDeviceNavigation(requireContext(), it, vehicle.name, "source_select_vehicle")
        }
    }

    private fun handleScannerClick(view: View) {
        // Opens navigation with no device id or name, marked with "source_scanner".
        activityNavigator.openDeviceNavigation(requireActivity(), null, null, "source_scanner")
    }

    private fun showUnassignConfirmation(device: DeviceItem) {

        AlertDialogHelper(
            requireContext(),
            "",
            getString(R.string.unassign_dialog_text),
            getString(R.string.unassign),
            getString(R.string.cancel_text).let(ViewUtils::capitalize),
            object : AssignDialogListener {
                override fun onConfirm() {
                    // The unassign request is sent only after the user confirms, and only for a
                    // device whose id converts to an Int.
                    device.id?.toInt()?.let {
                        viewModel.getDeviceDetails(it).takeIf { !it.hasActiveObservers() }
                            ?.observe(viewLifecycleOwner,
                                Observer { data ->
                                    if (data.value?.isSuccess == true) {
                                        ToastUtils.postShortToast(
                                            getString(
                                                R.string.unassign_success_text,
                                                device.name,
                                                device.vehicleNumber
                                            )
                                        )
                                    } else {
                                        // On failure with no value the error's message is shown;
                                        // with a value, its message is shown, or a generic error
                                        // text when that message is null.
                                        ToastUtils.postShortToast(
                                            if (data.value == null) {
                                                data.error?.message
                                            } else {
                                                data.value?.message
                                                    ?: getString(R.string.error_something_went_wrong)
                                            }
                                        )
                                    }
                                    // The list reloads after both success and failure, so the
                                    // shown rows match the server either way.
                                    resetDashboardViews()
                                })
                    }
                }

                // Cancelling dismisses the dialog and leaves the device and the list as they were.
                override fun onCancel() {
                }
            })
    }


    override fun onSelected(pos: Int) {
        // Tab 1 filters to assigned devices and tab 2 to unassigned ones; any other position
        // changes nothing and does not reload.
        when (pos) {
            1 -> {
                viewModel.sortBy = ViewUtils.normalize(getString(R.string.assigned))
                resetDashboardViews()
            }
            2 -> {
                viewModel.sortBy = ViewUtils.normalize(getString(R.string.unassigned))
                resetDashboardViews()
            }
            else -> {
            }
        }
    }

    companion object {
        fun newInstance(): DeviceDashboardListFragment {
            return DeviceDashboardListFragment()
        }

        fun isFeatureEnabled(): Boolean {
            // Both conditions must hold: the installation permissions must exist and be readable,
            // and the "portable_device_installations" feature must be on; null permissions give
            // false.
            return PermissionsManager.deviceInstallationPermissions?.isReadable == true &&
                    FeatureManager.getInstance().isFeatureEnabled("portable_device_installations")
        }
    }
}
