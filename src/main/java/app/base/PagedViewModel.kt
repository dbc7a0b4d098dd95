/*
 * Loads a list in fixed-size pages and reports loading, paging, refresh, empty and retry states
 * through LiveData. A subclass supplies fetchRange and hasMorePages. fetchDataFromServer works out
 * the next start/end window and calls fetchRange, and results come back through submitList, which
 * clears isLoading and appends the page to the adapter. Both the scroll listener and the
 * PagingCallbacks drive the same fetch and loading checks.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import paging.EndlessScrollListener
import paging.PagingCallbacks

abstract class PagedViewModel<T> : ViewModel() {

    abstract val pageSize: Int
    abstract val adapter: PaginatedListAdapter<T>?

    private var startIndex = 0
    private var endIndex = 0

    var count = 0
    /**
     * Set true when a fetch starts and false only in submitList or resetPaging; the scroll
     * listener and callbacks read it so no further page is requested while one is pending.
     */
    var isLoading = false

    val loadingLive = MutableLiveData<Boolean>()
    val refreshLive = MutableLiveData<Boolean>()
    val pagingLive = MutableLiveData<Boolean>()
    val emptyLive = MutableLiveData<Boolean>()
    val retryLive = MutableLiveData<Boolean>()

    private fun resetPaging() {
        startIndex = 0
        endIndex = startIndex + pageSize
        isLoading = false
    }

    abstract fun fetchRange(start: Int, end: Int, isRefresh: Boolean)
    abstract fun hasMorePages(): Boolean

    /**
     * Example with pageSize 8: a refresh requests 0..8, the next non-refresh call starts at the
     * previous end and requests 8..16, then 16..24. pagingLive is posted only for pages after the
     * first.
     */
    fun fetchDataFromServer(isRefresh: Boolean = true) {
        isLoading = true
        startIndex = if (isRefresh) 0 else endIndex
        endIndex = startIndex + pageSize

        if (startIndex != 0) {
            pagingLive.postValue(true)
        }
        fetchRange(startIndex, endIndex, isRefresh)
    }

    fun refresh() {
        resetPaging()
        fetchDataFromServer()
    }

    fun submitList(dataList: List<T>) {
        isLoading = false
        pagingLive.postValue(false)
        refreshLive.postValue(false)
        loadingLive.postValue(true)
        val currentSize = adapter?.itemCount ?: 0
        // The empty state is shown only when the incoming page is empty and the adapter has no
        // items yet, so an empty later page leaves the shown list as it is.
        if (dataList.isEmpty() && currentSize == 0) {
            emptyLive.postValue(true)
        } else {
            emptyLive.postValue(false)
            adapter?.addPage(dataList)
        }
    }

    fun createScrollListener(layoutManager: LinearLayoutManager): EndlessScrollListener {
        return PagedScrollListener(layoutManager, this)
    }

    fun createCallbacks(): PagingCallbacks {
        return object : PagingCallbacks() {
            override fun loadNext() = fetchDataFromServer(false)
            override fun canLoadMore(): Boolean = hasMorePages()
            override fun isLoading(): Boolean = this@PagedViewModel.isLoading
            override fun showRetry() {
                retryLive.postValue(true)
            }
        }
    }


    /**
     * Forwards the endless-scroll hooks to the view model, with the same behaviour as the object
     * built by createCallbacks.
     */
    private class PagedScrollListener(
        layoutManager: LinearLayoutManager,
        private val viewModel: PagedViewModel<*>
    ) : EndlessScrollListener(layoutManager, 5) {

        override fun loadNext() = viewModel.fetchDataFromServer(false)
        override fun canLoadMore(): Boolean = viewModel.hasMorePages()
        override fun isLoading(): Boolean = viewModel.isLoading
        override fun showRetry() {
            viewModel.retryLive.postValue(true)
        }
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
