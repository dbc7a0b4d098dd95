/*
 * Shows a paged list of orders with filter tabs and a debounced search box, driven by two view
 * models: an activity-scoped one that supplies static translations and a fragment-scoped one that
 * owns the paginator adapter, the filters and the server fetches. Loading starts only once
 * translations are available, either right away or through the translation LiveData observer, and
 * then requests filter data and the first orders. Filter data arrives through a LiveData and
 * builds the tabs. A tab selection or a search text change updates the query fields on the order
 * view model and fetches again, while the refresh and empty LiveData toggle the loader and no-data
 * views.
 */
package com.ixlevio.renewSubscription.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import com.ixlevio.R
import com.ixlevio.renewSubscription.controllers.OrderListFilterController
import databinding.OrderListBinding
import extensions.getAutoCompleteTextView
import extensions.setVisible
import utils.ViewUtils
import subscription.filter.CalraLorFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel
import app.billing.email.OrderListViewModel
import app.sheets.CustomTabsBar
import app.sheets.CustomTabsBar.CustomTab

class OrderListFragment: BaseNavigationFragment() , CustomTabsBar.TabChangeListener  {

    private var filterTabs: CustomTabsBar? = null
    private var filterController: OrderListFilterController? = null
    /**
     * Activity-scoped, so the translations it holds are shared with the activity's other fragments
     * and outlive this fragment's view.
     */
    private val translationViewModel : RenewSubscriptionNavGraphViewModel by activityViewModels()
    private val orderListViewModel: OrderListViewModel by viewModels()
    /**
     * Pending debounced search, replaced on each keystroke.
     */
    private var searchJob: Job? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through ?. so calls
     * outside that window do nothing.
     */
    private var binding: OrderListBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderListBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        searchJob = null
    }

    /**
     * fetchStaticTranslationData runs before observeViewModels registers the translation observer,
     * so a successful held value starts loading through that observer and not a second time here.
     */
    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.orders))
        setupSearchChangeListener()
        setupRecyclerView()
        fetchStaticTranslationData()
        observeViewModels()
        binding?.noData?.text?.text =  getString(R.string.no_order_found)
    }

    private fun fetchStaticTranslationData() {
        if(translationViewModel.translations != null){
            // A successful value already held by the LiveData is delivered to the observer, which loads the data.
            val held = translationViewModel.staticTranslationLiveData.value
            // When translations exist but the LiveData holds no successful value, nothing would
            // reach the observer, so loading is started directly.
            if (held?.status != true || held.staticTranslationDataModel == null) {
                loadOrderData()
            }
        } else {
            // The first value of the flow is awaited and discarded here; loading waits for the
            // LiveData observer to see a successful response.
            lifecycleScope.launchWhenStarted {
                translationViewModel.getStaticTranslation().first()
            }
        }
    }

    /**
     * Hands the translations to the paginator before requesting filter data and the orders.
     */
    private fun loadOrderData() {
        orderListViewModel.paginator.setStaticTranslations(translationViewModel.translations)
        orderListViewModel.fetchFilterData()
        orderListViewModel.fetchDataFromServer()
    }

    private fun selectFilter(pos: Int){
        // A pos of -1 clears the filter. For example, pos 1 with filter list [A, B] sets
        // vehicleNumber to B, and a missing model also falls back to an empty string.
        orderListViewModel.vehicleNumber = if (pos != -1)
            orderListViewModel.selectedFilter?.filterDataModel?.allowedOrderFilters?.filterList?.get(pos) ?: ""
        else ""
        setFilterLoaderVisible(false)
        setListVisible(true)
        // Clearing the items and zeroing count makes the fetch start over instead of appending to
        // the previous filter's results.
        orderListViewModel.paginator.clearItems()
        orderListViewModel.count = 0
        orderListViewModel.fetchDataFromServer()
    }

    private fun observeViewModels() {
        translationViewModel.staticTranslationLiveData.apply {
            // Each registration is skipped while an active observer exists, so repeated calls
            // don't stack duplicate observers.
            if (!hasActiveObservers()) {
                observe(viewLifecycleOwner) {
                    if (it.status == true) {
                        it.staticTranslationDataModel?.let { loadOrderData() }
                    }
                }
            }
        }
        orderListViewModel.apply {
            this.filterLiveData.apply {
                if (!hasActiveObservers()) {
                    observe(viewLifecycleOwner) { response ->
                        if (response.status == true) {
                            response.filterDataModel?.allowedOrderFilters?.filterList?.let {
                                setupFilterTabs(it)
                                // false shows the tabs and hides the filter loader.
                                setTabsVisible(false)
                            }
                        }
                    }
                }
            }
            refreshLive.apply {
                if (!hasActiveObservers()) {
                    observe(viewLifecycleOwner){
                        // true shows the loader and hides the list; see setListVisible.
                        setListVisible(it)
                    }
                }
            }
            emptyLive.apply {
                if(!hasActiveObservers()) {
                    observe(viewLifecycleOwner){
                        // true shows the no-data view.
                        setFilterLoaderVisible(it)
                    }
                }
            }
            orderListLiveData.apply {
                if(!hasActiveObservers()) {
                    observe(viewLifecycleOwner) {
                        // A refresh response clears the paginator first, so submitList replaces the
                        // list instead of appending to it.
                        if(it.isRefresh) {
                            orderListViewModel.paginator.clearItems()
                        }
                        orderListViewModel.submitList(it.items)
                    }
                }
            }
        }
    }

    private fun setupFilterTabs(tabNames: List<String>) {
        lifecycleScope.launchWhenStarted {
            filterTabs = binding?.tabsContainer?.let {
                CustomTabsBar(requireContext(), it)
            }

            // Each filter response builds a fresh tabs bar, so the old controller is detached from
            // the lifecycle before its replacement is added.
            filterController?.let { lifecycle.removeObserver(it) }
            filterController = filterTabs?.let { tabsBar ->
                val tabs = CalraLorFactory.buildTabs(tabNames, translationViewModel.translations)

                OrderListFilterController(
                    tabs = tabs,
                    tabsBar = tabsBar,
                    tabListener = this@OrderListFragment,
                ).also { controller ->
                    lifecycle.addObserver(controller)
                    // Selecting the controller's stored index re-applies the current tab on the
                    // new bar.
                    controller.selectTab(controller.selectedIndex)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.orderListRecyclerView?.let { rv ->
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rv.layoutManager = layoutManager
            rv.adapter = orderListViewModel.paginator
            // The view model's scroll listener gets the same layout manager the list uses.
            rv.addOnScrollListener(orderListViewModel.createScrollListener(layoutManager))
        }
    }

    private fun setupSearchChangeListener() {
        binding?.searchView?.getAutoCompleteTextView()?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Debounce: restart the pending search on every keystroke
                searchJob?.cancel()
                // Typing "a" then "b" within 500 ms cancels the first job, so only one fetch runs,
                // with "ab".
                searchJob = lifecycleScope.launchWhenCreated {
                    delay(500)
                    orderListViewModel.searchQuery = s.toString()
                    orderListViewModel.fetchDataFromServer()
                    // Shows the loader in place of the list and hides the no-data view while the
                    // new results load.
                    setListVisible(true)
                    setFilterLoaderVisible(false)
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun setFilterLoaderVisible(isVisible: Boolean) {
        binding?.noData?.root?.setVisible(isVisible)
    }

    private fun setTabsVisible(isVisible: Boolean) {
        binding?.apply {
            // The flag is inverted for the tabs: true hides them and shows the filter loader.
            orderFilterTabs.setVisible(!isVisible)
            ViewUtils.setVisible(filterLlLoader, isVisible, true)
        }
    }

    private fun setListVisible(isVisible: Boolean) {
        binding?.apply {
            // true shows the loader and hides the list, matching the refreshLive values.
            orderListRecyclerView.setVisible(!isVisible)
            llLoader.setVisible(isVisible)
        }
    }

    override fun onTabSelected(tab: CustomTab?) {
        tab ?: return
        // The position is stored in the controller, while the tab's id is what selectFilter uses
        // as the index into the filter list.
        filterController?.selectedIndex = tab.position
        selectFilter(tab.id)
    }

    override fun onTabReselected(tab: CustomTab?) {}

    override fun onTabUnselected(tab: CustomTab?) {}

    /**
     * Fixed identifier for this screen, separate from the toolbar title set in setupCreatedViews.
     */
    override val screenTitle: String
        get() = "ORDER_LIST_FRAGMENT"
}
