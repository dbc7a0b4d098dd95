package app.search.ui

import androidx.appcompat.widget.SearchView

/**
 * Callback for handing over a SearchView once it exists.
 */
interface SearchViewListener {
    fun onSearchViewReady(searchView: SearchView)
}
