/*
 * Shows a searchable list of filter entries and writes the user's choice back into shared view
 * models. The entries come from a cache or a load in the nav-graph-scoped entity view model for
 * ALERT_SUBSCRIPTION_ENTITY and USERS_ENTITY, and from a server fetch for every other type. Both
 * paths end in setRecyclerView, which builds the adapter and preselects previously stored ids. A
 * pick reaches getSelectedItems through enableCallback or the select button. getSelectedItems
 * stores the result by filter_type and sets filterListLoading to true, which observeDismiss turns
 * into popping this screen. The loading LiveData switches the progress layout and the list between
 * visible and hidden.
 */
package com.ixlevio.solsaRel.framgents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertFilterType
import com.ixlevio.solsaRel.model.FilterListDataModel
import com.ixlevio.common.controller.SearchController
import app.cache.ExpirableData
import com.ixlevio.documents.fragments.DocumentSearchFragment
import app.common.ToastUtils
import kotlinx.coroutines.launch
import selection.SelectionMode
import callback.ResponseCallback
import alerts.ui.FilterListAdapter
import utils.ViewUtils
import viewbinding.AlertFilterSearchBinding
import alerts.viewmodel.AlertsAndSubscriptionViewModel
import alerts.viewmodel.CreateSubscriptionViewModel

/**
 * All behaviour is driven by the arguments bundle: filter_type, display_name, autocomplete_id,
 * filtering_id and is_multi_select.
 */
class AlertFilterSearchFragment : DocumentSearchFragment() {
    private var binding: AlertFilterSearchBinding? = null

    private var searchController: SearchController<ExpirableData>? = null

    private var adapter: FilterListAdapter? = null

    private var searchHint: String? = null

    /**
     * Nullable so onDestroyView can drop it; after that the button and the single-select path both
     * do nothing on click.
     */
    private var clickListener: View.OnClickListener? = View.OnClickListener {
        getSelectedItems()
    }

    /**
     * Activity-scoped, so the stored selections and loading flags outlive this screen and are read
     * by whoever opened it.
     */
    private val filterViewModel: AlertsAndSubscriptionViewModel by activityViewModels()

    /**
     * Scoped to the subscription-creation nav graph, so the lookup only works while that graph is
     * on the back stack.
     */
    private val entityViewModel: CreateSubscriptionViewModel by navGraphViewModels(R.id.nav_graph_create_subscription)

    /**
     * The observers are registered after initFilterData, but loading is set with postValue, so the
     * observer still receives the value when it is delivered on the main thread.
     */
    override fun setupCreatedViews() {
        setToolbarTitle(String.format(getString(R.string.select_entity), requireArguments().getString("display_name")))
        initFilterData()
        observeDismiss()
        observeLoading()
    }

    /**
     * The adapter reports whether a selection exists. In multi select this only enables or
     * disables the button; in single select a true value submits at once.
     */
    private val enableCallback = ResponseCallback<Boolean> { enable ->
        if (requireArguments().getBoolean("is_multi_select")) {
            binding?.selectButton?.let { ViewUtils.setButtonEnabled(it, enable, clickListener) }
        } else {
            // In single select mode picking an item submits the selection right away
            if (enable) clickListener?.onClick(binding?.selectButton)
        }
    }

    private fun fetchListFromServer() {
        // Without an autocomplete_id nothing is fetched and the list stays empty.
        requireArguments().getString("autocomplete_id")?.let {
            filterViewModel.fetchFilterList(it) { filterListDataModelListResource ->
                lifecycleScope.launch {
                    // A null data list, whether from a failed or an empty response, shows the
                    // error message as a toast instead of rendering.
                    filterListDataModelListResource?.value?.filterDataList?.let { setRecyclerView(it) }
                        ?: ToastUtils.postShortToast(filterListDataModelListResource?.error?.message)
                }
            }
        }
    }

    private fun initFilterData() {
        // Both entity types are served from the entity view model; everything else, including
        // VEHICLE_FILTER and OTHER_FILTER, comes from the server.
        when (requireArguments().get("filter_type")) {
            AlertFilterType.ALERT_SUBSCRIPTION_ENTITY,
            AlertFilterType.USERS_ENTITY,
            -> loadCachedFilterList()

            else -> {
                fetchListFromServer()
            }
        }
    }

    private fun loadCachedFilterList() {
        // The progress layout is shown until setRecyclerView posts false.
        filterViewModel.loading.postValue(true)
        val selectedData =
            entityViewModel.cachedFilterLists[requireArguments().getString("autocomplete_id")]
        // On a cache hit keyed by autocomplete_id the list renders immediately; on a miss the
        // entity view model loads it and calls back.
        if (selectedData != null) {
            setRecyclerView(selectedData)
        } else {
            entityViewModel.loadFilterList(requireArguments().getString("autocomplete_id")) { filteredItems ->
                setRecyclerView(filteredItems)
            }
        }
    }

    private fun getSelectedItems() {
        lifecycleScope.launch {
            val selectedItems = adapter?.getSelectedItems()
            when (requireArguments().get("filter_type")) {
                AlertFilterType.VEHICLE_FILTER -> {
                    // The adapter hands back the ids of the picked rows.
                    (selectedItems as? ArrayList<Long>)?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        filterViewModel.run {
                            // The !! throws if filtering_id is missing from the arguments.
                            selectedFilterIds[requireArguments().getString("filtering_id")!!] =
                                it
                            selectionMode = SelectionMode.UPDATE
                        }
                    } ?: run {
                        filterViewModel.run {
                            selectedFilterIds.remove(requireArguments().getString("filtering_id"))
                            selectionMode = SelectionMode.RESET
                        }
                    }
                    // This flag is the dismissal signal: observeDismiss pops the screen when it
                    // turns true.
                    filterViewModel.setFilterListLoading(true)
                }

                AlertFilterType.OTHER_FILTER -> {
                    (selectedItems as? ArrayList<Long>)?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        // Same pattern as the vehicle case, but the ids go into timeParams and no
                        // selection mode is set.
                        filterViewModel.timeParams[requireArguments().getString(
                            "filtering_id",
                        )!!] = it
                    }
                        ?: run {
                            filterViewModel.timeParams.remove(requireArguments().getString("filtering_id"))
                        }
                    filterViewModel.setFilterListLoading(true)
                }

                AlertFilterType.ALERT_SUBSCRIPTION_ENTITY -> {
                    // The order is to update the selection, then clear it for the filtering_id,
                    // then reload the alert filter when an alert is selected.
                    entityViewModel.updateEntitySelection(
                        itemsOf(selectedItems),
                        requireArguments().getString("filtering_id"),
                        requireArguments().getBoolean("is_multi_select"),
                    )
                    entityViewModel.clearEntitySelection(requireArguments().getString("filtering_id"))
                    entityViewModel.selectedAlertFilter?.alertId?.let { alertId ->
                        entityViewModel.loadAlertFilter(
                            alertId.toInt(),
                            requireArguments().getString("autocomplete_id"),
                            true,
                        )
                    }
                    filterViewModel.setFilterListLoading(true)
                }

                AlertFilterType.USERS_ENTITY -> {
                    // Converts the picked ids or row into full rows before handing them to the
                    // view model.
                    entityViewModel.setSelectedUsers(itemsOf(selectedItems))
                    filterViewModel.setFilterListLoading(true)
                }

                else -> {
                }
            }
        }
    }

    /** The rows of the picked ids (multi select) or the picked row (single select). */
    private fun itemsOf(selected: Any?): ArrayList<FilterListDataModel>? = when (selected) {
        is FilterListDataModel -> arrayListOf(selected)
        is List<*> -> adapter?.itemList?.filterTo(ArrayList()) { it.filterId in selected }
        else -> null
    }

    /**
     * Preselects what was stored earlier, and only in multi select. VEHICLE_FILTER reads
     * selectedFilterIds, the entity types read ids from the entity view model, and everything else
     * reads timeParams.
     */
    private suspend fun setDefaultSelectedFilter() {
        if (!requireArguments().getBoolean("is_multi_select")) return
        val data: List<Long>? =
            when (requireArguments().get("filter_type")) {
                AlertFilterType.VEHICLE_FILTER -> {
                    filterViewModel.selectedFilterIds[requireArguments().getString("filtering_id")]
                }
                AlertFilterType.ALERT_SUBSCRIPTION_ENTITY -> {
                    entityViewModel.getEntitiesForFilter(requireArguments().getString("filtering_id"))?.mapNotNull { it.filterId }
                }
                AlertFilterType.USERS_ENTITY -> {
                    entityViewModel.fetchUsers()?.mapNotNull { it.filterId }
                }
                else -> {
                    filterViewModel.timeParams[requireArguments().getString("filtering_id")] as? ArrayList<Long>
                }
            }
        // With nothing stored, the button is enabled only where an empty submit is allowed. With
        // stored ids, for example [5], the adapter preselects {5} and the button is enabled.
        if (data.isNullOrEmpty()) {
            adapter?.setDefaultSelectedItemSet(false)
            binding?.selectButton?.let { ViewUtils.setButtonEnabled(it, isSelectAllAllowed(), clickListener) }
        } else {
            adapter?.setDefaultSelectedItemSet(false, HashSet(data))
            binding?.selectButton?.let { ViewUtils.setButtonEnabled(it, true, clickListener) }
        }
    }

    private fun setRecyclerView(it: List<FilterListDataModel>?) {
        // Rendering waits until the fragment is at least STARTED, but the loading flag below is
        // cleared right away, even for a null list.
        lifecycleScope.launchWhenStarted {
            it?.let {
                initRecyclerView(it)
                setDefaultSelectedFilter()
            }
        }
        filterViewModel.loading.postValue(false)
    }

    private fun initRecyclerView(list: List<FilterListDataModel>) {
        // Skips building when the fragment is not active, which can happen because rendering may
        // run after a delayed callback.
        if (!isFragmentActive()) return
        // The adapter is built once per view, so later calls do not hand their list to it; they
        // only redo the search view and the button.
        if (adapter == null) {
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(requireContext())
            // A leading row with filterId -1 is added, labelled with the select_all text and
            // display_name.
            adapter =
                FilterListAdapter(
                    list,
                    enableCallback,
                    isMultiSelect = requireArguments().getBoolean("is_multi_select"),
                    addFirstItem =
                        FilterListDataModel(
                            filterId = -1L,
                            filterName =
                                String.format(
                                    getString(R.string.select_all),
                                    requireArguments().getString(
                                        "display_name",
                                    ),
                                ),
                        ),
                    skipCallback = false,
                )
            binding?.recyclerView?.adapter = adapter
        }
        setupSearchView()
        setupSelectButton()
    }

    /**
     * True only for VEHICLE_FILTER and OTHER_FILTER, whose empty submit clears the stored entry in
     * getSelectedItems.
     */
    private fun isSelectAllAllowed(): Boolean {
        return requireArguments().get("filter_type") == AlertFilterType.VEHICLE_FILTER || requireArguments().get(
            "filter_type",
        ) == AlertFilterType.OTHER_FILTER
    }

    /**
     * The button is visible only in multi select; single select submits through enableCallback.
     */
    private fun setupSelectButton() {
        binding?.selectButton?.let {
            ViewUtils.setVisible(
                it,
                requireArguments().getBoolean("is_multi_select"),
            )
        }
        binding?.selectButton?.let {
            ViewUtils.setButtonEnabled(
                it,
                isSelectAllAllowed(),
                clickListener,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AlertFilterSearchBinding.inflate(inflater)
        return binding?.root
    }

    private fun setupSearchView() {
        binding?.searchView?.let { ViewUtils.expandSearchView(it) }
        searchHint =
            String.format(
                getString(R.string.search_entity),
                requireArguments().getString("display_name"),
            )
        // Each query switches the adapter into filtering mode and passes it the text.
        searchController =
            SearchController(
                searchListener = {
                    adapter?.filterEnabled = true
                    adapter?.searchQuery = it
                },
            )
        searchController?.bindSearchView(binding?.searchView)
        searchController?.setSearchHint(searchHint ?: getString(R.string.search_title))
        // The controller follows the view lifecycle. Each call of setupSearchView creates a new
        // controller and adds another observer.
        viewLifecycleOwner.lifecycle.addObserver(searchController!!)
    }

    private fun observeLoading() {
        // The observer is registered only when the shared LiveData has no observer at all.
        if (!filterViewModel.loading.hasObservers()) {
            filterViewModel.loading.observe(
                viewLifecycleOwner,
                {
                    binding?.progressLayout?.let { progressLayout -> ViewUtils.setVisible(progressLayout, it) }
                    binding?.recyclerView?.let { recyclerView -> ViewUtils.setVisible(recyclerView, !it) }
                },
            )
        }
    }

    private fun observeDismiss() {
        if (!filterViewModel.filterListLoading.hasObservers()) {
            filterViewModel.filterListLoading.observe(
                viewLifecycleOwner,
                {
                    // Resetting to false after popping keeps a later screen that observes the same
                    // flag from dismissing at once.
                    if (it) {
                        findNavController().popBackStack()
                        filterViewModel.setFilterListLoading(false)
                    }
                },
            )
        }
    }

    /**
     * Drops every view-bound reference so the binding and the adapter are not held after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        searchController = null
        clickListener = null
        adapter = null
        searchHint = null
    }
}
