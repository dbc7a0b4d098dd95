/*
 * Shows a bottom sheet where the user picks an issue category, a sub-category or a vehicle,
 * depending on the fragment tag. When the view is created, the current picks are copied from the
 * nav-graph-scoped HelpdeskNavGraphViewModel into the fragment-scoped
 * SupportTicketCategoryViewModel. It then wires LiveData observers for loading, paging and empty
 * states and attaches either the searchable vehicle adapter or the category adapter. Category
 * pages arrive as EventBus messages and are passed to the view model. When dialogVisible emits,
 * the picks are posted back to the nav graph view model and the sheet dismisses itself.
 */
package com.ixlevio.helpdesk.fragment

import app.helpdesk.adapter.SelectCategoryAdapter
import app.helpdesk.adapter.VehicleListAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import com.ixlevio.helpdesk.models.IssueCategoryModel
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import app.base.PagedResult
import databinding.FragmentSelectCategoryBinding
import app.event2.EventBusMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import app.common.ToastUtils
import app.helpdesk.HelpdeskNavGraphViewModel
import app.helpdesk.SupportTicketCategoryViewModel
import kotlinx.coroutines.launch

class SelectCategoryBottomSheetDialog : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so callbacks
     * that run after the view is destroyed do nothing.
     */
    private var binding: FragmentSelectCategoryBinding? = null

    companion object Factory {
        /**
         * Creates a new instance of SelectCategoryBottomSheetDialog.
         */
        fun create(): SelectCategoryBottomSheetDialog {
            return SelectCategoryBottomSheetDialog()
        }
    }

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme
    /**
     * The view comes from the binding passed to setView in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSelectCategoryBinding.inflate(layoutInflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Pairs with the registration in onViewCreated, so EventBus messages stop arriving once
        // the view is gone.
        ViewUtils.unregisterEventBus(this)
    }

    private val ticketViewModel: SupportTicketCategoryViewModel by viewModels()
    private val categoryViewModel: HelpdeskNavGraphViewModel by navGraphViewModels(R.id.nav_graph_support_ticket_host)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the shared tag means the next sheet shown with this view model does not inherit
        // the previous mode.
        ticketViewModel.refreshIssueAdapter()
        ticketViewModel.tag = null
    }

    /**
     * Runs on the main thread. The success payload is cast to PagedResult<IssueCategoryModel>
     * without a type check, and its items and isRefresh flag go to the view model. On failure, a
     * payload that is not a String becomes null before it reaches the toast call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupportTicketListEventReceived(event: EventBusMessage) {
        when (event.message) {
            "support_issue_category_received_success" -> {
                val data =
                    event.`object` as PagedResult<IssueCategoryModel>
                ticketViewModel.onTicketsLoaded(data.items, data.isRefresh)
            }

            "support_issue_category_received_failed" ->
                ToastUtils.postShortToast(event.`object` as? String)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.registerEventBus(this)
        setTitleText()
        observeSelectionState()
        observeProgress()
        // Must run before initVehicleListAdapter, whose coroutine reads ticketViewModel.tag and
        // the selected values to preselect a row.
        saveSelectedItems()
        observeListVisibility()
        observeNoResult()
        observeVisibilityFlag()
        initVehicleListAdapter()
        // Only category modes trigger reload. The vehicle list comes from vehicleSelectionFlow
        // instead.
        if (tag != "SELECT_ISSUE_VEHICLE_TAG") ticketViewModel.reload()
    }

    private fun initVehicleListAdapter() {
        // Launched in the fragment's lifecycleScope. In vehicle mode it suspends on await until
        // the vehicle adapter is ready.
        lifecycleScope.launch {
            // If the binding is already gone, the coroutine returns without attaching any adapter.
            val recyclerView = binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(binding?.root?.context, RecyclerView.VERTICAL, false)
            } ?: return@launch

            if (tag == "SELECT_ISSUE_VEHICLE_TAG") {
                val vehicleSelectionAdapter = ticketViewModel.vehicleSelectionFlow.await()
                vehicleSelectionAdapter.setSelectedVehicle(ticketViewModel.selectedVehicle)
                setupSearchView(vehicleSelectionAdapter)
                recyclerView.adapter = vehicleSelectionAdapter
            } else {
                val categoryAdapter = (ticketViewModel.adapter)
                if (categoryAdapter is SelectCategoryAdapter) {
                    // Category mode preselects the stored issue category. Any other non-vehicle
                    // tag preselects the stored sub-category.
                    categoryAdapter.setSelectedCategory(if (ticketViewModel.tag == "SELECT_ISSUE_CATEGORY_TAG") ticketViewModel.selectedIssueCategory else ticketViewModel.selectedSubCategory)
                }
                recyclerView.adapter = categoryAdapter
            }
        }

        // Vehicle mode never calls reload, so nothing else would hide the loader. It is hidden
        // here and the list is shown straight away.
        if (tag == "SELECT_ISSUE_VEHICLE_TAG") {
            binding?.categoryLoaderLl?.let { ViewUtils.hide(it) }
            binding?.recyclerView?.let { ViewUtils.show(it) }
        }
    }

    private fun observeListVisibility() {
        ticketViewModel.refreshLive.apply {
            val observer: Observer<Boolean> = Observer {
                // A true value shows the loader and hides the list; false does the reverse.
                binding?.categoryLoaderLl?.let { loader -> ViewUtils.setVisible(loader, it) }
                binding?.recyclerView?.let { recyclerView -> ViewUtils.setVisible(recyclerView, !it) }
            }
            // An observer is added only when the LiveData has none, which prevents stacking
            // duplicate observers on the fragment-scoped view model.
            if (hasObservers().not())
                observe(
                    viewLifecycleOwner,
                    observer
                )
        }

    }

    private fun observeProgress() {
        ticketViewModel.pagingLive.apply {
            val observer: Observer<Boolean> = Observer {
                binding?.progressBar?.let { progressBar -> ViewUtils.setVisible(progressBar, it) }
            }
            if (hasObservers().not())
                observe(
                    viewLifecycleOwner,
                    observer
                )
        }
    }


    private fun observeNoResult() {
        ticketViewModel.progressVisible.apply {
            val observer: Observer<Boolean> = Observer {
                // This observer and the one on emptyLive both call showNoResult, so whichever
                // LiveData emits last decides what is shown.
                showNoResult(it)
            }
            if (hasObservers().not())
                observe(
                    viewLifecycleOwner,
                    observer
                )
        }
    }

    private fun observeVisibilityFlag() {
        ticketViewModel.emptyLive.apply {
            val observer: Observer<Boolean> = Observer {
                showNoResult(it)
            }
            if (hasObservers().not())
                observe(
                    viewLifecycleOwner,
                    observer
                )
        }
    }

    private fun setupSearchView(vehicleListAdapter: VehicleListAdapter) {
        binding?.searchView?.let { ViewUtils.show(it) }
        SearchController<VehicleDataModel> {
            // Null queries are ignored. A non-null query turns on filtering and is handed to the
            // adapter.
            it?.let {
                vehicleListAdapter.setFilterEnabled(true)
                vehicleListAdapter.setSearchQuery(it)
            }
        }.apply {
            bindSearchView(binding?.searchView, false)
            setSearchHint(getString(R.string.type_to_search))
            // Clearing right after binding makes the search box start empty.
            clearSearch()
        }.also {
            // Adding the controller as an observer ties it to the view's lifecycle, not the
            // fragment's.
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
    }

    private fun getCategoryLabel(): String {
        // Any tag other than the two category tags is labelled as a vehicle.
        val categoryString = when (tag) {
            "SELECT_ISSUE_CATEGORY_TAG" -> R.string.category
            "SELECT_ISSUE_SUB_CATEGORY_TAG" -> R.string.sub_category
            else -> R.string.vehicle
        }
        return getString(categoryString)
    }

    private fun observeSelectionState() {
        ticketViewModel.dialogVisible.apply {
            val observer: Observer<Boolean> = Observer {
                // The value emitted is never read, so any emission, true or false, publishes the
                // picks and dismisses the sheet.
                if (tag == "SELECT_ISSUE_VEHICLE_TAG")
                    (categoryViewModel.selectedVehicleData as? MutableLiveData<VehicleDataModel>)
                        ?.postValue(ticketViewModel.selectedVehicle)
                else {
                    (categoryViewModel.issueCategories as? MutableLiveData<IssueCategoryModel>)
                        ?.postValue(ticketViewModel.selectedIssueCategory)
                    (categoryViewModel.ticketCategories as? MutableLiveData<IssueCategoryModel>)
                        ?.postValue(ticketViewModel.selectedSubCategory)
                }
                dismiss()
            }
            if (hasObservers().not())
                observe(
                    viewLifecycleOwner,
                    observer
                )
        }
    }

    private fun saveSelectedItems() {
        ticketViewModel.tag = tag
        // Values that were never chosen are copied as null.
        ticketViewModel.selectedIssueCategory = categoryViewModel.issueCategories.value
        ticketViewModel.selectedSubCategory = categoryViewModel.ticketCategories.value
        ticketViewModel.selectedVehicle = categoryViewModel.selectedVehicleData.value
    }

    private fun setTitleText() {
        binding?.titleText?.text = getString(
            when (tag) {
                "SELECT_ISSUE_CATEGORY_TAG" -> R.string.select_category
                "SELECT_ISSUE_SUB_CATEGORY_TAG" -> R.string.select_sub_category
                else -> R.string.select_vehicle
            }
        )

    }

    private fun showNoResult(shouldShow: Boolean) {
        binding?.noResultLayout?.let {
            // The label follows the tag. For example, a sub-category tag fills
            // no_entity_found_text with the sub_category string.
            if (shouldShow) it.noResultText.text =
                getString(R.string.no_entity_found_text, getCategoryLabel())
            ViewUtils.setVisible(it.root, shouldShow)
            // The loader is hidden whether or not the empty message is shown, while the list's
            // visibility is always the opposite of shouldShow.
            binding?.categoryLoaderLl?.let { loader -> ViewUtils.hide(loader) }
        }
        binding?.recyclerView?.let { ViewUtils.setVisible(it, !shouldShow) }
    }

}
