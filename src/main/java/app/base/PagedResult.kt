package app.base

/** One fetched page for a PagedViewModel screen: isRefresh when it replaces the list (first page), else it is appended. */
data class PagedResult<T>(val isRefresh: Boolean, val data: List<T>)
