/*
 * Keeps a submitted list in three copies (original, displayed and a backup snapshot) and filters,
 * sorts and searches them on a background HandlerThread, then hands a copy to an AsyncListDiffer
 * on the main thread. submitPendingData posts submitTask, which stores the originals, applies base
 * filters and then active filters, snapshots the result as backup, sorts, and runs a search when
 * filtering is enabled. Every write to displayItems goes through replaceItems, which re-arms the
 * debounced applyFilterTask, so a burst of writes gives one submit. Filter and sorter changes are
 * posted to the front of the queue so they run before queued submits.
 */
package app.base

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import app.recyclerview.BaseViewHolder
import app.recyclerview.EmptyViewHolder
import app.vehicle.filters.AcceptAllFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base Adapter that defines functionality of searching sorting and filtering
 * Override [onFilterFinished] to notice when filtering is finished
 */
abstract class BaseFilterableRecyclerViewAdapter<T : SearchPresenceCheck> protected constructor(
    itemList: List<T>
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    /**
     * Stays null until setBaseFilter runs or the filters posted from init are applied; an item is
     * kept when it passes any of them.
     */
    private var baseFilters: MutableList<Predicate<T>>? = null
    private var searchQuery = ""
    /**
     * Its looper backs the handler, so every task posted through the handler runs in order on this
     * one thread.
     */
    private val updateThread = UpdateThread()

    /**
     * Holds the last submitted data, unfiltered; only submitTask replaces it.
     */
    private val originalItems: MutableList<T> = ArrayList(itemList)

    /**
     * Working result of filtering, sorting and searching; replacing it through setFilteredItems
     * also schedules a submit.
     */
    private val displayItems: MutableList<T> = ArrayList(itemList)
    /**
     * Snapshot of displayItems taken after reapplyAll; searchItems reads it instead of
     * originalItems when searchOnBackup is true.
     */
    private val backupItems: MutableList<T> = ArrayList(itemList)
    private var searchOnBackup: Boolean = false
    private var filterEnabled: Boolean = false

    /**
     * The Boolean is passed as the second argument to sortList; getSorter fills this from
     * createSorter on first use.
     */
    private var sorterState: Pair<ItemSorter<T>, Boolean>? = null
    private var handler: Handler
    /**
     * Second filter stage run over displayItems; while it is empty, filterItems skips that stage.
     */
    private var activeFilters: List<Predicate<T>> = arrayListOf()
    /**
     * onCreateViewHolder builds an EmptyViewHolder for a view type equal to this value.
     */
    private var nullViewType: Int = -1

    /**
     * Written on the caller's thread in submitPendingData and read on the update thread by
     * submitTask.
     */
    @Volatile
    private var pendingData: List<T> = emptyList()

    /**
     * Lazy delays the call to createDiffCallback until differ is first read, after construction.
     */
    private val differLazy: Lazy<AsyncListDiffer<T>> =
        lazy { AsyncListDiffer(this, createDiffCallback()) }

    /**
     * Removing before posting restarts the wait, so several changes within the delay give one
     * submit.
     */
    private fun scheduleFilterDelayed() {
        handler.removeCallbacks(applyFilterTask)
        handler.postDelayed(applyFilterTask, getDebounceDelay())
    }

    /**
     * A null target skips the replacement, but a submit is still scheduled when shouldFilter is
     * true.
     */
    private fun replaceItems(
        shouldFilter: Boolean,
        targetList: MutableList<T>?,
        newItems: List<T>
    ) {
        targetList?.apply {
            clear()
            addAll(newItems)
        }
        if (shouldFilter) {
            scheduleFilterDelayed()
        }
    }

    private fun setBaseFilters(filters: MutableList<Predicate<T>>) {
        baseFilters = filters
    }

    /**
     * Keeps items of displayItems that pass any active filter; with no active filters it only
     * rebuilds from the originals, and only when resetItems is true.
     */
    private fun filterItems(
        resetItems: Boolean
    ) {
        if (activeFilters.isEmpty()) {
            if (resetItems) {
                filterOriginalItems()
            }
            return
        }

        val filtered = ArrayList<T>().apply {
            for (item in displayItems) {
                if (activeFilters.any { it.test(item) }) {
                    this.add(item)
                }
            }
        }

        setFilteredItems(filtered)
    }

    private fun filterOriginalItems() {
        // The check and the loop work on copies, so a list reassigned or cleared elsewhere (as
        // setBaseFilter does on the main thread) during this pass does not change what is read.
        val filtersCopy = ArrayList(baseFilters ?: emptyList())

        // A single accept-all filter keeps every original item
        if (
            filtersCopy.size == 1 &&
            filtersCopy[0] is AcceptAllFilter<*>
        ) {
            // replaceItems copies the contents, so displayItems stays a separate list from
            // originalItems.
            setFilteredItems(originalItems)
            onListEmptyChanged(originalItems.isEmpty())
            return
        }

        val finalList = ArrayList<T>()

        val originalItemsCopy = ArrayList(originalItems)

        for (item in originalItemsCopy) {
            // An item passing any filter is kept once.
            if (filtersCopy.any { it.test(item) }) {
                finalList.add(item)
            }
        }

        setFilteredItems(finalList)
        onListEmptyChanged(finalList.isEmpty())
    }

    /**
     * Order matters: base filters run over the originals, active filters over that result, and
     * only then is the backup taken, so a search on backup sees filtered items.
     */
    private fun reapplyAll() {
        filterOriginalItems()
        filterItems(resetItems = false)
        copyDisplayToBackup()
    }

    private fun setSorter(sorter: Pair<ItemSorter<T>, Boolean>?) {
        sorterState = sorter
    }

    // Larger lists wait longer before the filtered result is submitted
    private fun getDebounceDelay(): Long {
        // Example: 120 items falls in 51..150 and waits 200 ms, 30 items submit at once, and 1000
        // items wait 800 ms.
        return when (displayItems.size) {
            in 0..50 -> 0L
            in 51..150 -> 200L
            in 150..250 -> 300L
            in 251..800 -> 500L
            else -> 800L
        }
    }

    //---------------------------------------------------TASKS------------------------------------------------------------//
    private fun setFilteredItems(items: List<T>) {
        replaceItems(
            shouldFilter = true,
            targetList = displayItems,
            newItems = items
        )
    }

    private fun setOriginalItems(items: List<T>) {
        replaceItems(
            shouldFilter = false,
            targetList = originalItems,
            newItems = items
        )
    }

    /**
     * Front of queue lets the new filters apply before any submit or search already waiting on the
     * thread.
     */
    private fun applyFilterListLater(filters: MutableList<Predicate<T>>) {
        handler.postAtFrontOfQueue {
            setBaseFilters(filters)
            reapplyAll()
            applySorter()
        }
    }

    /**
     * Hands displayItems to sortList and then schedules a submit itself, because this path does
     * not go through setFilteredItems.
     */
    private fun applySorter() {
        getSorter()?.apply {
            first?.sortList(displayItems, second)
            scheduleFilterDelayed()
        }
    }

    /**
     * Runs on the update thread with whatever pendingData holds when it starts, so the latest
     * submitPendingData call wins.
     */
    private val submitTask = Runnable {
        setOriginalItems(pendingData)
        reapplyAll()
        applySorter()
        if (isFilterEnabled()) {
            searchItems()
        }
    }

    /**
     * With filtering enabled, searchItems has already run postProcessList, so only a copy is sent;
     * the copy keeps later edits of displayItems out of the differ.
     */
    private val applyFilterTask = Runnable {
        submitList(
            if (isFilterEnabled()) ArrayList(displayItems)
            else postProcessList(ArrayList(displayItems))
        )
    }

    /**
     * Searches backupItems or originalItems; an empty query keeps the whole source and, when
     * searching originals, resets displayItems to it. The result is sorted, post-processed and
     * becomes the new display list.
     */
    private fun searchItems() {
        if (isFilterEnabled()) {
            val filtered = ArrayList<T>()

            val source = if (isSearchOnBackup()) {
                backupItems
            } else {
                originalItems
            }

            if (searchQuery.isEmpty()) {
                filtered.addAll(source)
                if (!isSearchOnBackup()) {
                    displayItems.clear()
                    displayItems.addAll(filtered)
                }
            } else {
                for (item in source) {
                    // Null entries are skipped rather than passed to doesSearchPresent.
                    if (item != null && item.doesSearchPresent(searchQuery)) {
                        filtered.add(item)
                    }
                }
            }
            getSorter()?.apply { first?.sortList(filtered, second) }
            setFilteredItems(postProcessList(ArrayList(filtered)))
            // Emptiness is taken before postProcessList, and the callback runs on the update
            // thread.
            onSearchResult(filtered.isEmpty(), searchQuery)
        }
    }


    private fun createDefaultFilters(): MutableList<Predicate<T>> {
        @Suppress("UNCHECKED_CAST")
        return mutableListOf(AcceptAllFilter<T>() as Predicate<T>)
    }


    //------------------------------------------------------ABSTRACTS METHODS--------------------------------------------//

    abstract fun onFilterFinished(hideRecyclerView: Boolean)

    abstract fun getItemLayoutRes(viewType: Int): Int

    abstract fun createViewHolder(view: View, viewType: Int): BaseViewHolder<T>

    /** Null when the list keeps the order it was given. */
    abstract fun createSorter(): Pair<ItemSorter<T>, Boolean>?

    abstract fun createDiffCallback(): DiffUtil.ItemCallback<T>

    open fun onListEmptyChanged(empty: Boolean) {}

    open fun onSearchResult(empty: Boolean, searchQuery: String) {}

    open fun postProcessList(finalList: ArrayList<T>): ArrayList<T> {
        return finalList
    }

    /**
     * The thread must be started before its looper is read; the default or overridden base filters
     * are then queued as the first task.
     */
    init {
        updateThread.start()
        updateThread.priority = Thread.MAX_PRIORITY
        handler = Handler(updateThread.looper)
        applyFilterListLater(createBaseFilters())
    }

    //------------------------------------------------------OPEN METHODS-------------------------------------------------//
    protected open fun createBaseFilters(): MutableList<Predicate<T>> {
        return createDefaultFilters()
    }

    open fun setSearchOnBackup(searchOnBackup: Boolean) {
        this.searchOnBackup = searchOnBackup
    }

    open fun isSearchOnBackup(): Boolean {
        return searchOnBackup
    }

    open fun isFilterEnabled(): Boolean {
        return filterEnabled
    }

    open fun getNullViewType(): Int {
        return nullViewType
    }

    open val differ: AsyncListDiffer<T> by differLazy

    open fun setFilterEnabled(filterEnabled: Boolean) {
        this.filterEnabled = filterEnabled
    }


    //-------------------------------------------- GETTERS------------------------------------------------//
    fun getSorter(): Pair<ItemSorter<T>, Boolean>? {
        // After setBaseSorter stores a sorter, createSorter is no longer consulted.
        if (sorterState == null) {
            sorterState = createSorter()
        }
        return sorterState
    }


    fun getCurrentList(): List<T> {
        return differ.currentList
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun getSearchQuery(): String {
        return searchQuery
    }

    /**
     * Cancels a queued submit and a pending refresh so only the newest data is processed.
     */
    fun submitPendingData(data: List<T>) {
        handler.removeCallbacks(submitTask)
        handler.removeCallbacks(applyFilterTask)
        pendingData = data
        handler.post(submitTask)
    }

    //----------------------------------------------- SEARCH----------------------------------------------------//
    open fun setSearchQuery(searchQuery: String) {
        // The query is stored on the caller's thread; the search itself runs later on the update
        // thread.
        this.searchQuery = searchQuery
        handler.post { searchItems() }
    }

    /**
     * Also used by reapplyAll on the update thread; it copies contents and keeps the list object.
     */
    fun copyDisplayToBackup() {
        backupItems.clear()
        backupItems.addAll(displayItems)
    }

    //-----------------------------------------------SORTER--------------------------------------------------//
    fun setBaseSorter(baseSorter: Pair<ItemSorter<T>, Boolean>) {
        // The pending submit is cancelled because applySorter schedules a fresh one after sorting.
        handler.removeCallbacks(applyFilterTask)
        handler.postAtFrontOfQueue {
            setSorter(baseSorter); applySorter()
        }
    }

    //---------------------------------------FILTER ----------------------------------------------------//
    fun setBaseFilter(baseFilter: Predicate<T>) {
        // Subclasses hear hideRecyclerView = true on the main thread before the new filter is
        // applied.
        handler.removeCallbacks(applyFilterTask)
        CoroutineScope(Dispatchers.Main).launch {
            onFilterFinished(true)
        }
        if (baseFilters == null) {
            baseFilters = mutableListOf()
        }

        // The existing list is cleared and refilled in place, and that same object is handed to
        // the queued task.
        baseFilters?.apply {
            clear()
            add(baseFilter)
            applyFilterListLater(this)
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // A null entry leaves the holder without new data.
        val item = differ.currentList[position] ?: return
        holder.setData(item)
    }


    @SuppressLint("NotifyDataSetChanged")
    open fun submitList(list: List<T>) {
        // AsyncListDiffer expects submitList on the main thread; the callback runs once the new
        // list is committed, reporting onFilterFinished(false).
        CoroutineScope(Dispatchers.Main).launch {
            differ.submitList(list) {
                onFilterFinished(false)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // The null view type gets a fixed layout and an EmptyViewHolder; others use the subclass
        // layout and holder.
        return if (viewType == getNullViewType()) {
            EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_null_view, parent, false)
            )
        } else {
            val layout = LayoutInflater.from(parent.context).inflate(
                getItemLayoutRes(viewType),
                parent,
                false
            )
            createViewHolder(layout, viewType)
        }
    }

    /**
     * Dedicated looper thread for all list work posted through handler.
     */
    private class UpdateThread : HandlerThread("Update Thread")

}
