/*
 * Shows a searchable, multi-select list of vehicles and reports the choice back through the
 * EventBus. onCreate shows a loader, reads the title and prior selection from the intent, starts
 * observing the view model, then calls initRequest, which loads the fleet only for the
 * maintenance-filter source. The view model's list LiveData feeds populateList, which builds the
 * adapter. Search text and the Apply button both work through that adapter, so they do nothing
 * until a list has arrived. A shared number map in VehicleFragmentDataManager is prepared before
 * loading and cleared in onDestroy.
 */
package com.ixlevio.wallet.vehicleSelection

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AppActivity
import com.ixlevio.R
import databinding.ActivityVehicleSelectionBinding
import events.DashboardEvent
import com.ixlevio.wallet.vehicleSelection.model.SelectionModel
import com.ixlevio.wallet.vehicleSelection.model.VehicleSearchableSelectionModel
import org.greenrobot.eventbus.EventBus
import extensions.hide
import extensions.show
import vehicle.manager.VehicleFragmentDataManager
import vehicle.selection.VehicleSelectionAdapter
import vehicle.selection.VehicleSelectionViewModel
import kotlinx.coroutines.launch

class VehicleSelectionActivity : AppActivity() {

    lateinit var binding: ActivityVehicleSelectionBinding

    /**
     * Numbers from the "selected_vehicle_list" extra. They stay null when the extra is absent and
     * are passed unchanged to computeVehicleSearchableList.
     */
    private var selectedVehicles: List<String>? = null
    /**
     * Null until the first non-null list arrives, which is why every user action reaches it
     * through a safe call.
     */
    private var adapter: VehicleSelectionAdapter? = null
    /**
     * Set only on submit. Typed changes filter without being stored here.
     */
    private var searchQuery: String? = null
    private val viewModel: VehicleSelectionViewModel by viewModels()


    companion object

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        // Filters on every keystroke. Returning true marks the event as handled, so SearchView
        // runs no default action.
        override fun onQueryTextChange(newText: String): Boolean {
            filterVehicles(newText)
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            searchQuery = query
            filterVehicles(searchQuery)
            return true
        }

    }

    private val clickListener = View.OnClickListener { view ->
        onApplyClicked(view)
    }

    /**
     * Posts a DashboardEvent tagged "vehicle_filter_selected" with the adapter's selected numbers
     * and select-all state, then closes. Before the list loads, a tap does nothing and the screen
     * stays open.
     */
    private fun onApplyClicked(view: View?) {
        adapter?.let { adapter ->
            DashboardEvent("vehicle_filter_selected",
                SelectionModel(adapter.selectedNumbersList,
                    adapter.isSelectAll())).apply {
                EventBus.getDefault().post(this)
            }
            this@VehicleSelectionActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden only by populateList on a non-null list. If initRequest starts no load, the
        // loader stays visible.
        binding.vehicleSelectionLoaderLl.show()
        setupClickListener()
        intent.getStringExtra("toolbar_title")?.let { titleId ->
            initializeChildActivityToolbar(titleId, true)
        }
        selectedVehicles = intent.getStringArrayListExtra("selected_vehicle_list")
        // The observer is registered before the request starts, because results reach the screen
        // only through vehicleListLiveData.
        observeViewModel()
        initRequest()

    }

    private fun populateList(list: List<VehicleSearchableSelectionModel>?) {
        list?.let {
            val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.vehicleSelectionLoaderLl.hide()
            // Each emission builds a new adapter, so a selection or filter made on the previous
            // adapter is not carried over.
            adapter = VehicleSelectionAdapter(list, manager)
            binding.vehicleSelectionRv.run {
                this.adapter = this@VehicleSelectionActivity.adapter
                layoutManager = manager
                setHasFixedSize(true)
            }
        }
    }

    private fun initRequest() {
        val isAllSelectedData = intent.getBooleanExtra("is_all_selected", false)
        var sourceSelection = intent.getStringExtra("source_selection")
        // Only this source value starts a load. Any other value, or a missing extra, leaves the
        // list unloaded.
        if (sourceSelection == "source_maintenance_filter")
            lifecycleScope.launch {
                // Runs before the fleet is fetched and computed. onDestroy clears what it builds.
                VehicleFragmentDataManager.getInstance().createHashmapOfNumbers()
                // Suspends until the deferred completes. Because the coroutine runs in
                // lifecycleScope, it is cancelled when the activity is destroyed.
                val vehicleFleetList = viewModel.getAllVehicleList().await()
                viewModel.computeVehicleSearchableList(vehicleFleetList,
                    selectedVehicles,
                    isAllSelectedData)
            }
    }

    private fun setupSearchView(item: SearchView?) {
        applySearchViewStyle(item)
        setSearchListener(item)
    }


    private fun setSearchListener(item: SearchView?) {
        item?.setOnQueryTextListener(queryTextListener)
    }

    private fun setupClickListener() {
        binding.applyBtn.setOnClickListener(clickListener)
    }

    private fun observeViewModel() {
        viewModel.vehicleListLiveData.observe(this, Observer { list ->
            populateList(list)
        })
    }

    //Method to apply change in the search view properties like hint and text size
    private fun applySearchViewStyle(searchView: SearchView?) {
        searchView?.queryHint = intent.getStringExtra("search_hint")
        // Walks the SearchView's internal layout by index (child 0, its child 2, then child 1,
        // then child 0) to reach the query text field. Each step uses as?, so if the hierarchy
        // differs the result is null and the text size stays unchanged.
        val searchEditText = searchView?.getChildAt(0).run {
            this as? LinearLayout }?.getChildAt(2).run {
            this as? LinearLayout }?.getChildAt(1).run {
            this as? LinearLayout }?.getChildAt(0).run {
            this as? AutoCompleteTextView
        }
        searchEditText?.setTextSize(14f)
    }

    fun filterVehicles(readQuery: String?) {
        // Filtering mode is switched on even when the query is null. Only a non-null query is
        // applied.
        adapter?.setFiltering(true)
        readQuery?.let { adapter?.setSearchQueryAndApply(it) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_geofence_listing, menu)
        // The menu's search item is dropped, and the SearchView from the layout is styled and
        // wired instead.
        menu?.removeItem(R.id.action_search)
        setupSearchView(binding.searchView)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        VehicleFragmentDataManager.getInstance().clearVehiclesByNumber()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Home uses the same close path as Back, so no selection event is posted.
            android.R.id.home -> this.onBackPressed()
            R.id.action_search -> {
                val searchView = menuItem.actionView as? SearchView
                searchView?.setMaxWidth(Integer.MAX_VALUE)
                val searchCloseButton =
                    searchView?.findViewById<AppCompatImageView>(R.id.search_close_btn)
                searchCloseButton?.setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.ic_search_close_black))
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

}
