package app.base

/** One page of a paged list: isRefresh marks a page that starts the list again (the old items go). */
data class PagedResult<T>(val isRefresh: Boolean, val items: List<T>)
