/*
 * Shows a searchable, multi-select list of alert filter types in a bottom sheet and writes the
 * chosen filters into a view model shared with the host activity. When the view is created, the
 * sheet expands, sets up its buttons and observes the filter list response from a fragment-scoped
 * view model. When data arrives, the list is stored, the adapter and search view are built, and
 * earlier selections are marked again by id. The adapter reports selection changes through a
 * callback that updates the apply button. Apply copies the matching filters to the shared model,
 * reset clears that model, and both then dismiss the sheet.
 */
package alerts.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.solsaRel.model.FilterListDataModel
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import com.ixlevio.common.controller.SearchController
import app.cache.ExpirableData
import alerts.ui.SubscriptionAlertFilterAdapter
import alerts.viewmodel.SubscriptionAlertFilterViewModel
import alerts.viewmodel.SubscriptionSelectionViewModel
import app.common.KeyboardUtils
import app.common.ToastUtils
import app.sheets.ThemedSheetFragment
import app.viewbinding.SubscriptionFilterBottomSheetBinding
import callback.ResponseCallback
import extensions.makeGone
import extensions.makeVisible
import utils.ViewUtils
import kotlinx.coroutines.launch

class SubscriptionFilterBottomSheet : ThemedSheetFragment() {
    companion object {
        /**
         * Creates a new instance of SubscriptionFilterBottomSheet
         */
        fun newInstance(): SubscriptionFilterBottomSheet {
            return SubscriptionFilterBottomSheet()
        }
    }

    /**
     * Cleared in onDestroyView, and every use goes through safe calls, so any call after the view
     * is destroyed does nothing.
     */
    private var binding: SubscriptionFilterBottomSheetBinding? = null

    /**
     * Stays null until filter data arrives, so applySelection and search updates do nothing before
     * then.
     */
    private var adapter: SubscriptionAlertFilterAdapter? = null

    /**
     * Kept as one instance so the same listener is passed each time the selection state changes
     * the apply button.
     */
    private val applyClickListener = View.OnClickListener { onApplyClicked(it) }

    /**
     * Scoped to the activity, so the selected filters outlive this sheet and are visible to the
     * activity and its other fragments.
     */
    private val filterViewModel: SubscriptionSelectionViewModel by activityViewModels()

    private val alertsViewModel: SubscriptionAlertFilterViewModel by viewModels()

    /**
     * Callback for filter selection changes
     */
    private val enabledChangeCallback = ResponseCallback<Boolean> { isEnabled ->
        updateApplyButton(isEnabled)
    }

    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SubscriptionFilterBottomSheetBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }


    /**
     * Sets up the window properties for the bottom sheet
     */
    override fun initViews() {
        setSheetBackground(R.drawable.bg_savings_calculator_white)
        dialog?.window?.let { KeyboardUtils.setAdjustResize(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the binding, so a recreated view builds a new adapter once data is
        // delivered again.
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is expanded before its buttons are configured and the data observation starts.
        expandBottomSheet(view)
        setupViews()
        setupDismissClick()
    }

    override fun getLayoutId(): Int = R.layout.subscription_filter_bottom_sheet

    /**
     * Applies the selected filters and dismisses the sheet
     */
    private fun applySelectedFilters() {
        lifecycleScope.launch {
            // Keep the loaded filters whose ids are selected in the adapter
            (adapter?.getSelectedItems() as? List<*>)
                ?.takeIf { it.isNotEmpty() }
                ?.let { selectedIds ->
                    val selectedFilters = ArrayList<SubscriptionAlertFilter>()
                    // Keeps the loaded filters whose id appears in the selection. For example,
                    // selected ids [3, 7] with loaded ids 1, 3 and 5 keep only filter 3. If the
                    // selection is empty or not a List, the shared list is left unchanged and the
                    // sheet still dismisses.
                    alertsViewModel.alertFilters?.forEach { filter ->
                        if (selectedIds.contains(filter.id)) {
                            selectedFilters.add(filter)
                        }
                    }
                    filterViewModel.setAlertFilterList(selectedFilters)
                }

            dismiss()
        }
    }

    private fun setupSearch(controller: SearchController<ExpirableData>) {
        controller.bindSearchView(binding?.searchView)
        // Clears any leftover query before the hint is set.
        controller.clearSearch()
        controller.setSearchHint(getString(R.string.search_alert_types))
    }

    /**
     * Sets up the RecyclerView with adapter
     */
    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // toMutableList gives the adapter its own copy of the list. If no filters are loaded, no
        // adapter is created, but the search view is still set up.
        alertsViewModel.alertFilters?.let { alertFilters ->
            adapter = SubscriptionAlertFilterAdapter(
                subscriptionAlertFiltersList = alertFilters.toMutableList(),
                selectionListener = enabledChangeCallback,
                multiSelect = true,
                addFirstItemForAll = alertsViewModel.createAllAlertTypesFilter()
            )
            binding?.recyclerView?.adapter = adapter
        }

        // Runs after the adapter is assigned, so search callbacks reach the current adapter.
        setupSearchView()
    }

    private fun setupViews() {
        setupButtons()
        observeFilters()
    }

    private fun observeFilters() {
        // The progress layout is hidden again in the observer, on both the data path and the error
        // path.
        binding?.progressLayout?.let { progress -> progress.makeVisible() }
        val filterListResponse = alertsViewModel.getFilterListResponse()
        val owner = viewLifecycleOwner
        // An observer is added only when the response has none, so it never gets a second one.
        if (!filterListResponse.hasObservers()) {
            filterListResponse.observe(owner) { dataWrapper ->
                dataWrapper.value?.run {
                    // Must be stored before setupRecyclerView, which reads this field to build the
                    // adapter.
                    alertsViewModel.alertFilters = alertFilterDataList
                    setupRecyclerView()
                    // Runs after the adapter exists; otherwise the earlier selections would not be
                    // marked.
                    applySelection()
                } ?: kotlin.run {
                    // A response with no value is treated as a failure, and its error message is
                    // shown as a toast.
                    ToastUtils.postShortToast(dataWrapper.error?.message)
                }
                binding?.progressLayout?.let { progress ->
                    progress.makeGone()
                }
            }
        }
    }

    /**
     * Updates the apply button state based on selection status
     */
    private fun updateApplyButton(isEnabled: Boolean) {
        // Invoked from the adapter's selection callback with the enabled state and the apply
        // listener.
        binding?.bottomButtons?.confirmButton?.let { applyButton ->
            ViewUtils.setButtonEnabled(
                applyButton, isEnabled,
                applyClickListener
            )
        }
    }

    /**
     * Sets up button appearance and click handlers
     */
    private fun setupButtons() {
        binding?.bottomButtons?.cancelText?.let { resetButton ->
            resetButton.setText(R.string.reset)
            resetButton.setOnClickListener { onResetClicked(it) }
        }
        binding?.bottomButtons?.confirmButton?.run {
            setText(R.string.apply_filters)
            isAllCaps = false
            // Apply starts with false and no listener until the adapter reports a selection.
            ViewUtils.setButtonEnabled(this, false, null)
        }
    }

    private fun onResetClicked(it: View?) {
        // Empties the shared list in place and sets selection loading to true before dismissing.
        filterViewModel.alertFilterList.clear()
        filterViewModel.setSelectionLoading(true)
        dismiss()
    }

    private fun setupDismissClick() {
        binding?.dismissView?.setOnClickListener {
            onDismissClicked(it)
        }
    }

    private fun onDismissClicked(view: View?) {
        dismiss()
    }

    /**
     * Expands the bottom sheet and sets its state
     */
    private fun expandBottomSheet(
        view: View
    ) {
        // BottomSheetBehavior sits on the parent container, not on this fragment's own view;
        // from() throws if the parent has no such behavior.
        val parent: View = view.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Applies previously selected filters
     */
    private fun applySelection() {
        // Collects ids from the shared selection and skips null ids. For example, ids 4, null and
        // 9 give {4, 9}, and the HashSet drops duplicates.
        val list = mutableListOf<Long>()
        filterViewModel.alertFilterList.forEach {
            it.id?.let { alertId ->
                list.add(alertId)
            }
        }
        adapter?.setDefaultSelectedItemSet(false, HashSet(list))
    }

    /**
     * Sets the sheet background resource
     */
    private fun setSheetBackground(@DrawableRes backgroundRes: Int) {
        // Does nothing if the view or context is not available yet.
        if (view != null && context != null) {
            requireView().background = ContextCompat.getDrawable(requireContext(), backgroundRes)
        }
    }

    private fun setupSearchView() {
        binding?.searchView?.let {
            it.makeVisible()
        }
        // Each non-null query turns on filtering and sets the query; a null query is ignored, so
        // the adapter keeps its last query.
        SearchController<ExpirableData> { searchQuery ->
            searchQuery?.let { query ->
                adapter?.filterEnabled = true
                adapter?.searchQuery = query
            }
        }.run {
            // Ties the controller to the view lifecycle rather than the fragment lifecycle.
            viewLifecycleOwner.lifecycle.addObserver(this)
            setupSearch(this)
        }
    }

    /**
     * Click handler for apply button
     */
    private fun onApplyClicked(view: View?) {
        applySelectedFilters()
    }
}
