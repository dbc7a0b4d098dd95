/*
 * Supplies vehicle-number suggestions to a list view from an in-memory list rather than a cursor.
 * On construction it loads vehicles on an IO coroutine into a map keyed by vehicle number. The
 * Filter then schedules a delayed search that filters that map on IO and hands the matches back on
 * the main thread, where the displayed list is swapped and observers are notified. The map is
 * shared between the loading and filtering coroutines, so every access to it is synchronized on
 * the map itself. Rows are inflated with a view binding and recycled through a holder kept in the
 * view's tag.
 */
package app.suggestions

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.cursoradapter.widget.CursorAdapter
import utils.normalize
import app.viewbinding.SortingItemBinding
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager

/**
 * The CursorAdapter base gets a null cursor; the data comes from the vehicles list, which
 * getCount, getItem and getView read directly.
 */
internal class SuggestionsAdapter @JvmOverloads constructor(
    private val context: Context,
    unexpiredOnly: Boolean? = false,
    private val showAll: Boolean? = false
) : CursorAdapter(context, null, 0) {

    /**
     * Rows currently displayed; setVehicles replaces the whole list on the main thread.
     */
    private var vehicles: MutableList<VehicleDataModel>
    /**
     * Vehicles available to search, keyed by vehicle number, so a later vehicle with the same
     * number overwrites an earlier one.
     */
    private val vehiclesByNumber = HashMap<String, VehicleDataModel>()
    /**
     * Last normalized query that was scheduled, or null after an empty query.
     */
    private var query: String? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other searches.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        vehicles = ArrayList()
        loadVehicleMap(unexpiredOnly)
    }

    @Suppress("DeferredResultUnused")
    private fun loadVehicleMap(unexpiredOnly: Boolean?) {
        CoroutineScope(Dispatchers.IO).launch {
            // showAll takes precedence over unexpiredOnly; for example, showAll false with
            // unexpiredOnly null picks the GPS list, because only true selects unexpired vehicles.
            val vehicles = if (showAll != true) {
                if (unexpiredOnly == true) {
                    // Requesting only the unexpired vehicles.
                    VehicleFragmentDataManager.getInstance()
                        .getUnexpiredVehicles().await()
                } else {
                    // We request only the vehicles having GPS.
                    VehicleFragmentDataManager.getInstance()
                        .getAllVehiclesHavingGps().await()
                }
            } else {
                // We request all vehicles irrespective of whether the vehicle is expired or not.
                VehicleFragmentDataManager.getInstance()
                    .getDataList().await()
            }
            // Locked so filterVehicles never iterates the map while it is being filled; null
            // entries are skipped. A search that runs before loading finishes sees only the
            // vehicles added so far.
            synchronized(vehiclesByNumber) {
                vehicles.forEach {
                    it?.let {
                        vehicle -> vehiclesByNumber[vehicle.vehicleNumber] = vehicle
                    }
                }
            }
        }
    }

    /**
     * Filters off the main thread, then publishes on the main scope, because setVehicles notifies
     * the view's observers.
     */
    private fun launchQuery(query: String) {
        ioScope.launch {
            val filtered = filterVehicles(query)
            mainScope.launch {
                setVehicles(filtered)
            }
        }
    }

    /**
     * Builds a fresh list in the map's iteration order. A key matches when its normalized form
     * contains the normalized query, compared with ignoreCase false; for example, "12" matches
     * "AB1234". An empty query returns every vehicle.
     */
    private fun filterVehicles(query: String): MutableList<VehicleDataModel> {
        val filteredVehicles = mutableListOf<VehicleDataModel>()
        synchronized(vehiclesByNumber) {
        if (query.isNotEmpty()) {

            vehiclesByNumber.keys.forEach {
                if (it.normalize().contains(query.normalize(), false)) {
                    vehiclesByNumber[it]?.let {
                        vehicle -> filteredVehicles.add(vehicle)
                    }
                }
            }
        } else {
            vehiclesByNumber.keys.forEach {
                vehiclesByNumber[it]?.let {
                    vehicle -> filteredVehicles.add(vehicle)
                }
            }
        }
        }
        return filteredVehicles
    }

    /**
     * Copying into a new ArrayList means clearVehicles later empties the adapter's own copy, not
     * the caller's list.
     */
    private fun setVehicles(vehicles: List<VehicleDataModel>?) {
        if (vehicles == null) {
            clearVehicles()
        } else {
            this.vehicles = ArrayList(vehicles)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return vehicles.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread and does no filtering itself: it returns the
             * current rows and schedules the real search, whose result arrives later through
             * setVehicles, which is why publishResults is empty.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // Initially there is no valid query.
                if (charSequence.isEmpty()) {
                    // An empty query resets the list to all vehicles after the delay; the stored
                    // query is cleared.
                    this@SuggestionsAdapter.query = null
                    // Clearing the stored query lets the same text, typed again after the field is
                    // emptied, schedule a new search.
                    mainScope.launch {
                        delay(SEARCH_FETCH_DELAY)
                        launchQuery("")
                    }
                    val result = FilterResults()
                    result.values = vehicles
                    return result
                }

                // Trim and normalize the query.
                val query = charSequence.toString().trim { it <= ' ' }.normalize()

                // Launch the search query for this string.
                // If the query is not same as previous.
                if (query != this@SuggestionsAdapter.query) {
                    // For example, "ab12" followed by "ab12 " trims to the same value, so no
                    // second search is scheduled.
                    this@SuggestionsAdapter.query = query
                    mainScope.launch {
                        // The search starts SEARCH_FETCH_DELAY (500 ms) after this change.
                        delay(SEARCH_FETCH_DELAY)
                        launchQuery(query)
                    }
                }
                val result = FilterResults()
                result.values = vehicles
                return result
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {}
        }
    }

    /**
     * Reuses the binding stored in convertView's tag; a new row is inflated without a parent.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

        val viewHolder: ViewHolder
        //check if view is null and create viewbinding
        if (convertView == null) {
            val binding = SortingItemBinding.inflate(LayoutInflater.from(context))
            viewHolder = ViewHolder(binding.root, binding)
            //set tag
            viewHolder.rootView?.tag = viewHolder
        } else {
            //retrieve tag
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.setTitle(getItem(position).vehicleNumber)
        return viewHolder.rootView
    }


    override fun getItem(position: Int): VehicleDataModel {
        return vehicles[position]
    }

    fun clearVehicles() {
        vehicles.clear()
        notifyDataSetChanged()
    }

    /**
     * Ids are positions, so they change whenever the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rows are built in getView, which does not call these cursor hooks.
     */
    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View? {
        return null
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {

    }

    /**
     * Keeps the binding with the row so a recycled row can be retitled without a new view lookup.
     */
    inner class ViewHolder(val rootView: View?, private val binding: SortingItemBinding) {
        fun setTitle(title: String) {
            binding.tvTitle.text = title
        }
    }

    companion object {
        // Delay before a query is run after the filter text changes, in milliseconds.
        private const val SEARCH_FETCH_DELAY = 500L
    }
}
