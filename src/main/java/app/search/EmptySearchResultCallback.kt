package app.search

/** Told whether a search left a list with no rows, so the screen can show or hide its no-result view. */
fun interface EmptySearchResultCallback {
    fun onSearchEmptyResult(isEmpty: Boolean)
}
