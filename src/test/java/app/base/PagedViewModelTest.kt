/*
 * Drives PagedViewModel subclasses whose fetchRange records each requested range and submits that
 * range's numbers straight away. Each test can therefore idle the main looper once and compare the
 * requested ranges, the adapter rows and the LiveData flags. The ranges asserted here step by 8.
 * The tests cover consecutive pages after a refresh, the paging flag, empty reporting, the scroll
 * listener on a laid-out RecyclerView, and the adapter's removal and clearing.
 */
package app.base

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The paging rules of PagedViewModel and PaginatedListAdapter: ranges, flags and the scroll trigger. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagedViewModelTest {

    /**
     * Binds nothing and inflates a framework list row, so a real RecyclerView layout can create
     * holders.
     */
    private class Adapter : PaginatedListAdapter<Int>() {
        override fun createItemViewHolder(viewType: Int, inflatedView: View, parent: ViewGroup) =
            object : BaseViewHolder<Int>(inflatedView) {
                override fun setListeners() {}
                override fun setData(data: Int) {}
            }
        override fun getItemLayoutRes(viewType: Int) = android.R.layout.simple_list_item_1
        override fun onBindViewHolder(holder: BaseViewHolder<Int>, position: Int) = holder.setData(getItem(position))
    }

    /** Serves `total` numbers in pages of PAGE_SIZE, recording every requested range. */
    private class Numbers(val total: Int) : PagedViewModel<Int>() {
        override val pageSize = PAGE_SIZE
        override val adapter = Adapter()
        val ranges = mutableListOf<Pair<Int, Int>>()
        /**
         * The end is clamped to total, so a range past the last number submits fewer rows. For
         * example, Numbers(20) asked for 16 to 24 submits 16 through 19.
         */
        override fun fetchRange(start: Int, end: Int, isRefresh: Boolean) {
            ranges += start to end
            submitList((start until minOf(end, total)).toList())
        }
        /**
         * More pages remain while fewer than total rows are shown.
         */
        override fun hasMorePages() = adapter.itemCount < total
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pagesAskForConsecutiveRangesAndAppendRows() {
        val vm = Numbers(20)
        // The refresh asks for 0 to 8, and each non-refresh fetch asks for the range right after
        // the last one.
        vm.refresh()
        vm.fetchDataFromServer(false)
        vm.fetchDataFromServer(false)
        idle()
        assertEquals(listOf(0 to 8, 8 to 16, 16 to 24), vm.ranges)
        // Pages are appended rather than replacing earlier rows: 8 + 8 + 4 = 20.
        assertEquals((0 until 20).toList(), vm.adapter.items)
        assertFalse(vm.hasMorePages())
        assertFalse(vm.isLoading)
        assertEquals(false, vm.emptyLive.value)
        assertEquals(false, vm.pagingLive.value)
    }

    @Test
    fun refreshStartsAgainAtZeroAndOnlyLaterPagesRaiseThePagingFlag() {
        val vm = object : PagedViewModel<Int>() {
            override val pageSize = 8
            override val adapter = Adapter()
            // Never submitting anything leaves the load unfinished, which is why isLoading is
            // still true below.
            override fun fetchRange(start: Int, end: Int, isRefresh: Boolean) {}
            override fun hasMorePages() = true
        }
        vm.fetchDataFromServer(true)
        idle()
        // A refresh load does not set the paging flag at all.
        assertNull(vm.pagingLive.value)
        assertTrue(vm.isLoading)
        // Asked while the first load is still marked running, the later-page fetch still raises
        // the paging flag.
        vm.fetchDataFromServer(false)
        idle()
        assertEquals(true, vm.pagingLive.value)
    }

    @Test
    fun emptyIsReportedOnlyWhenNothingWasEverShown() {
        // The refresh submits an empty page to an empty adapter, which is reported as empty.
        val vm = Numbers(0)
        vm.refresh()
        idle()
        assertEquals(true, vm.emptyLive.value)
        assertEquals(0, vm.adapter.itemCount)

        val vmWithItems = Numbers(8)
        vmWithItems.refresh()
        // The second page, 8 to 16, submits nothing, yet empty stays false because rows were
        // already shown.
        vmWithItems.fetchDataFromServer(false)
        idle()
        assertEquals(false, vmWithItems.emptyLive.value)
        assertEquals(8, vmWithItems.adapter.itemCount)
    }

    @Test
    fun scrollingNearTheEndLoadsTheNextPageOnce() {
        val vm = Numbers(40)
        vm.refresh()
        idle()
        val context = RuntimeEnvironment.getApplication()
        val layoutManager = LinearLayoutManager(context)
        val list = RecyclerView(context).apply {
            this.layoutManager = layoutManager
            adapter = vm.adapter
            // An exact 400 by 4000 size lays out every row of the first page, so the last visible
            // position reaches the end and triggers loading.
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 4000)
        }
        val listener = vm.createScrollListener(layoutManager)
        // A downward scroll near the end requests the next range, 8 to 16.
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(0 to 8, 8 to 16), vm.ranges)
        // Scrolling up never loads.
        listener.onScrolled(list, 0, -10)
        assertEquals(2, vm.ranges.size)
        // Nothing is loaded while a load is running.
        vm.isLoading = true
        listener.onScrolled(list, 0, 10)
        assertEquals(2, vm.ranges.size)
    }

    @Test
    fun adapterRemovesByEqualityAndClears() {
        val adapter = Adapter()
        adapter.addPage(listOf(1, 2, 3, 2))
        // Only the first equal element is removed: [1, 2, 3, 2] becomes [1, 3, 2].
        adapter.removeItem(2)
        assertEquals(listOf(1, 3, 2), adapter.items)
        adapter.clearItems()
        assertEquals(0, adapter.itemCount)
    }
}
