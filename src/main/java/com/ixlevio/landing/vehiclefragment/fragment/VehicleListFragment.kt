package com.ixlevio.landing.vehiclefragment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import app.access.PermissionsManager
import app.di2.AppComponent
import range.DateRange
import app.settings.FlagListener
import app.vehicle.ResetDeviceStateStore
import app.viewbinding.VehicleListBinding
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.landing.vehiclefragment.controller.VehicleListSearchController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import landing2.LandingBaseFragment
import app.search.EmptySearchResultCallback
import listener.FilterListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import vehiclelist.VehicleListAdapter
import vehiclelist2.VehicleListViewModel
import javax.inject.Inject

/**
 * The landing's tracking tab: the account's vehicles, searchable by number, paged as the list
 * scrolls, with live positions for the rows on screen. A tap opens the vehicle's detail.
 */
class VehicleListFragment : LandingBaseFragment(), FlagListener, EmptySearchResultCallback, FilterListener {

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: MainCoroutineDispatcher

    private val viewModel: VehicleListViewModel by viewModels()
    private var binding: VehicleListBinding? = null
    private var adapter: VehicleListAdapter? = null
    private var searchController: VehicleListSearchController? = null
    private var layoutManager: LinearLayoutManager? = null
    /** The rows first shown have had their sensors and live positions asked for. */
    private var shownRowsTracked = false

    init {
        AppComponent.getInstance().getInjector().inject(this)
    }

    companion object {
        /** The tab is shown when the account's navigation permissions include its vehicles. */
        fun isEnabled(): Boolean =
            PermissionsManager.permissions.navigationTabsPermissions?.vehicles == true

        /** Screens that filter by vehicle offer it only when the vehicle list is shown. */
        fun shouldShowVehicles(): Boolean = isEnabled()

        /** Vehicle documents can be added when the vehicle list is shown. */
        fun isVehicleDocumentsEnabled(): Boolean = isEnabled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VehicleListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val layoutManager = LinearLayoutManager(requireContext()).also { this.layoutManager = it }
        // Row taps open the detail through the landing's event; this listener sends a row's device reset.
        adapter = VehicleListAdapter(emptyList(), childFragmentManager, layoutManager, this, this, this) { vehicleId ->
            viewModel.postResetDeviceCommand(vehicleId)
        }
        binding.vehicleRecycler.layoutManager = layoutManager
        binding.vehicleRecycler.adapter = adapter
        viewModel.setListController(adapter)
        binding.vehicleRecycler.addOnScrollListener(viewModel.createVehicleListScrollListener(layoutManager))
        binding.vehicleRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Live positions follow the rows that come to rest on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) trackVisibleRows(layoutManager)
            }
        })
        searchController = VehicleListSearchController(binding, null) { query ->
            adapter?.setFilterEnabled(true)
            adapter?.setSearchQuery(query)
        }.also { viewLifecycleOwner.lifecycle.addObserver(it) }
        // The host builds its menu again, so its search view reaches this list now it can take it.
        requireActivity().invalidateOptionsMenu()
        ViewUtils.registerEventBus(this)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading -> onEnabledChanged(loading) }
        viewModel.refreshLiveData.observe(viewLifecycleOwner) { viewModel.refreshVehicleList() }
        viewModel.resetDeviceCommandLiveData.observe(viewLifecycleOwner) { result ->
            val vehicleId = result.resetDeviceCommandData?.vehicleId ?: return@observe
            ResetDeviceStateStore.onCommandResult(vehicleId, result.success == true)
            adapter?.notifyDataSetChanged()
        }
        viewModel.refreshVehicleList()
    }

    private fun trackVisibleRows(layoutManager: LinearLayoutManager) {
        val range = DateRange(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
        viewModel.trackVisibleVehicles(range)
        viewModel.initVehicleListWebSocket(range)
    }

    override fun getScreenViewName(): String = "Vehicle List Fragment"

    override fun onSearchViewReady(searchView: SearchView) {
        searchController?.attachSearchView(searchView)
    }

    override fun onRefresh() {
        viewModel.resetPageSize()
        viewModel.refreshVehicleList()
    }

    /** Shows the loader while the list loads; the rows the list first shows get their sensors and live positions. */
    override fun onEnabledChanged(enabled: Boolean) {
        binding?.loaderLayout?.visibility = if (enabled) View.VISIBLE else View.GONE
        if (!enabled) hideProgress()
        if (!enabled && !shownRowsTracked) binding?.vehicleRecycler?.doOnPreDraw {
            val layoutManager = layoutManager ?: return@doOnPreDraw
            if (!shownRowsTracked && layoutManager.childCount > 0) {
                shownRowsTracked = true
                trackVisibleRows(layoutManager)
            }
        }
    }

    /** Stored vehicle data changed (the shown rows' sensors arrived, SensorDataManager): the rows are drawn again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleDataUpdated(event: VehicleManagerNotifier) {
        if (event.message == "update_vehicle_ui") viewModel.refreshVehicleList()
    }

    /** An empty result (search or filter) shows the empty state instead of the list; it arrives on the adapter's update thread. */
    override fun onSearchEmptyResult(isEmpty: Boolean) {
        view?.post { binding?.apply {
            noDataText.visibility = if (isEmpty) View.VISIBLE else View.GONE
            placeholderImage.visibility = if (isEmpty) View.VISIBLE else View.GONE
            vehicleRecycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
        } }
    }

    /** Like onSearchEmptyResult, this arrives on the adapter's update thread. */
    override fun onFilterChanged(enabled: Boolean) {
        view?.post { binding?.vehicleRecycler?.scrollToPosition(0) }
    }

    /** Back first closes an open search; true when it did. */
    fun onBackPressed(): Boolean {
        val search = searchController ?: return false
        if (!search.isExpanded()) return false
        search.clearSearch()
        return true
    }

    override fun onDestroyView() {
        ViewUtils.unregisterEventBus(this)
        viewModel.cancelWebSocket()
        viewModel.setListController(null)
        searchController = null
        layoutManager = null
        adapter = null
        binding = null
        super.onDestroyView()
    }
}
