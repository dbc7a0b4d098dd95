/*
 * Shows a paged, searchable list of service schedules whose items live in the view model's
 * dataSource, which serves as the RecyclerView adapter. setupCreatedViews wires up the create
 * button, search box, list and LiveData observers, then starts a refresh only when the list has no
 * items. Loaded pages arrive as ZenteRaEvent bus messages and are handed to the view model, while
 * a sticky ScheduleDetailEvent triggers a reload. The loader shown by refreshSchedules is hidden
 * by the loadingLive or emptyLive observer. Tapping a schedule navigates to its detail screen with
 * its ids in a bundle.
 */
package com.ixlevio.maintenanceReminders.fragments

import app.access.PermissionsManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import app.base.PagedResult
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ScheduleDetailEvent
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import databinding.ServiceScheduleListBinding
import app.di2.AppComponent
import extensions.getAutoCompleteTextView
import extensions.hide
import extensions.registerEventBus
import extensions.setVisible
import extensions.setupSearchClear
import extensions.setupSearchFocus
import extensions.show
import extensions.unregisterEventBus
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.zentera.ServiceScheduleListViewModel

class ServiceScheduleListFragment : BaseNavigationFragment() {

    lateinit var binding: ServiceScheduleListBinding

    /**
     * Pending debounce coroutine for the search box; it is replaced on every keystroke and
     * cancelled in onDestroyView.
     */
    private var searchJob: Job? = null

    @Inject
    lateinit var activityNavigator: IntentNavigator

    private val viewModel: ServiceScheduleListViewModel by viewModels()

    init {
        // Injection runs at construction, so activityNavigator is set before any view or click
        // handler can use it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ServiceScheduleListBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        registerEventBus(this)
        return binding.root
    }

    /**
     * The loader shown here stays visible until the loadingLive or emptyLive observer hides it
     * once the view model reports back.
     */
    private fun refreshSchedules() {
        binding.llLoader.show()
        viewModel.refresh()
    }

    fun setupRecyclerView() {
        val layout = LinearLayoutManager(binding.root.context)
        binding.serviceScheduleRv.layoutManager = layout
        binding.serviceScheduleRv.show()

        // The adapter belongs to the view model, so loaded items survive view recreation; it is
        // detached again in onDestroyView.
        binding.serviceScheduleRv.adapter = viewModel.dataSource

        binding.serviceScheduleRv.addOnScrollListener(viewModel.createScrollListener(layout))
    }

    private fun observeFilterCount() {
        // The guard stops a second observer from being added, and observers tied to a destroyed
        // viewLifecycleOwner are removed, so a recreated view registers again.
        if (!viewModel.loadingLiveData.hasObservers()) {
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                if (viewModel.vehicleIds.isNullOrEmpty() && viewModel.uniqueIds.isNullOrEmpty()) {
                    binding.filtersCountTv.hide()
                    return@observe
                }
                // Counts how many filter lists are set: vehicle ids alone gives 1, and both lists
                // set gives 2.
                val filtersCount = listOf(
                    viewModel.vehicleIds,
                    viewModel.uniqueIds,
                ).count { !it.isNullOrEmpty() }
                binding.filtersCountTv.show()
                binding.filtersCountTv.text = filtersCount.toString()
            }
        }
    }


    private fun observeLoading() {
        if (!viewModel.loadingLive.hasObservers()) {
            viewModel.loadingLive.observe(viewLifecycleOwner) {
                binding.llLoader.hide()
            }
        }
    }

    private fun observeScheduleSelection() {
        if (!viewModel.scheduleEvents.hasObservers()) {
            viewModel.scheduleEvents.observe(viewLifecycleOwner, { schedule ->

                val bundle = Bundle()
                val scheduleId = schedule?.id
                val truckId = schedule?.truckId

                // If either id is null the bundle stays empty, but navigation to the detail screen
                // still happens.
                if (scheduleId != null && truckId != null) {
                    bundle.putInt("schedule_id", scheduleId.toInt())
                    bundle.putLong("truck_id", truckId)
                }

                navigateTo(
                    R.id.action_serviceScheduleFragment_to_serviceScheduleDetailFragment, bundle
                )
            })
        }
    }

    private fun observeEmptyState() {
        viewModel.emptyLive.observe(viewLifecycleOwner) {
            binding.llLoader.hide()
            updateEmptyState(it)
        }
    }

    private fun setupCreateButton() {
        // A null permissions object counts as not writable, which hides the button.
        val isStaffWritable = PermissionsManager.maintenancePermissions?.isWritable == true
        if (isStaffWritable) {
            binding.continueButton.show()
            binding.continueButton.text = getString(R.string.create_new_schedule)
            binding.continueButton.setOnClickListener {
                activityNavigator.openAddServiceSchedule(requireActivity(), Bundle().apply {
                    putString(
                        "category", getString(R.string.add_schedule)
                    )
                    putString(
                        "entry_source",
                        "SOURCE_SERVICE_SCHEDULE_LIST"
                    )
                })
            }
        } else {
            binding.continueButton.hide()
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // Without a filter the search bar is hidden on an empty list because there is nothing to
        // search. With a filter it stays visible so the query can be changed, and the empty
        // message says no results were found.
        if (viewModel.hasNoFilter()) {
            binding.searchView.setVisible(!isEmpty)
            binding.noServiceScheduleLayout.heading.text = getString(R.string.no_service_schedules_heading)
            binding.noServiceScheduleLayout.subheading.text = getString(R.string.no_service_schedules_subheading)
        } else {
            binding.searchView.show()
            binding.noServiceScheduleLayout.heading.text = getString(R.string.no_schedules_search_result_heading)
            binding.noServiceScheduleLayout.subheading.text = getString(R.string.no_schedules_search_result_subheading)
        }

        binding.noServiceScheduleLayout.root.setVisible(isEmpty)
        binding.serviceScheduleRv.setVisible(!isEmpty)
    }

    override fun setupCreatedViews() {
        setupCreateButton()
        setupSearchView()
        setupRecyclerView()
        observeLoading()
        observeScheduleSelection()
        observeEmptyState()
        observeFilterCount()

        //if list is empty, start refresh
        if (viewModel.dataSource.items.isEmpty()) {
            // This is skipped when items remain from an earlier view, so coming back to this
            // screen does not reload the list.
            refreshSchedules()
        }
    }


    private fun setupSearchView() {
        binding.searchView.queryHint = getString(R.string.search_reminder_text)
        val autoCompleteTextView = binding.searchView.getAutoCompleteTextView()

        binding.searchView.setupSearchFocus()
        binding.searchView.setupSearchClear()
        autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending job, so typing "oil" quickly gives a single
                // refresh 500 ms after the last letter. The query is stored even without focus,
                // but the list only reloads while the field is focused.
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(500L)
                    viewModel.query = s.toString()
                    if (autoCompleteTextView.hasFocus()) {
                        refreshSchedules()
                    }

                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDestroyView() {
        // The adapter is detached before super so the view model's adapter lets go of the
        // RecyclerView that is being destroyed.
        binding.serviceScheduleRv.adapter = null
        super.onDestroyView()
        searchJob?.cancel()
        unregisterEventBus(this)
    }

    /**
     * Because delivery is sticky, an event posted while this view was gone is handled on
     * registration. It is removed after use so it is not replayed on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onZenteRaEvent(event: ScheduleDetailEvent) {
        if (event.message == "update_schedule_list") {
            refreshSchedules()
            EventBus.getDefault().removeStickyEvent(event)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedZenteRaEvent(event: ZenteRaEvent) {
        if (event.message == "schedule_list_received") {
            // Unchecked cast: object is assumed to hold a PagedResult of ServiceSchedule.
            val pagedResult = event.`object` as PagedResult<ServiceSchedule>

            // A null isRefresh is treated as false, so existing items are not cleared before the
            // new page is submitted.
            if (pagedResult.isRefresh == true) {
                viewModel.dataSource.clearItems()
            }
            viewModel.submitList(pagedResult.items)
        }
    }

    /**
     * Returns the same text as getFragmentName.
     */
    override val screenTitle: String get() = "Service Schedule List Fragment"

    fun getFragmentName(): String {
        return "Service Schedule List Fragment"
    }


}
