/*
 * Runs a drivers screen: a searchable driver list, a detail card for the selected driver, an
 * empty-state view and a floating add button shown only with write permission. The constructor
 * registers with EventBus, injects the repository, binds the views and loads drivers from
 * DriversDataManager. After that, the screen changes only through EventBus messages: a manager
 * refresh success reloads the list, and NoticeEvent messages select a driver or, after a create,
 * change, update or remove, ask the repository to refresh and close the progress dialog.
 * createProgressDialog must run before showAssignProgress, or no dialog appears. unregisterEvents
 * ends event delivery.
 */
package com.ixlevio.drivers.controller

import app.access.PermissionsManager
import android.content.Context
import android.util.Pair
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevio.R
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.drivers.model.creation.ChangeDriverRequest
import com.ixlevio.initlializer.notify.DriverManagerNotifier
import app.common.ToastUtils
import app.di2.AppComponent
import dialogs.TintedProgressDialog
import drivers.api.DriverRepository
import app.driver2.DriverCardController
import app.driver.DriverListAdapter
import app.drivers.DriversDataManager
import app.network.NetworkUtils
import app.notice.NoticeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.driver.sort.DriverNameSortType
import status.ReportStatusView
import viewbinding.ContentDriversBinding
import app.viewbinding.DriverDetailsBinding
import app.viewbinding.DriversBinding
import utils.ViewUtils

class DriversFragmentController(
    private val binding: DriversBinding,
    searchView: SearchView?,
    private val stopRefreshingCallback: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * Copy of the data manager's driver list, replaced on each refresh; emptiness drives the
     * empty-state view.
     */
    private var drivers: List<DriverModel> = mutableListOf()

    private var searchQuery: String? = null
    private val context = binding.root.context
    private var progressDialog: TintedProgressDialog? = null
    private var contentDriversBinding: ContentDriversBinding
    private var searchView: SearchView? = null
    private var searchListenerAttached = false
    private var emptyStateView: ReportStatusView? = null
    private var driverIdCardPresenter: DriverCardController? = null
    private var selectedDriver: DriverModel? = null

    lateinit var driversHttpApiService: DriverRepository

    private var driversAdapter: DriverListAdapter? = null

    /**
     * Order matters: injection must run before the lateinit repository is used. initEmptyState
     * must run before setupEmptyStateMessage configures that view. The adapter must exist before
     * refreshDrivers, or the first submit is skipped by the null-safe call.
     */
    init {
        ViewUtils.registerEventBus(this)
        injectDependencies()
        contentDriversBinding = ContentDriversBinding.bind(binding.root)
        initDriverIdCard(contentDriversBinding.contentDriverIdCardLayout)
        initEmptyState()
        setupEmptyStateMessage()
        this.searchView = searchView
        setupRecyclerView()
        // searchListenerAttached is still false during construction, so any non-null searchView
        // gets its listener here.
        if (!searchListenerAttached && searchView != null) attachSearchView(searchView)
        drivers = DriversDataManager.getInstance().getDrivers()
        refreshDrivers()
        setupFab()
    }

    /**
     * Reads the manager again rather than trusting the field, and does nothing when the result is
     * not a List.
     */
    private fun refreshDrivers() {
        (DriversDataManager.getInstance().getDrivers() as? List<DriverModel>)?.let { drivers ->
            this.drivers = drivers
            updateEmptyState()
            // An empty list is submitted as well, so the adapter's previous items are cleared.
            driversAdapter?.submitPendingData(drivers)
            setLoadingVisible(true)
            ViewUtils.show(contentDriversBinding.layout)
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        // Gives the adapter a name-sort type paired with the flag; what the flag changes is
        // decided by the adapter.
        driversAdapter?.setBaseSorter(Pair(DriverNameSortType(), visible))
    }

    private fun initDriverIdCard(driverDetailsBinding: DriverDetailsBinding) {
        driverIdCardPresenter = DriverCardController(driverDetailsBinding)
    }

    private fun initEmptyState() {
        emptyStateView = ReportStatusView(
            binding.root,
            context.getString(R.string.no_internet),
            context.getString(R.string.all_docs_displayed),
            context.getString(R.string.connect_internet_to_view)
        )
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val recyclerView = contentDriversBinding.recyclerView
        recyclerView.layoutManager = layoutManager
        // The adapter starts with the list loaded at construction; later data arrives through
        // submitPendingData.
        driversAdapter = DriverListAdapter(drivers)
        driversAdapter?.let { recyclerView.adapter = it }
    }

    private fun createSearchListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {
            /**
             * Submit and every text change both store the query and re-filter, so the list follows
             * typing without a submit.
             */
            override fun onQueryTextSubmit(newText: String): Boolean {
                searchQuery = newText
                searchDrivers(newText)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchQuery = newText
                searchQuery?.let { searchDrivers(it) }
                return true
            }
        }
    }

    private fun registerSearchListener() {
        searchView?.setOnQueryTextListener(createSearchListener())
    }

    private fun updateEmptyState() {
        // The refresh callback fires whether or not drivers exist.
        stopRefreshingCallback()
        if (drivers.isEmpty()) {
            emptyStateView?.show()
            emptyStateView?.showActionButton()
        } else {
            emptyStateView?.hide()
        }
    }

    // An id of -1 removes the selected driver from the vehicle it is currently assigned to
    private fun assignVehicle(id: Long) {
        if (id != -1L) {
            // The request carries the selected driver's unique id converted to Long, or null when
            // no driver has been selected.
            driversHttpApiService.changeDriverVehicle(
                id,
                ChangeDriverRequest(selectedDriver?.getUniqueId()?.toLong())
            )
        } else {
            // Without a current vehicle there is nothing to remove, so no request is sent and the
            // dialog opened by showAssignProgress is closed directly.
            if (selectedDriver?.vehicleId != null) {
                selectedDriver?.vehicleId?.let { vehicleId ->
                    driversHttpApiService.removeDriver(
                        vehicleId,
                        ChangeDriverRequest(selectedDriver?.getUniqueId()?.toLong())
                    )
                }
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    private fun fetchDrivers() {
        driversHttpApiService.refreshDrivers()
    }

    private fun selectDriver(driver: DriverModel) {
        selectedDriver = driver
        driverIdCardPresenter?.bindDriver(driver)
    }

    private fun setupEmptyStateMessage() {
        // The action text stays empty unless permissions exist and isWritable is true. A null
        // permission object or a false flag gives an empty action button label.
        var permissionText = ""
        PermissionsManager.driversPermissions?.let {
            if (it.isWritable == true) permissionText = context.getString(R.string.add_new_driver)
        }
        emptyStateView?.setTexts(context.getString(R.string.no_driver_added), "", permissionText)
        emptyStateView?.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_driver_gry_large))
        // Hidden until updateEmptyState or a failure event decides to show it.
        emptyStateView?.hide()
    }

    fun injectDependencies() {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private fun setupFab() {
        val fabButton = binding.addDriverFabLayout.fabButton
        // Null permissions count as not writable, so the button is hidden.
        ViewUtils.setVisible(fabButton, PermissionsManager.driversPermissions?.isWritable == true)
        fabButton.setOnClickListener {
            onFabClicked(it)
        }
    }

    private fun onFabClicked(view: View?) {
        EventBus.getDefault().post(NoticeEvent("open_add_driver"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun driverEvents(events: DriverManagerNotifier) {
        // Only the failure message is handled here; success for the same notifier type is handled
        // in onEventReceived.
        when (events.message) {
            "notify_driver_manager_refreshed_failure" -> {
                // With a network connection, a failed refresh is reported as a permission problem;
                // without one, the no-internet texts are restored.
                if (NetworkUtils.isNetworkAvailable()) {
                    emptyStateView?.setTexts(context.getString(R.string.you_do_not_have_permission), "", "")
                } else {
                    emptyStateView?.setTexts(
                        context.getString(R.string.no_internet),
                        "",
                        context.getString(R.string.connect_internet_to_view)
                    )
                }
                emptyStateView?.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_driver_gry_large))
                emptyStateView?.show()
                stopRefreshingCallback()
                // The add button is hidden after a failure and shown again only by a later refresh
                // success when permissions allow.
                ViewUtils.hide(binding.addDriverFabLayout.fabButton)
            }
            else -> {
            }
        }
    }

    /**
     * The dialog is shown before the request, so the success, failure or no-op path must dismiss
     * it.
     */
    fun showAssignProgress(driverId: Long) {
        progressDialog?.show()
        assignVehicle(driverId)
    }

    fun searchDrivers(query: String) {
        // Filtering is enabled on every search; nothing here disables it again, even for an empty
        // query.
        driversAdapter?.setFilterEnabled(true)
        driversAdapter?.setSearchQuery(query)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun itemClickEvent(driversEventBus: NoticeEvent) {
        when (driversEventBus.message) {

            "driver_layout_selected" -> {
                // The event object must be a DriverModel, or the cast throws ClassCastException.
                selectDriver(driversEventBus.`object` as DriverModel)
            }
            "create_driver_success" -> {
                // Each success branch asks the repository to refresh; the list itself changes only
                // when a refresh-success notifier reaches onEventReceived.
                reloadAfterChange()
                progressDialog?.dismiss()
            }
            "change_vehicle_success" -> {
                reloadAfterChange()
                progressDialog?.dismiss()
            }
            "change_vehicle_failure" -> {
                // As in the other failure branch, the dialog is dismissed here.
                ToastUtils.postShortToast(driversEventBus.`object` as String)
                progressDialog?.dismiss()
            }
            "update_driver_success" -> {
                reloadAfterChange()
                progressDialog?.dismiss()
            }
            "remove_driver_success" -> {
                reloadAfterChange()
                progressDialog?.dismiss()
            }
            "remove_driver_failure" -> {
                ToastUtils.postShortToast(driversEventBus.`object` as String)
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Not cancelable, so the user cannot dismiss it while a request is pending.
     */
    fun createProgressDialog(context: Context) {
        progressDialog = TintedProgressDialog(context)
        progressDialog?.apply {
            setMessage(context.getString(R.string.sending_progress))
            setCancelable(false)
        }
    }

    /**
     * Replaces any earlier view and registers a fresh listener on the new one.
     */
    fun attachSearchView(searchView: SearchView?) {
        this.searchView = searchView
        registerSearchListener()
        searchListenerAttached = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: DriverManagerNotifier) {
        when (event.message) {
            "notify_driver_manager_refreshed_success" -> {
                refreshDrivers()
                // Recomputes button visibility, undoing the hide done after a failed refresh when
                // the user can write.
                ViewUtils.setVisible(binding.addDriverFabLayout.fabButton, PermissionsManager.driversPermissions?.isWritable == true)
            }
            else -> {
            }
        }
    }

    fun unregisterEvents() {
        // Must be called when the screen goes away; the constructor registered this object, so
        // events keep arriving until then.
        ViewUtils.unregisterEventBus(this)
    }

    fun reloadAfterChange() {
        fetchDrivers()
    }

    /**
     * Behaves the same as reloadAfterChange; both only trigger a repository refresh.
     */
    fun reloadAfterRemove() {
        fetchDrivers()
    }
}
