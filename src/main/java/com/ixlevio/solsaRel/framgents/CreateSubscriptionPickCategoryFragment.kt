/*
 * Shows a searchable list of subscription alert categories and, on a tap, stores the chosen one in
 * a view model shared across the create-subscription navigation graph, then moves to the details
 * screen. initViews shows the loading state and observes the filter LiveData. Each delivered list
 * rebuilds the adapter and the search controller, while a missing list posts the error message as
 * a toast. onEnabledChanged switches between the loading container and the list with its search
 * view.
 */
package com.ixlevio.solsaRel.framgents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import com.ixlevio.R
import com.ixlevio.solsaRel.model.SubscriptionAlertFilter
import com.ixlevio.common.controller.SearchController
import app.cache.ExpirableData
import app.common.ToastUtils
import app.settings.FlagListener
import app.steps.StepListener
import alerts.ui.AlertFilterAdapter
import app.viewbinding.FragmentPickCategoryBinding
import alerts.viewmodel.CreateSubscriptionViewModel
import alerts.viewmodel.SubscriptionFilterViewModel
import utils.ViewUtils
import extensions.setVisible

class CreateSubscriptionPickCategoryFragment : BaseNavigationFragment(), FlagListener {
    private var binding: FragmentPickCategoryBinding? = null

    /**
     * This view model is scoped to the create-subscription graph, so the selected category is
     * still there when the details screen of the same graph opens.
     */
    private val filterViewModel: CreateSubscriptionViewModel by navGraphViewModels(R.id.nav_graph_create_subscription)
    /**
     * This view model is scoped to this fragment, not to the navigation graph.
     */
    private val filterListViewModel: SubscriptionFilterViewModel by viewModels()

    private fun navigateToEnterDetails() {
        ((requireParentFragment() as? NavHostFragment)?.requireParentFragment() as? StepListener)?.onStepEnd()
        navigateTo(R.id.action_createSubscriptionPickCategoryFragment_to_createSubscriptionEnterDetailsFragment)
    }

    private fun populateFilterList(list: List<SubscriptionAlertFilter>) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        val adapterList = AlertFilterAdapter(list, this) { category ->
            if (category != filterViewModel.selectedFilter) {
                filterViewModel.clearSelection()
            }
            filterViewModel.selectFilter(category)

            navigateToEnterDetails()
        }
        binding?.recyclerView?.adapter = adapterList
        setupSearch(adapterList)
    }

    private fun setupSearch(adapterList: AlertFilterAdapter) {
        binding?.searchView?.let { ViewUtils.clearSearchFocus(it) }
        SearchController<ExpirableData>(
            searchListener = { query ->
                adapterList.isSearching = true
                adapterList.applyFilter(query)
            }
        ).apply {
            bindSearchView(binding?.searchView)
            // Each newly built adapter starts with an empty query.
            clearSearch()
            setSearchHint(getString(R.string.search_alert_categories))
            with(viewLifecycleOwner.lifecycle) {
                // The controller is tied to the view's lifecycle rather than the fragment's.
                addObserver(this@apply)
            }
        }
    }

    private fun observeFilterList() {
        onEnabledChanged(true)
        // Attach the observer only once
        if (!filterListViewModel.getSubscriptionFilters().hasObservers()) {
            filterListViewModel.getSubscriptionFilters().observe(
                viewLifecycleOwner
            ) { dataWrapper ->
                if (dataWrapper.value?.alertFilterDataList != null) {
                    populateFilterList(dataWrapper.value?.alertFilterDataList!!)
                } else {
                    ToastUtils.postShortToast(dataWrapper.error?.message)
                }
            }
        }
    }

    override val screenTitle: String = "Create subscription pick category"

    // This fragment inflates its own binding, so the base's onCreateView never calls initViews.
    override fun setupCreatedViews() = initViews()

    override fun initViews() {
        observeFilterList()
        setToolbarTitle(((requireParentFragment() as? NavHostFragment)?.requireParentFragment() as? CreateSubscriptionFragment)?.getToolbarTitle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without the container and is not attached to it.
        binding = FragmentPickCategoryBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, which is why every access above goes through a
        // null-safe call.
        binding = null
    }

    /**
     * Here true means loading: it shows the loading container and hides the list and the search
     * view, and false does the reverse.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        binding?.loadingContainer?.setVisible(enabled)
        binding?.recyclerView?.setVisible(!enabled)
        binding?.searchView?.setVisible(!enabled)
    }
}
