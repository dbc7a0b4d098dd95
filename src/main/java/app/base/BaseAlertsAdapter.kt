package app.base

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BaseViewHolder

/**
 * List adapter whose rows are the given items narrowed by a filter, by the search query (items that
 * are a [SearchPresenceCheck]) while search mode is on, and ordered by the subclass's sorter; changes
 * reach the list through an [AsyncListDiffer].
 */
abstract class BaseAlertsAdapter<T>(items: List<T>) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private var allItems: List<T> = ArrayList(items)
    private var filter: Predicate<T?>? = null
    private var searchMode = false
    var searchQuery = ""
        set(value) {
            field = value
            refresh()
        }

    private val differ: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(this, createDiffCallback()).also { it.submitList(displayList()) }
    }

    val currentList: List<T> get() = differ.currentList

    @LayoutRes
    abstract fun getLayoutRes(viewType: Int): Int

    abstract fun createDiffCallback(): DiffUtil.ItemCallback<T>

    abstract fun createViewHolder(itemView: View, viewType: Int): BaseViewHolder<T>

    /** Shows or hides the subclass's loader while a new list is being diffed. */
    abstract fun setLoaderVisible(setView: Boolean)

    /** The sorter and whether it sorts ascending; null keeps the given order. */
    abstract fun getFilterPair(): Pair<ItemSorter<T>, Boolean>?

    /** Called once the shown list is committed: [isEmpty] when no row is left, with the query used. */
    open fun onDisplayListUpdated(isEmpty: Boolean, searchQuery: String) {
        setLoaderVisible(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutRes(viewType), parent, false), viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.setData(currentList[position])
    }

    override fun getItemCount(): Int = currentList.size

    /** The first list reaches the differ when a list view takes this adapter, not in its first layout pass (which refuses changes). */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        differ.currentList
    }

    fun updateDisplayList(data: List<T>) {
        allItems = ArrayList(data)
        refresh()
    }

    fun setFilter(filter: Predicate<T?>) {
        this.filter = filter
        refresh()
    }

    fun setSearchMode(enabled: Boolean) {
        searchMode = enabled
        refresh()
    }

    fun search(query: String) {
        searchQuery = query
    }

    private fun displayList(): List<T> {
        val list = allItems.filterTo(ArrayList()) { item ->
            filter?.test(item) != false &&
                (!searchMode || searchQuery.isEmpty() || (item as? SearchPresenceCheck)?.doesSearchPresent(searchQuery) != false)
        }
        getFilterPair()?.let { it.first.sortList(list, it.second) }
        return list
    }

    private fun refresh() {
        val list = displayList()
        setLoaderVisible(true)
        differ.submitList(list) { onDisplayListUpdated(list.isEmpty(), searchQuery) }
    }
}
