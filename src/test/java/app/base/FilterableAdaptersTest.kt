package app.base

import android.os.Looper
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.Comparator

/** Filtering, search and sorting rules of the two filterable list adapters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterableAdaptersTest {

    data class Item(val name: String, val size: Int) : SearchPresenceCheck {
        override fun doesSearchPresent(STRING: String) = name.contains(STRING, ignoreCase = true)
    }

    private val items = listOf(Item("Truck 7", 7), Item("Van 2", 2), Item("Bus 12", 12), Item("Truck 3", 3))

    private class BySize : ItemSorter<Item>() {
        override fun createComparator(): Comparator<Item> = Comparator { a, b -> a.size - b.size }
    }

    private fun holder(v: View) = object : BaseViewHolder<Item>(v) {
        override fun setListeners() {}
        override fun setData(data: Item) {}
    }

    private class ListAdapter(items: List<Item>, private val itemSorter: Pair<ItemSorter<Item>, Boolean>?) :
        BaseRecyclerListAdapter<Item>(items) {
        override fun createSorter() = itemSorter
        override fun createViewHolder(itemView: View, viewType: Int): BaseViewHolder<Item> = throw UnsupportedOperationException()
        override fun getItemLayout(viewType: Int) = 0
        fun shown() = getDisplayItems().map { it.name }
    }

    private class FilterableAdapter(items: List<Item>) : BaseFilterableRecyclerViewAdapter<Item>(items) {
        override fun onFilterFinished(hideRecyclerView: Boolean) {}
        override fun getItemLayoutRes(viewType: Int) = 0
        override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<Item> = throw UnsupportedOperationException()
        override fun createSorter(): Pair<ItemSorter<Item>, Boolean> = Pair(BySize(), true)
        override fun createDiffCallback() = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
        fun shown() = getCurrentList().map { it.name }
    }

    /** Runs the main looper until [check] holds (work also runs on background threads). */
    private fun waitFor(what: () -> Any?, expected: Any?) {
        val end = System.currentTimeMillis() + 5000
        while (what() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(expected, what())
    }

    @Test
    fun listAdapterSortsAndSearchesOnlyWhileFiltering() {
        // A query is kept but not applied while filtering is off. This adapter never turns filtering on: its
        // background search may run late, and must not see the flag of a later step.
        val idle = ListAdapter(items, null)
        idle.setSearchQueryAndApply("truck")
        Thread.sleep(50)
        assertEquals(4, idle.itemCount)

        val adapter = ListAdapter(items, Pair(BySize(), false))
        // Each background step ends with its redraw: the constructor's filtering and sort redraw once each, the refresh
        // twice, a search once. Each step has ended before the next starts (they share the lists, unsynchronised).
        var redraws = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { redraws++ } })
        waitFor({ redraws }, 2)
        adapter.refreshData(items)
        waitFor({ redraws }, 4)
        assertEquals(listOf("Bus 12", "Truck 7", "Truck 3", "Van 2"), adapter.shown())

        adapter.setFiltering(true)
        adapter.setSearchQueryAndApply("truck")
        waitFor({ redraws }, 5)
        assertEquals(listOf("Truck 7", "Truck 3"), adapter.shown())
        adapter.setSearchQueryAndApply("")
        waitFor({ redraws }, 6)
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun listAdapterShowsAnItemPassingSeveralFiltersOnce() {
        val adapter = object : BaseRecyclerListAdapter<Item>(items) {
            override fun createSorter(): Pair<ItemSorter<Item>, Boolean>? = null
            override fun createFilters(): List<Predicate<Item>> =
                listOf(Predicate { it.size > 5 }, Predicate { it.name.startsWith("Truck") })
            override fun createViewHolder(itemView: View, viewType: Int) = holder(itemView)
            override fun getItemLayout(viewType: Int) = 0
        }
        waitFor({ adapter.itemCount }, 3)
        adapter.refreshData(items + Item("Bus 30", 30))
        waitFor({ adapter.itemCount }, 4)
    }

    @Test
    fun filterableAdapterAppliesBaseFilterSortAndSearch() {
        val adapter = FilterableAdapter(emptyList())
        adapter.submitPendingData(items)
        waitFor({ adapter.shown() }, listOf("Van 2", "Truck 3", "Truck 7", "Bus 12"))

        adapter.setBaseFilter(Predicate { it.size >= 3 })
        waitFor({ adapter.shown() }, listOf("Truck 3", "Truck 7", "Bus 12"))

        adapter.setFilterEnabled(true)
        adapter.setSearchOnBackup(true)
        adapter.setSearchQuery("truck")
        // The search runs on the filtered snapshot and keeps the sort order.
        waitFor({ adapter.shown() }, listOf("Truck 3", "Truck 7"))
    }
}
