/*
 * Shows a searchable driver list in a RecyclerView. Construction injects the repository and asks
 * it to refresh; a later main-thread refresh event loads drivers from the DriversDataManager
 * store, reports whether the list is empty, builds the adapter and binds any SearchView attached
 * earlier. A non-empty query pauses the controller and filters the adapter, while an empty one
 * resumes it. refreshContent reloads the store list and reapplies the saved query only while
 * paused.
 */
package app.driver.list

import android.content.Context
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.driver.select.DriverSelectAdapter
import app.drivers.DriversDataManager
import app.di2.AppComponent
import com.ixlevio.R
import com.ixlevio.common.controller.BaseLandingController
import com.ixlevio.common.eventbus.BaseEvent
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.initlializer.notify.DriverManagerNotifier
import drivers.api.DriverRepository
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uiutils.applySearchViewStyle
import extensions.setVisible

class DriverSearchController(
    private val groupId: Long,
    private val recyclerView: RecyclerView,
    private val allowUnselect: Boolean,
    private val emptyListCallback: (isEmpty: Boolean) -> Unit
) : BaseLandingController<DriverModel>() {

    private val context = recyclerView.context
    private var adapter: DriverSelectAdapter? = null
    lateinit var driversHttpApiService: DriverRepository
    private var drivers: MutableList<DriverModel> = mutableListOf()
    private var searchQuery: String? = null
    private var searchView: SearchView? = null

    init {
        // Injection has to run before the next line, because driversHttpApiService is lateinit and
        // reading it earlier throws.
        AppComponent.getInstance().getComponent().inject(this)
        driversHttpApiService.refreshDrivers()
    }

    override fun getCurrentEvent(): BaseEvent = DriverManagerNotifier("update_driver_ui")

    override fun setupViews() = Unit

    private fun setupRecyclerAdapter(view: RecyclerView) {
        adapter = DriverSelectAdapter(groupId, drivers)
        view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.adapter = adapter
    }

    private fun bindQueryListener() {
        searchView?.setOnQueryTextListener(textQueryListener())
    }

    private fun loadDriversFromStore() {
        DriversDataManager.getInstance().getDrivers().let { list ->
            val isEmpty = list.isEmpty()
            emptyListCallback(isEmpty)
            recyclerView.setVisible(!isEmpty)
            if (!isEmpty) {
                applyDriverList(list)
                setupRecyclerAdapter(recyclerView)
                // Attaching again once the adapter exists styles the view and binds its query
                // listener, so typing reaches the new adapter.
                searchView?.let { this.attachSearchView(it) }
            }
        }
    }

    private fun applyDriverList(list: List<DriverModel>) {
        // The cast throws ClassCastException unless the store returns an ArrayList.
        drivers = list as ArrayList<DriverModel>
        if (allowUnselect) {
            // Extra entry at the top that lets the user clear the selection
            val unselectAllOption = DriverModel()
            unselectAllOption.name = context.getString(R.string.unselect_driver)
            // The "-1" id marks the clear-selection row kept at position 0.
            unselectAllOption.uniqueId = "-1"
            drivers.add(0, unselectAllOption)
        }
    }

    private fun setupSearchView() {
        searchView?.queryHint = context.getString(R.string.search_vehicle_number)
        searchView?.applySearchViewStyle()
    }

    override fun performSearch(query: String) {
        searchQuery = query
        // For example, "ab" has length 2, so the controller pauses, and "" resumes it.
        when (query.length > 0) {
            true -> pause()
            false -> resume()
        }
        // The filtering flag follows the paused state set just above.
        adapter?.setFiltering(isPaused())
        adapter?.setSearchQueryAndApply(query)
    }

    override fun refreshContent() {
        // Refresh driver list from store every time UI needs refresh
        DriversDataManager.getInstance().getDrivers().let { applyDriverList(it) }
        adapter?.refreshData(drivers)

        // A saved query counts only while the controller is paused, which means the last query was
        // non-empty.
        val shouldApplyQuery =
            searchQuery != null && isPaused()

        when {
            // In every other case, including a missing adapter, the saved query is reset to an
            // empty string.
            shouldApplyQuery && adapter != null -> adapter?.setSearchQueryAndApply(searchQuery!!)
            else -> searchQuery = ""
        }
    }

    fun attachSearchView(searchView: SearchView) {
        this.searchView = searchView
        setupSearchView()
        bindQueryListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DriverManagerNotifier) {
        // Only the refreshed-success message loads drivers, and any other message is ignored.
        when (event.message) {
            "notify_driver_manager_refreshed_success" -> {
                loadDriversFromStore()
            }
        }
    }
}
