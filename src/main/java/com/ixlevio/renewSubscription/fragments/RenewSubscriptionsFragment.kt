/*
 * Shows the user's subscriptions in a selectable list with filter tabs, search, pull-to-refresh
 * and an order summary bar. setupCreatedViews wires the views, registers observers on the
 * activity-scoped view model and requests the data. Each loadingLiveData update then refreshes the
 * tab counts, the adapter's list and the loader. Selection changes from the adapter flow through
 * calculateAmount into the view model, whose totalAmountLiveData updates the summary text and
 * re-enables the summary button. View-bound fields are nulled in onDestroyView, so every access to
 * them goes through null-safe calls.
 */
package com.ixlevio.renewSubscription.fragments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseNavigationFragment
import app.renewsubscription.RenewSubscriptionListAdapter
import app.settings.FlagListener
import app.common.DeviceUtils
import app.common.UserUtil
import app.tabs.factory.ActionableTabFactory
import app.vehicle.filters.AcceptAllFilter
import databinding.RenewSubscriptionsBinding
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import com.ixlevio.renewSubscription.dataModels.SubscriptionData
import renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel
import app.sheets.CustomTabsBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import subscription.filter.CalraLorAdapter
import subscription.filter.ExpiredSubscriptionFilter
import subscription.filter.SubscriptionStatusFilter
import app.notice.TextAnimator
import utils.ViewUtils
import app.search.EmptySearchResultCallback
import app.base.Predicate
import kotlinx.coroutines.launch

class RenewSubscriptionsFragment : BaseNavigationFragment(), CustomTabsBar.TabChangeListener {

    private val viewModel by activityViewModels<RenewSubscriptionNavGraphViewModel>()
    private var binding: RenewSubscriptionsBinding? = null
    override fun getLayoutId() = R.layout.fragment_renew_subscriptions
    private var adapter: RenewSubscriptionListAdapter? = null
    private var tabController: CustomTabsBar? = null
    /**
     * Holds the selected tab index. onTabSelected writes it, and refreshSubscriptionList reads it
     * to reapply the filter.
     */
    private var filterController: CalraLorAdapter? = null
    /**
     * Kept as a field so the same listener can be attached again when observeAmount re-enables the
     * button after calculateAmount detached it.
     */
    private var summaryClickListener: View.OnClickListener? =
        View.OnClickListener { showOrderSummary() }
    /**
     * The pending debounced order-summary update. Each new selection change cancels and replaces
     * it.
     */
    private var amountJob: Job? = null
    /**
     * Tab index saved when the search view gains focus and restored when it loses focus. It is
     * NO_POSITION until first saved.
     */
    private var savedScrollPosition = RecyclerView.NO_POSITION

    /**
     * Blocks overlapping pull-to-refresh requests. requestSubscriptions sets it and stopRefreshing
     * clears it.
     */
    private var isFetching = false

    override val screenTitle: String get() = "App_RENEW_SUBSCRIPTION_LIST"
    override fun getScreenClass(): String = "Home"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RenewSubscriptionsBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * The adapter is created first because the tab, search and loading callbacks below all reach
     * it through the adapter field.
     */
    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.renew_subscriptions))
        setupRecyclerView()
        setupSummaryButton()
        setupSwipeRefresh()
        setupFilterTabs()
        setupSearch()
        updateTotalLabel()
        observeLoading()
        observeAmount()
        viewModel.getAllSubscriptions()
        setSearchVisible(true)
    }

    /**
     * Detaches the adapter and drops the view-bound references. The adapter object itself is kept,
     * and getOrCreateAdapter reuses it when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.subscriptionListRv?.adapter = null
        binding = null
        tabController = null
        filterController = null
        summaryClickListener = null
        amountJob = null
    }

    private fun setupSwipeRefresh() {
    binding?.swipeRefresh?.setOnRefreshListener {
        // A pull-to-refresh makes the next non-empty list select every item again.
        shouldRebuildList = true
        requestSubscriptions()
    }
}
    /**
     * True until the first non-empty list is shown, and set again by each pull-to-refresh. While
     * it is true, refreshSubscriptionList selects all items.
     */
    private var shouldRebuildList = true

    private fun setupFilterTabs() {
        lifecycleScope.launch {
            tabController = binding?.filterTabsLayout?.let { CustomTabsBar(requireContext(), it) }
            filterController = tabController?.let {
                val tabList = ActionableTabFactory.createTabs()
                CalraLorAdapter(tabList, it, this@RenewSubscriptionsFragment).apply {
                    selectTabAt(selectedIndex)
                }
            }
        }
    }

    private fun observeAmount() {
        // takeIf registers the observer only when the LiveData has none yet, so a repeated setup
        // adds no duplicate observer.
        viewModel.totalAmountLiveData.takeIf { !it.hasObservers() }?.observe(viewLifecycleOwner) { amount ->
            binding?.let { bind ->
                val summary = bind.viewSummary
                // Animates the text to the currency symbol followed by the amount. When the
                // animation ends, the loader is hidden and the button is enabled again, undoing
                // the disabled state set in calculateAmount.
                TextAnimator.animate(
                    summary.selectedQuantityText,
                    getString(
                        R.string.str_s_str,
                        DeviceUtils.getCurrencySymbol(viewModel.currency),
                        "$amount"
                    ),
                    lifecycleScope
                ) {
                    ViewUtils.hide(summary.totalAmountLoader)
                    ViewUtils.setEnabledWithListener(
                        summary.viewSummaryButton,
                        true,
                        summaryClickListener
                    )
                }
            }
        }
    }

    private fun observeLoading() {
        // Registered only when no observer exists yet, as with the amount observer.
        viewModel.loadingLiveData.takeIf { !it.hasObservers() }?.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                updateSelectedCount()
                refreshSubscriptionList()
                stopRefreshing()
            }
            updateLoadingState(!loading)
            setSearchVisible(loading)
        }
    }

    private fun setupSummaryButton() {
        binding?.viewSummary?.viewSummaryButton?.setOnClickListener {
            showOrderSummary()
        }
    }

    private fun setupRecyclerView() {
        binding?.subscriptionListRv?.apply {
            layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.VERTICAL, false)
            adapter = getOrCreateAdapter()
        }
    }

    private fun showOrderSummary() {
        val tag = "ORDER_SUMMARY_TAG"
        // The tag check stops a second tap from stacking another summary dialog while one is
        // showing.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            RenewSubscriptionFragment.newInstance()
                .show(childFragmentManager, tag)
        }
    }

    private fun getOrCreateAdapter(
        subscriptions: List<SubscriptionData> = emptyList()
    ): RenewSubscriptionListAdapter {
        // An existing adapter is reused and only receives the data, so its selection and callbacks
        // survive view recreation. setupRecyclerView passes the default empty list.
        return adapter?.apply { submitPendingData(subscriptions) } ?: run {
            RenewSubscriptionListAdapter(
                subscriptions,
                {
                    calculateAmount()
                },
                object : FlagListener {
                    override fun onEnabledChanged(enabled: Boolean) {
                        // The adapter's flag only drives the loader while loadingLiveData holds
                        // true.
                        if (viewModel.loadingLiveData.value == true) updateLoadingState(enabled)
                    }
                },
                EmptySearchResultCallback { isEmpty -> showEmptyState(isEmpty) }
            ).also { adapter = it }
        }
    }

    private fun calculateAmount() {
        // Replaces the view model's selection with the adapter's, so both hold the same items
        // after every change.
        viewModel.selectedSubscriptions.clear()
        adapter?.selectedSubscriptions?.let { viewModel.selectedSubscriptions.addAll(it) }
        binding?.viewSummary?.let { summary ->
            ViewUtils.setVisible(summary.root, viewModel.selectedSubscriptions.size > 0)
            summary.root.background = ContextCompat.getDrawable(requireContext(), R.color.white)
            if(UserUtil.isBillingEnabled) {
                ViewUtils.setEnabledWithListener(
                    summary.viewSummaryButton,
                    false,
                    null
                )
                ViewUtils.show(summary.totalAmountLoader)
                // Debounces the update: each change cancels the pending job and waits 500 ms.
                // Three taps within half a second therefore lead to a single updateOrderSummary
                // call, and the loader and disabled button stay until observeAmount gets the new
                // total.
                amountJob?.cancel()
                amountJob = lifecycleScope.launch {
                    delay(500)
                    viewModel.updateOrderSummary()
                }
            } else {
                // When billing is off, no request is made and the text comes straight
                // from the view model.
                summary.selectedQuantityText.text = viewModel.getSubscriptionCountLabel()
            }
        }
    }

    override fun onTabSelected(tab: CustomTabsBar.CustomTab?) {
        // A null tab is ignored.
        tab ?: return
        // The tab id doubles as the filter index used by showFilterFragment.
        filterController?.selectedIndex = tab.id
        showFilterFragment(tab.id)
    }

    private fun showFilterFragment(index: Int) {
        // Tab 0 uses SubscriptionStatusFilter and tab 1 uses ExpiredSubscriptionFilter. Any other
        // index gets a filter that accepts every item. The chosen predicate replaces the adapter's
        // base filter, and no fragment is shown.
        when (index) {
            0 -> SubscriptionStatusFilter()
            1 -> ExpiredSubscriptionFilter()
            else -> @Suppress("UNCHECKED_CAST") (AcceptAllFilter<SubscriptionData>() as Predicate<SubscriptionData>)
        }.let { adapter?.setBaseFilter(it) }
    }

    override fun onTabUnselected(tab: CustomTabsBar.CustomTab?) {
    }

    override fun onTabReselected(tab: CustomTabsBar.CustomTab?) {
    }

    private fun requestSubscriptions() {
        // Later refresh requests are dropped until stopRefreshing clears the flag.
        if (isFetching) return
        isFetching = true
        viewModel.getAllSubscriptions()
    }

    private fun updateTotalLabel() {
        // With billing on, the header reads as a total amount. Otherwise it reads as a selection
        // label, matching the text that calculateAmount writes in each case.
        binding?.viewSummary?.headerText?.text =
            getString(if (UserUtil.isBillingEnabled) R.string.total_amount else R.string.selected_text)
    }

    private fun setupSearch() {
        val searchController = SearchController<SubscriptionData> { query ->
            query?.let {
                adapter?.setFilterEnabled(true)
                adapter?.setSearchQuery(it)
            }
        }
        searchController.bindSearchView(binding?.subscriptionSearchView, false)
        // Ties the search controller to the view lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(searchController)
        binding?.subscriptionSearchView?.setOnQueryTextFocusChangeListener(searchFocusListener)
    }

    // With an empty query, focusing the search hides the filter tabs and clears the tab selection;
    // losing focus brings both back.
    private val searchFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if(binding?.subscriptionSearchView?.query.isNullOrEmpty()) {
            binding?.subscriptionFilterTabs?.run { ViewUtils.setVisible(this, hasFocus.not()) }
            tabController?.run {
                // On focus, the current tab index is saved and NO_POSITION is selected, which
                // clears the tab highlight. On blur, the saved index is selected again.
                val position = if (hasFocus) {
                    savedScrollPosition = selectedIndex
                    RecyclerView.NO_POSITION
                } else savedScrollPosition
                selectTab(getTabAt(position))
            }
        }
    }

    private fun stopRefreshing() {
        binding?.swipeRefresh?.isRefreshing = false
        // Clearing the flag here allows the next pull-to-refresh.
        isFetching = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshSubscriptionList() {
        // Expired items come first, followed by active ones.
        val mergedList = viewModel.expiredSubscriptions + viewModel.activeSubscriptions
        if (mergedList.isEmpty()) {
            showEmptyState(true)
        } else {
            // On the first load or after a pull-to-refresh, every item becomes selected. For
            // example, with 2 expired and 3 active items, the adapter's selection holds all 5.
            if (shouldRebuildList) {
                viewModel.selectedSubscriptions.clear()
                adapter?.selectedSubscriptions?.clear()
                adapter?.selectedSubscriptions?.addAll(mergedList)
                shouldRebuildList = false
            }
            // Recomputes the summary from the new selection before the list is submitted.
            calculateAmount()
            // an item with id -1 goes first in the list
            (mergedList as MutableList<SubscriptionData>).add(0, SubscriptionData(-1))
            // After the insertion, the adapter receives 6 entries for 5 subscriptions.
            // updateLoadingState relies on this extra leading entry.
            adapter?.submitPendingData(mergedList)
            adapter?.notifyDataSetChanged()
        }
        // Reapplies the current tab's filter to the new data. It falls back to tab 0 when no
        // filter controller exists.
        showFilterFragment(filterController?.selectedIndex ?: 0)
    }

    private fun updateSelectedCount() {
        // Rebuilds the tab labels with the current expired and active counts.
        filterController?.updateTabs(
            ActionableTabFactory.createTabs(
                viewModel.expiredSubscriptions.size,
                viewModel.activeSubscriptions.size
            )
        )
    }

    private fun showEmptyState(isEmpty: Boolean) {
        lifecycleScope.launch {
            // The binding is read inside the coroutine, so if it is null by then, nothing changes.
            binding?.let { bind ->
                ViewUtils.setVisible(bind.subscriptionListRv, isEmpty.not())
                bind.layoutNoSubscription.run {
                    ViewUtils.setVisible(root, isEmpty)
                    noDataIcon.setImageResource(R.drawable.ic_no_search_result_found)
                    noDataText.text = getText(R.string.no_data_found)
                }
            }
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding?.run {
            ViewUtils.setVisible(subscriptionListLlLoader, isLoading)
            if (isLoading.not()) {
                adapter?.getCurrentList()?.let { currentList ->
                    val shouldShowEmpty = currentList.size <= 1
                    showEmptyState(shouldShowEmpty)
                }
            } else {
                // While loading, both the list and the empty view are hidden, so only the loader
                // is visible.
                ViewUtils.hide(subscriptionListRv)
                ViewUtils.hide(layoutNoSubscription.root)
            }
        }
    }

    private fun setSearchVisible(isVisible: Boolean) {
        binding?.run {
            ViewUtils.setVisible(subscriptionSearchView, isVisible)
            ViewUtils.setVisible(subscriptionFilterTabs, isVisible)
            // Hiding the search also clears its query, submitting the empty text.
            if (!isVisible) subscriptionSearchView.setQuery("", true)
        }
    }
}
