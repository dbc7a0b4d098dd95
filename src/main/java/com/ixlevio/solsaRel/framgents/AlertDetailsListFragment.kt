/*
 * Shows a paged, filterable and searchable list of alerts for one alert id, with results delivered
 * through EventBus rather than returned from calls. setupCreatedViews reads the fragment arguments
 * into an activity-scoped view model, which shares time parameters and the filter id with the
 * filter screen, and into a fragment-scoped list view model. It then wires the filter button,
 * search box, LiveData observers and recycler view, and only then starts the first load. Each
 * received page goes through receivedAlertsEvent into the list view model, whose loading, empty
 * and count LiveData drive the views here. The binding exists only between onCreateView and
 * onDestroyView, which is why every view access is null-safe.
 */
package com.ixlevio.solsaRel.framgents

import analytics.Analytics
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import app.base.PagedResult
import bindings.AlertDetailsListBinding
import callbacks.AlertDetailsCallbacks
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertDetail
import com.ixlevio.solsaRel.model.AlertListEvents
import extensions.hide
import extensions.observeSafe
import extensions.registerEventBus
import extensions.setVisible
import extensions.show
import extensions.unregisterEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import solsaRel.bottomSheet.AlertDetailBottomSheet
import app.common.ToastUtils
import alerts.viewmodel.AlertDetailListViewModel
import alerts.viewmodel.AlertsAndSubscriptionViewModel

/**
 * Fragment for displaying a detailed list of alerts.
 *
 * Manages:
 * - Recycler view
 * - Filtering UI
 * - Empty state
 * - Loading state
 * - Alert detail opening
 */
class AlertDetailsListFragment : BaseNavigationFragment(), AlertDetailsCallbacks {

    /**
     * Binding for layout.
     */
    var binding: AlertDetailsListBinding? = null
        /**
         * Readable from outside but set only here; it is null after onDestroyView until the next
         * inflate.
         */
        private set

    /**
     * Shared parent view model.
     */
    private val detailViewModel: AlertsAndSubscriptionViewModel by activityViewModels()

    /**
     * List level view model.
     */
    private val listViewModel: AlertDetailListViewModel by viewModels()

    /**
     * Current alert title.
     */
    private var alertTitle: String = ""

    /**
     * Job used for debounce search.
     */
    private var searchJob: Job? = null

    /**
     * Initializes filter button and default arguments.
     */
    private fun setupFilterButton() {
        // The container starts hidden; updateEmptyState later decides whether the filter button
        // and search box are shown.
        binding?.filterLayout?.container?.hide()
        binding?.filterLayout?.filtersCount?.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_red_10dp
            )
        binding?.filterLayout?.container?.setOnClickListener {
            onFilterClick(it)
        }
        val arguments = requireArguments()
        // The time range from the arguments is applied only when isSelectAll is false; otherwise
        // whatever range the shared view model already holds is kept.
        if (!detailViewModel.isSelectAll) {
            detailViewModel.updateTimeRange(
                arguments.getInt("key_selected_date_index"),
                arguments.getLong("key_selected_start_time"),
                arguments.getLong("key_selected_end_time"),
                true
            )
        }
    }

    private fun onFilterClick(view: View){

        Analytics.logEvent(
            "App_Alert_Data_Filter_Click",
            provider = Analytics.AnalyticsProvider.FIREBASE
        )

        // Copies the applied values into the working timeParams before navigating. putAll
        // overwrites matching keys but leaves keys that exist only in timeParams untouched.
        detailViewModel.timeParams.putAll(
            detailViewModel.appliedTimeParams
        )

        openFilters()
    }

    /**
     * Reads arguments and applies them to the view models.
     */
    private fun readArguments() {
        // Bundle.getString returns null for a missing key, so the title falls back to the string
        // resource.
        alertTitle = requireArguments().getString("key_alert_title")
            ?: getString(R.string.passbook_alerts)
        // Bundle.getLong returns 0 when the key is missing, so the filter id and selected vehicle
        // id become 0 in that case.
        detailViewModel.filterId = requireArguments().getLong("key_alert_id")
        listViewModel.selectedVehicleId = detailViewModel.filterId
        setToolbarTitle(alertTitle)
        listViewModel.alertsPager.setTitle(alertTitle)
        // The same title is also stored as the shared search text.
        detailViewModel.searchText = alertTitle
    }

    /**
     * Initializes observers.
     */
    private fun observeContainerVisibility() {
        listViewModel.filtersApplied.observeSafe(viewLifecycleOwner) {
            binding?.filtersContainer?.setVisible(it)
        }
    }

    private fun observeResultCount() {
        listViewModel.filteredCount.observeSafe(viewLifecycleOwner) {
            binding?.filterLayout?.filtersCount?.text =
                it.toString()
            // The text is updated for every count, but the badge is shown only when the count is
            // non-zero.
            binding?.filterLayout?.filtersCount?.setVisible(it != 0)
        }
    }

    private fun observeFilterState() {
        listViewModel.filterState.observeSafe(viewLifecycleOwner) {
            // Mirrors filterState into filtersApplied, so the filters container visibility set in
            // observeContainerVisibility follows filterState.
            listViewModel.filtersApplied.value = it
        }
    }

    private fun observeProgress() {
        listViewModel.loadingLive.observeSafe(viewLifecycleOwner) {
            binding?.progressBar?.setVisible(it)
        }
    }

    private fun observeEmptyState() {
        listViewModel.emptyLive.observeSafe(viewLifecycleOwner) {
            // The empty view is shown only when emptyLive is true and the pager holds no rows. A
            // late empty signal therefore cannot hide rows that are already loaded.
            updateEmptyState(it && listViewModel.alertsPager.items.isEmpty())
        }
    }

    private fun observeDataChanges() {
        detailViewModel.filterCount.observeSafe(viewLifecycleOwner) {
            // Only a filter count of exactly 1 redraws the adapter; every other value is ignored.
            if (it == 1) {
                listViewModel.alertsPager.notifyDataSetChanged()
            }
        }
    }

    /**
     * Navigate to filter screen.
     */
    private fun openFilters() {
        navigateTo(R.id.action_alertDetailsFragment_to_alertFiltersFragment)
    }

    private fun setupRecyclerView() {
        val layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        binding?.recyclerView?.layoutManager = layoutManager
        // The pager held by the list view model acts as the adapter. It outlives this view, and
        // its listener is set again to this fragment on every view creation.
        binding?.recyclerView?.adapter = listViewModel.alertsPager.apply {
            setListener(this@AlertDetailsListFragment)
        }
        // Scroll handling comes from the view model and is built around this same layout manager.
        binding?.recyclerView?.addOnScrollListener(
            listViewModel.createScrollListener(layoutManager)
        )
    }

    /**
     * Updates empty state.
     */
    private fun setEmptyMessage(iconResId: Int, message: String) {
        // The icon goes in the top drawable slot, so it appears above the message.
        binding?.emptyText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(
                requireContext(),
                iconResId
            ),
            null,
            null
        )
        binding?.emptyText?.text = message
    }

    /**
     * Initializes search.
     */
    private fun setupSearch() {
        binding?.searchView?.hide()

        binding?.searchView?.show()
        binding?.searchView?.apply {
            editText?.addTextChangedListener(

                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Cancelling the pending job means only the last change within 500 ms
                        // takes effect. For example, typing "A" then "B" quickly cancels the job
                        // for "A", and after 500 ms vehicleNumber becomes "AB".
                        searchJob?.cancel()
                        searchJob =
                            lifecycleScope.launchWhenCreated {
                                // Small debounce to batch fast typing
                                delay(500)
                                // The vehicle number is stored even without focus, but the list is
                                // reloaded only while the field has focus. Text set
                                // programmatically without focus therefore does not trigger a
                                // load.
                                listViewModel.vehicleNumber = s.toString()

                                if (binding?.searchView?.editText?.hasFocus() == true) {
                                    listViewModel.applyFilters(
                                        detailViewModel.appliedTimeParams,
                                    )
                                    // Hides any previous empty message while the new results are
                                    // pending.
                                    binding?.emptyText?.hide()
                                }
                            }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                },
            )
        }
    }

    private fun updateEmptyState(shouldShowEmptyState: Boolean) {
        binding?.emptyText?.setVisible(shouldShowEmptyState)
        binding?.recyclerView?.setVisible(!shouldShowEmptyState)
        // A non-empty vehicle number selects the no-result message; a null or empty one selects
        // the no-alert message.
        if (!listViewModel.vehicleNumber.isNullOrEmpty()) {
            setEmptyMessage(
                R.drawable.ic_no_result,
                getString(R.string.no_data_found),
            )
        } else {
            setEmptyMessage(
                R.drawable.ic_no_data,
                getString(R.string.no_alert_present),
            )
        }

        // Filter and search are hidden only when the count is zero, the list is empty
        // and no vehicle number has been set.
        val totalFiltered = listViewModel.filteredCount.value
        // Only null counts as "not applied", so an empty string left after clearing the search
        // still counts as applied. With count 0 and an empty list, null hides the filter and
        // search, but "" keeps them visible.
        val isVehicleNumberApplied = listViewModel.vehicleNumber != null
        val hidePrimaryChrome = (totalFiltered == 0 && shouldShowEmptyState && !isVehicleNumberApplied)
        binding?.filterLayout?.container?.setVisible(!hidePrimaryChrome)
        binding?.searchView?.setVisible(!hidePrimaryChrome)
    }

    /**
     * The initial load runs last, after the adapter, scroll listener and observers are in place.
     */
    override fun setupCreatedViews() {
        readArguments()
        setupFilterButton()
        setupSearch()
        observeResultCount()
        observeFilterState()
        observeContainerVisibility()
        observeProgress()
        observeEmptyState()
        observeDataChanges()
        setupRecyclerView()
        listViewModel.applyFilters(detailViewModel.appliedTimeParams)
    }

    override val screenTitle: String
        get() = "Alerts details fragment"

    /**
     * Inflates the layout and registers for events.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with the fragment's own layoutInflater and without attaching to the container.
        // EventBus registration is paired with the unregister in onDestroyView.
        binding = AlertDetailsListBinding.inflate(layoutInflater)
        registerEventBus(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
        // Drops the binding so no view references are held once the view is gone.
        binding = null
    }

    /**
     * MAIN thread mode delivers events on the UI thread, where the view and LiveData updates below
     * run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivedAlertsEvent(alertsEvents: AlertListEvents) {
        when (alertsEvents.message) {
            "alert_detail_list_received" -> {
                val alertResponse = alertsEvents.`object` as PagedResult<AlertDetail>
                // Hands the list view model a mutable copy of the page's items together with its
                // refresh flag.
                listViewModel.updateAlertsList(alertResponse.items.toMutableList(), alertResponse.isRefresh)
                val eventId = requireArguments().getString("key_event_id")
                // When the fragment was opened with an event id, each received page is searched
                // for the item whose id string equals it. The first match opens its detail sheet.
                if (eventId != null) {
                    alertResponse.items.firstOrNull { it.id.toString() == eventId }
                        ?.let { detail ->
                            openAlertDetail(
                                eventId = eventId,
                                supportVt = detail.supportVt,
                                alertClass = detail.alertClass
                            )
                            // Removing the key means later pages do not reopen the sheet. If a
                            // page has no match, the key stays and the next page is checked.
                            requireArguments().remove("key_event_id")
                        }
                }
            }
            "alert_list_received_failed" -> {
                // The safe cast passes null to the toast helper when the payload is not a String.
                ToastUtils.postShortToast(alertsEvents.`object` as? String)
            }
        }
    }

    /**
     * Opens alert detail bottom sheet.
     */
    override fun openAlertDetail(
        eventId: String?,
        supportVt: Boolean?,
        alertClass: String?,
    ) {
        // The sheet is shown in the child fragment manager under a fixed tag.
        AlertDetailBottomSheet.newInstance(
            alertId = eventId,
            supportVideo = supportVt,
            alertType = alertClass,
        ).show(childFragmentManager, "ALERT_DETAIL_BOTTOM_SHEET")
    }
}
