/*
 * Shows a searchable list of service tasks, vehicles or vendors, chosen by the "entry_source"
 * argument, and hands the user's choice to other screens through EventBus events and navigation.
 * setupCreatedViews first stores the add-new destination, search hint and add-new label, then
 * builds the adapter for that source, attaches it to the RecyclerView with a SearchController, and
 * finally observes view-model LiveData that feeds the adapter through updateItems. Service tasks
 * are multi-select and confirmed with the bottom button through confirmSelection, while a vehicle
 * or vendor is taken on a single tap through handleSelectedItem. Typing text with no match can
 * open an add-new panel that creates a task inline or navigates to an add screen.
 */
package com.ixlevio.maintenanceReminders.fragments

import adapters.SelectionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.FlagListener
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import com.ixlevio.documents.fragments.DocumentSearchFragment
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ServiceTask
import com.ixlevio.maintenanceReminders.models.VendorModel
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel
import databinding.FragmentMaintenanceSearchBinding
import extensions.setEnabled as bindEnableButton
import extensions.gone
import extensions.setVisible
import extensions.show
import kotlinx.coroutines.launch
import listeners.ResponseListener
import org.greenrobot.eventbus.EventBus
import app.common.ToastUtils

@Suppress("TooManyFunctions")
class MaintenanceSearchFragment : DocumentSearchFragment(), FlagListener {
    /**
     * Set to null in onDestroyView; every access uses safe calls, so callbacks that arrive after
     * the view is gone do nothing.
     */
    private var binding: FragmentMaintenanceSearchBinding? = null
    /**
     * Destination used by addNewEntity for sources that navigate to an add screen; only
     * configureSearch sets it, so it stays 0 for an entry source that matches no branch.
     */
    private var actionId: Int = 0
    /**
     * Read by the setup*Search methods and showAddNewEntityView, so configureSearch must run
     * before them or these lateinit reads throw.
     */
    private lateinit var searchHint: String
    private lateinit var addNewText: String
    /**
     * Holds the last controller bound to the search view, so clearSearchController resets
     * whichever list is showing.
     */
    private var searchController: SearchController<ServiceTask>? = null
    private var serviceTaskAdapter: SelectionAdapter<ServiceTask>? = null
    private var vendorAdapter: SelectionAdapter<VendorModel>? = null
    private var vehicleAdapter: SelectionAdapter<VehicleDataModel>? = null
    private val viewModel: ServiceRecordActivityViewModel by activityViewModels()
    /**
     * The adapter reports whether anything is selected; the listener is re-bound on each call
     * along with the enabled state.
     */
    private val onSelectionToggle = ResponseListener<Boolean> { enable ->
        binding?.button?.bindEnableButton(enable, onSelectClickListener)
    }

    /**
     * Order matters: configureSearch fills the lateinit fields, the adapters must exist before
     * setupRecyclerView attaches them, and observing comes last so the first data lands in an
     * attached adapter.
     */
    override fun setupCreatedViews() {
        // Each source picks its add-new destination, hint and label; for example
        // SOURCE_SELECT_SERVICE_VENDOR uses the add-vendor action with the vendor hint.
        when (requireArguments().getString("entry_source")) {
            "SOURCE_SELECT_SERVICE_TASK",
            "SOURCE_SELECT_TASK_FROM_FILTERS",
            -> configureSearch(
                R.id.action_maintenanceSearchFragment_to_addVehicleFragment2,
                getString(R.string.search_service_task),
                getString(R.string.taptoadd_service_task),
            )
            "SOURCE_SERVICE_SCHEDULE_TASKS" -> configureSearch(
                R.id.action_maintenanceSearchFragment_to_addScheduleSelectServiceFragment,
                getString(R.string.search_service_task),
                getString(R.string.taptoadd_service_task),
            )
            "SOURCE_SERVICE_RECORD_VEHICLE" -> configureSearch(
                R.id.action_maintenanceSearchFragment_to_addVehicleFragment2,
                getString(R.string.search_vehicle_search_hint),
                getString(R.string.taptoadd_vehicle),
            )
            "SOURCE_SELECT_SERVICE_VENDOR" -> configureSearch(
                R.id.action_maintenanceSearchFragment_to_addVendorFragment,
                getString(R.string.search_vendor),
                getString(R.string.taptoadd_vendor),
            )
            "SOURCE_SERVICE_SCHEDULE_VEHICLE" -> configureSearch(
                R.id.action_maintenanceSearchFragment_to_addVehicleFragment,
                getString(R.string.search_vehicle_search_hint),
                getString(R.string.taptoadd_vehicle),
            )
        }

        setupSearchAdapters()
        setupRecyclerView()

        // Vehicle sources fall into the else branch too; observeVendors returns early for them,
        // and their data comes from the coroutine in setupSearchAdapters instead.
        when (requireArguments().getString("entry_source")) {
            "SOURCE_SELECT_SERVICE_TASK",
            "SOURCE_SERVICE_SCHEDULE_TASKS",
            "SOURCE_SELECT_TASK_FROM_FILTERS",
            -> observeServiceTasks()
            else -> observeVendors()
        }

        setToolbarTitle(requireArguments().getString("category"))
    }

    @Suppress("LongMethod")
    private fun setupSearchAdapters() {
        // Only the service-task adapter receives these pre-selected IDs.
        val preSelectedItemList =
            requireArguments().getIntegerArrayList("MULTIPLE_SELECTED_ITEM_LIST")
        when (requireArguments().getString("entry_source")) {
            "SOURCE_SELECT_SERVICE_TASK",
            "SOURCE_SERVICE_SCHEDULE_TASKS",
            "SOURCE_SELECT_TASK_FROM_FILTERS",
            -> {
                // Starts with no items; observeServiceTasks fills it later. The ServiceTask with a
                // null id is the header row.
                serviceTaskAdapter = SelectionAdapter<ServiceTask>(
                    emptyList(),
                    this,
                    { visible, value -> showAddNewEntityView(visible, value) },
                    { docSearch -> handleSelectedItem(docSearch) },
                    // Header row used for the "select all" entry
                    ServiceTask(null, getSelectionTitle()),
                    true,
                    preSelectedItemList,
                    onSelectionToggle,
                )
            }

            "SOURCE_SERVICE_RECORD_VEHICLE",
            "SOURCE_SERVICE_SCHEDULE_VEHICLE",
            -> {
                // The vehicle list is loaded asynchronously before its adapter is created
                lifecycleScope.launchWhenStarted {
                    // launchWhenStarted defers this until the lifecycle reaches STARTED, so it
                    // runs after setupRecyclerView has returned; that is why this branch attaches
                    // the adapter and search itself.
                    val vehicleList = viewModel.getAllVehicleListAsync().await()

                    if (vehicleList.isEmpty()) {
                        showEmptyState(true, getString(R.string.vehicle), R.drawable.ic_vehicle)
                    } else {
                        showEmptyState(false)

                        // No header or pre-selection here; a tap goes straight to
                        // handleSelectedItem.
                        val adapter = SelectionAdapter(
                            vehicleList,
                            this@MaintenanceSearchFragment,
                            { visible, value -> showAddNewEntityView(visible, value) },
                            { item -> handleSelectedItem(item) },
                        )
                        binding?.recyclerView?.adapter = adapter
                        setupVehicleSearch(adapter)
                        vehicleAdapter = adapter
                    }
                }
            }

            "SOURCE_SELECT_SERVICE_VENDOR" -> {
                vendorAdapter = SelectionAdapter<VendorModel>(
                    emptyList(),
                    this,
                    { visible, value -> showAddNewEntityView(visible, value) },
                    { docSearch -> handleSelectedItem(docSearch) },
                )
            }
        }
    }

    /**
     * The filters flow shows the selection-limit info text in the header instead of the "all
     * service tasks" label.
     */
    private fun getSelectionTitle(): String =
        when (requireArguments().getString("entry_source")) {
            "SOURCE_SELECT_TASK_FROM_FILTERS" ->
                getString(R.string.max_service_task_selection_info_text)

            else -> getString(R.string.all_service_tasks)
        }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // A null animator makes item updates redraw rows without change animations.
        binding?.recyclerView?.itemAnimator = null

        when (requireArguments().getString("entry_source")) {
            "SOURCE_SELECT_SERVICE_TASK",
            "SOURCE_SERVICE_SCHEDULE_TASKS",
            "SOURCE_SELECT_TASK_FROM_FILTERS",
            -> {
                // The button is visible but disabled until onSelectionToggle reports a selection.
                showSelectButton()
                serviceTaskAdapter?.let {
                    setupServiceTaskSearch(it)
                    binding?.recyclerView?.adapter = it
                }
            }

            else -> {
                // For vehicle sources vendorAdapter is still null, so nothing happens here.
                vendorAdapter?.let {
                    binding?.recyclerView?.adapter = it
                    setupVendorSearch(it)
                }
            }
        }
    }

    /**
     * Service-task sources match no branch below, so a tap there only clears the search; their
     * result leaves through confirmSelection.
     */
    private fun handleSelectedItem(item: Any?) {
        clearSearchController()

        // Only "entity_type" is forwarded to the next screen; the chosen item itself travels in
        // the EventBus event.
        val args = Bundle().apply {
            putString(
                "entity_type",
                requireArguments().getString("entity_type"),
            )
        }

        // If the item is not of the expected type, the cast yields null, so no event is posted but
        // navigation still happens.
        when (requireArguments().getString("entry_source")) {
            "SOURCE_SERVICE_RECORD_VEHICLE" -> {
                (item as? VehicleDataModel)?.let {
                    EventBus.getDefault().post(
                        ZenteRaEvent("SELECTED_VEHICLE_RECEIVED", it),
                    )
                }
                navigateTo(
                    R.id.action_maintenanceSearchFragment_to_addServiceRecordFragment,
                    args,
                )
            }

            "SOURCE_SELECT_SERVICE_VENDOR" -> {
                (item as? VendorModel)?.let {
                    EventBus.getDefault().post(
                        ZenteRaEvent("SELECTED_VENDOR_RECEIVED", it),
                    )
                }
                navigateTo(
                    R.id.action_maintenanceSearchFragment_to_addServiceRecordFragment,
                    args,
                )
            }

            "SOURCE_SERVICE_SCHEDULE_VEHICLE" -> {
                (item as? VehicleDataModel)?.let {
                    EventBus.getDefault().post(
                        ZenteRaEvent("SELECTED_VEHICLE_RECEIVED", it),
                    )
                }
                navigateTo(
                    R.id.action_maintenanceSearchFragment_to_addScheduleSelectServiceFragment,
                    args,
                )
            }
        }
    }

    private fun setupVehicleSearch(adapterInstance: SelectionAdapter<VehicleDataModel>) {
        // A null search text is ignored; any other text turns filtering on and applies it as the
        // query.
        val controller =
            SearchController<ServiceTask> { updatedSearchText: String? ->
                updatedSearchText?.let {
                    adapterInstance.setSearchEnabled(true)
                    adapterInstance.setSearchQuery(it)
                }
            }
        controller.bindSearchView(binding?.searchView)
        controller.setSearchHint(searchHint)
        // Registering with the view lifecycle lets the controller follow the view's lifecycle
        // events.
        viewLifecycleOwner.lifecycle.addObserver(controller)
        searchController = controller
    }

    private fun setupVendorSearch(adapterInstance: SelectionAdapter<VendorModel>) {
        // Starts the vendor load; the result arrives through vendorsLiveData, which observeVendors
        // watches.
        viewModel.getAllVendors()
        val controller =
            SearchController<ServiceTask> { updatedSearchText: String? ->
                updatedSearchText?.let {
                    adapterInstance.setSearchEnabled(true)
                    adapterInstance.setSearchQuery(it)
                }
            }
        controller.bindSearchView(binding?.searchView)
        controller.setSearchHint(searchHint)
        viewLifecycleOwner.lifecycle.addObserver(controller)
        searchController = controller
    }

    private fun setupServiceTaskSearch(adapterInstance: SelectionAdapter<ServiceTask>) {
        val controller =
            SearchController<ServiceTask> { updatedSearchText: String? ->
                updatedSearchText?.let {
                    adapterInstance.setSearchEnabled(true)
                    adapterInstance.setSearchQuery(it)
                }
            }
        controller.bindSearchView(binding?.searchView)
        controller.setSearchHint(searchHint)
        viewLifecycleOwner.lifecycle.addObserver(controller)
        searchController = controller
    }

    private fun showSelectButton() {
        binding?.button?.show()
        binding?.button?.bindEnableButton(false, onSelectClickListener)
    }

    private fun observeVendors() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.vendorsLiveData.observe(
            viewLifecycleOwner,
        ) { vendorList ->
            vendorList?.let { list ->
                if (requireArguments().getString("entry_source") !=
                    "SOURCE_SELECT_SERVICE_VENDOR"
                ) {
                    return@observe
                }
                // An empty vendor list shows the empty-state panel with the vendor label and icon
                // instead of the list.
                if (list.isEmpty()) {
                    showEmptyState(true, getString(R.string.vendor), R.drawable.ic_vendor_icon)
                } else {
                    showEmptyState(false)
                    vendorAdapter?.updateItems(list)
                }
            }
        }
    }

    /**
     * selectedItems is null when no task adapter exists; the event is posted regardless.
     */
    private fun confirmSelection() {
        val selectedItems = serviceTaskAdapter?.getSelectedItems()
        EventBus.getDefault().post(
            ZenteRaEvent(
                "SERVICE_TASK_SELECTED_LIST_RECEIVED",
                selectedItems,
            ),
        )
        if (requireArguments().getString("entry_source") ==
            "SOURCE_SELECT_TASK_FROM_FILTERS"
        ) {
            // The filters flow returns to the previous screen rather than navigating forward.
            requireActivity().onBackPressed()
        } else {
            // SOURCE_SELECT_SERVICE_TASK goes to the add-service-record screen; any other source
            // reaching here goes to the schedule service-selection screen.
            val argsresId = if (requireArguments().getString("entry_source") ==
                "SOURCE_SELECT_SERVICE_TASK"
            ) {
                R.id.action_maintenanceSearchFragment_to_addServiceRecordFragment
            } else {
                R.id.action_maintenanceSearchFragment_to_addScheduleSelectServiceFragment
            }
            navigateTo(
                argsresId,
                Bundle().apply {
                    putString(
                        "entity_type",
                        requireArguments().getString("entity_type"),
                    )
                },
            )
        }
    }

    private fun observeServiceTasks() {
        // Asks for a fresh task list on every call; the observer below is added only once, so
        // later calls just refresh the data it receives.
        viewModel.getServiceTask()
        val serviceTasks = viewModel.tasksLiveData
        val owner = viewLifecycleOwner
        val observer = Observer<List<ServiceTask>?> { tasks ->
            tasks?.let {
                when {
                    it.isEmpty() ->
                        showEmptyState(
                            true,
                            getString(R.string.service_tasks),
                        )
                    else -> {
                        showEmptyState(false)
                        serviceTaskAdapter?.updateItems(it)
                    }
                }
            }
        }
        // Avoid stacking observers when the task list is refreshed again
        if (!serviceTasks.hasActiveObservers()) {
            serviceTasks.observe(owner, observer)
        }
    }

    /**
     * Switches between the list and the add-new panel; the click listener captures inputText, so
     * tapping adds exactly the text shown in emptyTitle.
     */
    private fun showAddNewEntityView(visible: Boolean, inputText: String) {
        lifecycleScope.launch {
            binding?.emptyContainer?.setVisible(visible)
            binding?.recyclerView?.setVisible(!visible)

            if (visible) {
                if (requireArguments().getString("entry_source") ==
                    "SOURCE_SELECT_TASK_FROM_FILTERS"
                ) {
                    // The filters flow offers no add option, so the panel is hidden again while
                    // the list stays hidden.
                    binding?.emptyContainer?.gone()
                } else {
                    binding?.emptyTitle?.text = inputText
                    binding?.addNewButton?.text = addNewText
                    binding?.addNewButton?.setOnClickListener {
                        addNewEntity(inputText)
                        clearSearchController()
                    }
                }
            }
        }
    }

    /**
     * Task sources create the task in place; all others navigate to actionId. For example, vendor
     * source text "Garage A" opens the add-vendor screen with entity_value "Garage A". A null
     * input from the empty-state action makes fetchServiceTask do nothing for task sources.
     */
    private fun addNewEntity(inputText: String?) {
        when {
            requireArguments().getString("entry_source") ==
                "SOURCE_SELECT_SERVICE_TASK" || requireArguments().getString("entry_source") ==
                "SOURCE_SERVICE_SCHEDULE_TASKS" ->
                fetchServiceTask(inputText)
            else -> {
                navigateTo(
                    actionId,
                    Bundle().apply {
                        putString("entity_value", inputText)
                        putString(
                            "entry_source",
                            requireArguments().getString("entry_source"),
                        )
                        putString(
                            "entity_type",
                            requireArguments().getString("entity_type"),
                        )
                    },
                )
            }
        }
    }

    /**
     * When the new task has an id, it is added to the adapter's selected IDs and the select button
     * state is refreshed, so the new task comes back already selected.
     */
    private fun fetchServiceTask(inputText: String?) {
        inputText?.let {
            val addedTask = viewModel.addServiceTask(it)
            // An observer is added only when the returned LiveData has no active one; it is bound
            // to the fragment, not to the view lifecycle.
            if (!addedTask.hasActiveObservers()) {
                addedTask.observe(this) { response ->
                    if (response.error != null) {
                        ToastUtils.postShortToast(response.error?.message)
                    } else {
                        response.value?.id?.let { itemID ->
                            serviceTaskAdapter?.getSelectedIds()?.add(itemID)
                            onSelectionToggle.onResponse(
                                serviceTaskAdapter?.getSelectedIds()?.isNotEmpty(),
                            )
                        }
                        // Reloads the task list so the new task appears; the existing
                        // tasksLiveData observer receives it.
                        observeServiceTasks()
                    }
                }
            }
        }
    }

    /**
     * Must run before the search and add-new setup, which read these fields.
     */
    private fun configureSearch(
        actionId: Int,
        searchHint: String,
        addNewText: String,
    ) {
        this.actionId = actionId
        this.searchHint = searchHint
        this.addNewText = addNewText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the view-bound references here keeps them from outliving the view.
        binding = null
        serviceTaskAdapter = null
        searchController = null
    }

    private fun clearSearchController() {
        searchController?.clearSearch()
    }

    /**
     * Returns early when there is no binding. typeName fills both the title and the action text;
     * the action always calls addNewEntity(null).
     */
    private fun showEmptyState(show: Boolean, typeName: String? = null, iconRes: Int? = null) {
        with(binding?.emptyLayout ?: return) {
            root.setVisible(show)
            if (show) {
                title.text =
                    getString(R.string.no_item_added_yet, typeName)
                iconRes?.let { icon.setImageResource(it) }
                action.text =
                    getString(R.string.click_here_add_item, typeName)
                action.setOnClickListener { addNewEntity(null) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMaintenanceSearchBinding.inflate(inflater)
        return binding?.root
    }

    override val screenTitle: String get() = "Document Search Fragment"

    override fun onEnabledChanged(enabled: Boolean) {
        // The container is hidden only when enabled is false and the loader value is exactly
        // false; for example, enabled false with loader null keeps it visible.
        val shouldShowProgress = !enabled && viewModel.showLoaderLiveData.value == false
        binding?.progressContainer?.setVisible(!shouldShowProgress)
    }

    companion object

    /**
     * Read only when a click or toggle happens after construction, so declaring it after
     * onSelectionToggle is not a problem.
     */
    private val onSelectClickListener =
        View.OnClickListener { confirmSelection() }
}
