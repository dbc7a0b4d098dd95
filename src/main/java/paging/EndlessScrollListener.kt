package paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down to within [visibleThreshold] rows of its
 * end, unless a load is running or there is nothing more to load.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    abstract fun loadNext()
    abstract fun canLoadMore(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun showRetry()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || isLoading() || !canLoadMore()) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible + visibleThreshold >= layoutManager.itemCount) {
            loadNext()
        }
    }
}
