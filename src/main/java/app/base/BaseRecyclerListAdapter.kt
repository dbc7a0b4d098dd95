/*
 * Keeps two lists: sourceItems holds all data passed in, and displayItems holds what the
 * RecyclerView shows after filtering, search and sorting. Public calls such as refreshData and
 * setSearchQueryAndApply start their work on Dispatchers.Default. List replacements go through
 * recreateDataSet, which swaps contents and calls notifyDataSetChanged on the main thread.
 * Filtering rebuilds from sourceItems, then sorting is applied, and search too while filtering is
 * on. Subclasses supply layouts, view holders and the sorter, and may replace the filters.
 */
package app.base

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BaseViewHolder
import app.recyclerview.EmptyViewHolder
import app.vehicle.filters.AcceptAllFilter
import com.ixlevio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseRecyclerListAdapter<T : SearchPresenceCheck> protected constructor(items: List<T>) :
    RecyclerView.Adapter<BaseViewHolder<T>>() {
    /**
     * An empty string means no search, so applySearch restores the missing source items instead of
     * matching.
     */
    private var searchQuery: String = ""
    private lateinit var sourceItems: MutableList<T>
    /**
     * getItemCount and onBindViewHolder index this list; it is created in init, and the !! reads
     * rely on it never being set to null afterwards.
     */
    private var displayItems: MutableList<T>? = null
    /**
     * Search runs only while this is true; setFiltering itself reruns nothing.
     */
    private var filtering: Boolean = false
    /**
     * onCreateViewHolder maps this view type to the placeholder layout without asking the
     * subclass.
     */
    private val nullViewType = -1
    /**
     * filterFromSourceItems does nothing while this is null.
     */
    private var filters: List<Predicate<T>>? = null
    /**
     * While this stays empty, applyActiveFilters leaves displayItems as the filters produced them.
     */
    private var activeFilters: MutableList<Predicate<T>> = mutableListOf()
    /**
     * Filled lazily by getSorter, so createSorter runs once unless it returns null; second is true
     * for ascending order.
     */
    private var cachedSorter: android.util.Pair<ItemSorter<T>, Boolean>? = null

    init {
        sourceItems = ArrayList(items)
        displayItems = ArrayList(items)
        initFilters(createFilters())
    }

    private suspend fun updateDisplayedItems(items: List<T>) {
        recreateDataSet(true, displayItems, items)
    }

    private suspend fun updateSourceItems(items: List<T>) {
        recreateDataSet(false, sourceItems, items)
    }

    /**
     * Each rebuild already notifies; shouldDispatch adds one more notifyDataSetChanged after both
     * steps.
     */
    private suspend fun applyFilters(shouldDispatch: Boolean) {
        filterFromSourceItems()
        applyActiveFilters(false)
        if (shouldDispatch) {
            withContext(Dispatchers.Main) { notifyDataSetChanged() }
        }
    }

    /**
     * Matches come from sourceItems, so a non-empty query searches the full data set, not only the
     * filtered list.
     */
    private suspend fun applySearch() {
        if (!filtering) return
        val items: ArrayList<T> = ArrayList()
        if (searchQuery.isEmpty()) {
            // An empty query brings back every source item missing from the displayed list
            val tempList = ArrayList(sourceItems)
            // Dropping already shown items first keeps the current display order and only appends
            // what was missing.
            tempList.removeAll(displayItems!!)
            displayItems!!.addAll(tempList)
            items.addAll(displayItems!!)
        } else {
            sourceItems.forEach { item ->
                if (item?.doesSearchPresent(searchQuery) == true) {
                    items.add(item)
                }
            }
        }
        updateDisplayedItems(items)
    }

    /**
     * With the flag set, having no active filters resets displayItems from the filters instead of
     * leaving them as they are.
     */
    private suspend fun applyActiveFilters(recreateFromSourceIfAllInactive: Boolean) {
        if (activeFilters.isEmpty()) {
            if (recreateFromSourceIfAllInactive) filterFromSourceItems()
            return
        }
        val items = ArrayList<T>()
        // An item passing any active filter is kept once.
        displayItems!!.forEach { currentItem ->
            if (activeFilters.any { it.test(currentItem) }) items.add(currentItem)
        }

        updateDisplayedItems(items)
    }

    private suspend fun filterFromSourceItems() {
        if (filters == null) return
        // The default lone AcceptAllFilter shows sourceItems without testing each item.
        val list: List<T> = if (filters!!.size == 1 && filters!![0] is AcceptAllFilter<*>) {
            sourceItems
        } else {
            // With filters isRed and isLarge and source items redSmall, blueLarge, blueSmall, the
            // result is redSmall, blueLarge.
            val items: MutableList<T> = ArrayList()
            // An item passing any filter is shown once.
            sourceItems.forEach { sourceItem ->
                if (filters!!.any { it.test(sourceItem) }) items.add(sourceItem)
            }
            items
        }
        updateDisplayedItems(list)
    }


    private fun initFilters(filters: List<Predicate<T>>) {
        setFilters(filters)
        // Filtering runs in the background, so it may not be done when sortItems below runs or
        // when the constructor returns.
        CoroutineScope(Dispatchers.Default).launch {
            applyFilters(false)
        }
        sortItems(true)
    }

    /**
     * Clearing and refilling happen in one main-thread block, so the RecyclerView never sees the
     * list half rebuilt; a null target only triggers the notification.
     */
    private suspend fun recreateDataSet(
        shouldDispatch: Boolean,
        target: MutableList<T>?,
        newData: List<T>
    ) {
        withContext(Dispatchers.Main) {
            if (target != null) {
                target.clear()
                target.addAll(newData)
            }
            if (shouldDispatch) {
                notifyDataSetChanged()
            }
        }
    }

    private fun setFilters(filters: List<Predicate<T>>?) {
        this.filters = filters
    }

    /**
     * Sorts displayItems in place; with no sorter the order is kept, but the notification is still
     * posted when requested.
     */
    private fun sortItems(shouldDispatch: Boolean) {
        val sorter = getSorter()
        if (null != sorter) {
            val itemSorter = sorter.first
            itemSorter?.sortList(displayItems, sorter.second)
        }

        if (shouldDispatch) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return displayItems!!.size
    }

    abstract fun createSorter(): Pair<ItemSorter<T>, Boolean>?

    protected open fun createFilters(): List<Predicate<T>> {
        return createDefaultFilters()
    }

    abstract fun createViewHolder(
        itemView: View,
        viewType: Int
    ): BaseViewHolder<T>

    abstract fun getItemLayout(viewType: Int): Int


    protected fun getDisplayItems(): List<T> {
        return displayItems!!
    }

    fun getSearchQuery(): String {
        return searchQuery
    }

    fun getSorter(): android.util.Pair<ItemSorter<T>, Boolean>? {
        if (cachedSorter == null) {
            cachedSorter = createSorter()
        }
        return cachedSorter
    }

    fun isFiltering(): Boolean {
        return filtering
    }

    /**
     * Search runs after filtering and sorting, so while filtering is on its result is what stays
     * displayed.
     */
    fun refreshData(data: List<T>) {
        CoroutineScope(Dispatchers.Default).launch {
            updateSourceItems(data)
            applyFilters(false)
            sortItems(false)
            if (isFiltering()) applySearch()
            withContext(Dispatchers.Main) { notifyDataSetChanged() }
        }
    }

    /**
     * getSearchQuery reports the new query at once, while the displayed list changes later and
     * only if filtering is on.
     */
    open fun setSearchQueryAndApply(searchQuery: String) {
        this.searchQuery = searchQuery
        CoroutineScope(Dispatchers.Default).launch {
            applySearch()
        }
    }

    fun setFiltering(filtering: Boolean) {
        this.filtering = filtering
    }

    override fun onBindViewHolder(vh: BaseViewHolder<T>, position: Int) {
        val item = getDisplayItems()[position]
        // A null entry leaves the holder showing its previous data.
        if (item == null) return
        vh.setData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return if (viewType == nullViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_null_view, parent, false)
            EmptyViewHolder(itemView = view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(getItemLayout(viewType), parent, false)
            createViewHolder(view, viewType)
        }
    }

    private fun createDefaultFilters(): List<Predicate<T>> {
        return mutableListOf<Predicate<T>>().apply {
            @Suppress("UNCHECKED_CAST")
            add(AcceptAllFilter<T>() as Predicate<T>)
        }
    }
}
