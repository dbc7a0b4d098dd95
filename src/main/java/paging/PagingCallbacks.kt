package paging

/** What a paged list's footer and scroll handling ask of the list's owner. */
abstract class PagingCallbacks {
    abstract fun loadNext()
    abstract fun canLoadMore(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun showRetry()
}
