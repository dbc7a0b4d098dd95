/*
 * Drives a searchable, vertical vehicle picker for one group. On construction it injects its
 * dispatcher, then asynchronously loads vehicles from the shared VehicleFragmentDataManager, keeps
 * the unexpired ones, reports whether the list is empty and binds a VehicleSelectAdapter to the
 * RecyclerView. The adapter and this class share one list instance, so refreshContent rebuilds
 * that list in place and pushes it back through refreshData. Typed queries pause or resume the
 * base controller and are forwarded to the adapter's filter, and onDestroy cancels the running
 * load and drops view references.
 */
package com.ixlevio.vehicle1.namelist.controller

import android.content.Context
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import com.ixlevio.common.controller.BaseLandingController
import com.ixlevio.initlializer.notify.DriverManagerNotifier
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.VehicleMovementStatus
import app.di2.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager
import app.vehicle.select.VehicleSelectAdapter

class VehicleNameListController(
    private val groupId: Long,
    recyclerView: RecyclerView,
    private val showRemoveItem: Boolean,
    val emptyListListener: (Boolean) -> Unit
) : BaseLandingController<VehicleDataModel>(),
    DefaultLifecycleObserver {

    @Inject
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher

    /**
     * Filtered list that is handed to the adapter by reference, so it is cleared and refilled in
     * place rather than replaced.
     */
    private val vehicleList = mutableListOf<VehicleDataModel>()
    private var adapter: VehicleSelectAdapter? = null
    private var searchQuery: String? = null
    private val context = recyclerView.context
    private var searchView: SearchView? = null
    private var jobVehicle: Job? = null

    override fun getCurrentEvent(): DriverManagerNotifier {
        return DriverManagerNotifier("update_driver_ui")
    }

    /**
     * Looked up on every access, so a null instance makes each load see a null list.
     */
    val viewModel: VehicleFragmentDataManager?
        get() = VehicleFragmentDataManager.getInstance()

    init {
        // Injection has to run before the launch below, because reading the lateinit dispatcher
        // earlier throws UninitializedPropertyAccessException.
        AppComponent.getInstance().getComponent().inject(this)
        jobVehicle = CoroutineScope(mainCoroutineDispatcher).launch {
            val groupVehicleList = viewModel?.getDataList()?.await()
            // A null result reports false, so the listener hears true only for a fetched list that
            // is empty.
            emptyListListener.invoke(groupVehicleList?.isEmpty() ?: false)
            // The RecyclerView gets an adapter only when at least one vehicle came back.
            if (groupVehicleList.isNullOrEmpty().not()) {
                buildVehicleList(groupVehicleList)
                setupRecyclerView(recyclerView)
            }
            setSearchView(searchView)
        }
    }

    override fun setupViews() {
        // no-op
    }

    override fun performSearch(searchQuery: String) {
        this.searchQuery = searchQuery
        // A non-empty query pauses the controller and an empty one resumes it, which decides what
        // refreshContent does with the query.
        if (searchQuery.isNotEmpty()) pause() else resume()
        adapter?.setFiltering(true)
        adapter?.setSearchQueryAndApply(searchQuery)
    }

    override fun refreshContent() {
        jobVehicle = CoroutineScope(mainCoroutineDispatcher).launch {
            val vehicleList = viewModel?.getDataList()?.await()
            buildVehicleList(vehicleList)
            adapter?.refreshData(this@VehicleNameListController.vehicleList)
            // When not paused the stored query is reset to an empty string; otherwise the saved
            // query is applied again to the refreshed data.
            if (isPaused().not()) searchQuery = "" else searchQuery?.let { adapter?.setSearchQueryAndApply(it) }
        }
    }

    fun setSearchView(searchView: SearchView?) {
        this.searchView = searchView
        configureSearchView()
        attachQueryListener()
    }

    // --- Helpers ---

    private fun configureSearchView() {
        searchView?.queryHint = context.getString(R.string.search_vehicle_number)
        // Walks fixed child positions inside the SearchView to reach its text field; any missing
        // level or type mismatch gives null and leaves the text size unchanged.
        val autoComplete = searchView?.getChildAt(0)
            ?.let { it as? LinearLayout }
            ?.getChildAt(2)
            ?.let { it as? LinearLayout }
            ?.getChildAt(1)
            ?.let { it as? LinearLayout }
            ?.getChildAt(0) as? AutoCompleteTextView
        autoComplete?.textSize = 14f
    }

    private fun attachQueryListener() {
        searchView?.setOnQueryTextListener(textQueryListener())
    }

    private fun buildVehicleList(vehicleListTemp: List<VehicleDataModel>?) {
        // A null list keeps the previous contents instead of clearing them.
        if (vehicleListTemp == null) return
        vehicleList.clear()
        // Only entries whose isExpired equals false are kept, e.g. three vehicles with one expired
        // leave two.
        vehicleListTemp.forEach { if (it.isExpired == false) vehicleList.add(it) }
        // When showRemoveItem is false, a synthetic entry with id -1 and the remove-vehicle label
        // goes first, so the example above ends with three rows.
        if (showRemoveItem.not()) {
            vehicleList.add(
                0,
                VehicleDataModel(
                    id = -1L,
                    number = context.getString(R.string.remove_vehicle),
                    vehicleMovementStatus = VehicleMovementStatus(
                        0,
                        null
                    )
                )
            )
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter = VehicleSelectAdapter(groupId, vehicleList)
        recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    // --- Lifecycle ---

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        jobVehicle?.cancel()
        adapter = null
        searchView = null
        // The qualified call picks the DefaultLifecycleObserver implementation of onDestroy.
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }
}
