package app.base

import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapter for multi item selection with optional filter support
 *
 */
abstract class BaseMultiSelectListAdapter<T : BaseMultiSelectDataModel>(

    /**
     * Entire dataset
     */
    val itemList: List<T>,

    /**
     * Adapter is for multi item selection (send as false for single item selection)
     */
    private val selectable: Boolean = true
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    /**
     * Snapshot of the constructor list used as the unfiltered source for search; later edits to
     * itemList do not reach it.
     */
    private val originalList = mutableListOf<T>().apply { addAll(itemList) }

    /**
     * Filtered dataset
     */
    protected val displayList: MutableList<T> =
        mutableListOf<T>().apply { addAll(itemList) }

    /**
     * Tracks the state shown on the select-all row; kept in step with selectedIds by
     * toggleSelection, selectAll and deselectAll.
     */
    private var allSelected = false
    val selectedIds = HashSet<Long>()

    var filterEnabled: Boolean = false

    /**
     * Every assignment refilters, even when the value is unchanged.
     */
    open var searchQuery: String = ""
        set(value) {
            field = value
            filterItems()
        }

    /**
     * Optional leading row that toggles every item; it is shown only while the query is blank and
     * removed from the list otherwise.
     */
    abstract val selectAllItem: T?

    override fun getItemCount(): Int = displayList.size

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.setData(displayList[position])
    }

    /**
     * Does nothing unless filterEnabled is set, so a query set earlier is not applied until the
     * next assignment.
     */
    private fun filterItems() {
        if (filterEnabled) {
            val filteredItems = mutableListOf<T>()
            // An empty query restores the full list; any other query keeps only originalList items
            // whose doesSearchPresent matches.
            if (searchQuery.isEmpty()) {
                displayList.clear()
                displayList.addAll(originalList)
                filteredItems.addAll(displayList)
            } else {
                originalList.forEach { item -> if (item.doesSearchPresent(searchQuery)) filteredItems.add(item) }
            }
            updateDisplayList(filteredItems)
            // Reports emptiness of the filtered items, before the select-all row is added back.
            onDisplayListUpdated(filteredItems.isEmpty(), searchQuery)
        }
    }

    /**
     * Re-inserts the select-all row at index 0 when no query is active, so position 0 always means
     * select-all in that state.
     */
    private fun syncCurrentSelection() {
        if (searchQuery.isBlank()) {
            selectAllItem?.apply {
                isSelected = allSelected
                // contains relies on equals, which these models leave as identity.
                if (!displayList.contains(this)) {
                    displayList.add(0, this)
                }
            }

        } else {
            selectAllItem?.let { item ->
                displayList.remove(item)
            }
        }
    }

    open fun onDisplayListUpdated(isListEmpty: Boolean, searchQuery: String) = Unit

    private fun updateDisplayList(filteredItems: List<T>) {
        // Each call starts a new scope on the main thread, so displayList is changed only there
        // and calls run one after another.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            recreateDataSet(filteredItems)
        }
    }

    private suspend fun recreateDataSet(filteredItems: List<T>) {
        displayList.clear()
        displayList.addAll(filteredItems)
        syncCurrentSelection()
        // Adapter notifications must run on the main thread.
        withContext(Dispatchers.Main) {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the selected item for single selection, otherwise the list of selected ids.
     */
    suspend fun getSelectedItems(): Any? {
        return withContext(Dispatchers.Default) {
            if (!selectable) {
                // Single-selection mode: returns null if nothing is selected.
                selectedIds.firstOrNull()?.let { id -> originalList.firstOrNull { it.uniqueId == id.toString() } }
            } else {
                // Drops the select-all row's id so only real items are returned; this mutates
                // selectedIds itself.
                selectAllItem?.uniqueId?.toLong()?.let {
                    selectedIds.remove(it)
                }
                ArrayList(selectedIds)
            }
        }
    }

    /**
     * Toggles the selection of an item and updates the UI.
     */
    protected fun toggleSelection(position: Int) {
        // Positions below zero come from holders no longer bound; single-selection adapters ignore
        // toggling here.
        if (position < 0 || !selectable) return  // Prevent invalid indices from causing crashes

        // Checks if "Select All" (position 0) was clicked and no search is active
        if (position == 0 && searchQuery.isEmpty()) {
            if (allSelected) deselectAll() else selectAll()
        } else {
            // Reached for position 0 too when a query is active, since the select-all row is then
            // removed.
            val item = displayList[position]

            // Toggle item selection state
            item.isSelected = !item.isSelected

            // Update selectedIds set based on the item's selection state
            if (item.isSelected) selectedIds.add(item.uniqueId!!.toLong())
            else selectedIds.remove(item.uniqueId!!.toLong())

            // Visual update for "Select All" List item
            allSelected = selectedIds.size == originalList.count { it != selectAllItem }
            // Subtracts one for the select-all row, which exists only with an empty query; e.g. 5
            // rows means 4 items, all selected when selectedIds holds 4 ids.
            if (searchQuery.isEmpty()) {
                allSelected = selectedIds.size == displayList.size - 1
                displayList[0].isSelected = allSelected
                notifyItemChanged(0)
            }

            // Notifies adapter that only the item at `position` has changed,
            // triggering an update for that item's view only. This avoids refreshing the entire list.
            notifyItemChanged(position)
        }
    }

    /**
     * Selects all items and updates the adapter.
     */
    protected fun selectAll() {
        allSelected = true
        itemList.forEach { item ->
            item.isSelected = true
            // Ids of zero or below are skipped, so a select-all row with such an id never enters
            // the set.
            item.uniqueId?.toLong()?.let { uniqueId -> if (uniqueId > 0) selectedIds.add(uniqueId) }
        }
        // Resets the display to the whole itemList, discarding any active filter.
        updateDisplayList(itemList)
    }

    /**
     * Deselects all items and updates the adapter.
     */
    protected fun deselectAll() {
        allSelected = false
        selectedIds.clear()
        itemList.forEach { item -> item.isSelected = false }
        updateDisplayList(itemList)
    }

    /**
     * Programmatically sets the selection state for items and updates the adapter.
     */
    fun setDefaultSelectedItemSet(selectAllItems: Boolean, selectedItemList: HashSet<Long> = hashSetOf()): HashSet<Long> {

        if (selectAllItems) {

            // If selectAllItems is true, select all items
            selectAll()

        } else {

            // Otherwise, add each of the given ids to the selection
            selectedItemList.forEach { id ->
                selectedIds.add(id)
            }
            itemList.forEach { item ->
                item.uniqueId?.toLongOrNull()?.let { if (it in selectedIds) item.isSelected = true }
            }

            // Compared against itemList size, not the display size minus one as in
            // toggleSelection.
            allSelected = selectedIds.size == itemList.size
            updateDisplayList(itemList)
        }

        // Returns the live set, so callers see later changes.
        return selectedIds
    }

    companion object {

        /**
         * Default number of grid columns.
         */
        const val DEFAULT_SPAN_COUNT = 8
    }
}
