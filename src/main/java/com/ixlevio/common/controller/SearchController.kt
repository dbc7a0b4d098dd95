/*
 * Links a SearchView to a callback. The query listener comes from textQueryListener(), and
 * performSearch records each query and hands it to searchListener on the main thread.
 * bindSearchView must be called before any query can reach the controller, and onDestroy drops the
 * view reference.
 */
package com.ixlevio.common.controller

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.cache.ExpirableData
import com.ixlevio.R
import com.ixlevio.common.eventbus.BaseEvent
import extensions.getString
import utils.ViewUtils

class SearchController<T : ExpirableData>(
    private val searchListener: (String) -> Unit
) : BaseLandingController<T>(),
    LifecycleObserver {

    private var query = ""
    private var searchView: SearchView? = null

    /**
     * Each call replaces the bound view. The query listener is always attached, while
     * shouldConfigureView set to false leaves the view's own hint and expansion in place.
     */
    fun bindSearchView(view: SearchView?, shouldConfigureView: Boolean = true) {
        searchView = view
        setSearchQueryListener()
        if (shouldConfigureView) setupSearchAppearance()
    }

    private fun setSearchQueryListener() {
        searchView?.setOnQueryTextListener(textQueryListener())
    }

    private fun setupSearchAppearance() {
        searchView?.queryHint = getString(R.string.search_title)
        searchView?.let { ViewUtils.expandSearchView(it) }
        searchView?.let { ViewUtils.keepSearchOpen(it) }
    }

    override fun performSearch(query: String) {
        // Keeps the most recent query that was searched.
        this.query = query
        // Searches arrive on a background dispatcher; the listener updates views, on the main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post { searchListener(query) }
    }

    fun setSearchHint(searchHintText: String) {
        searchView?.queryHint = searchHintText
    }

    fun clearSearch() {
        // Passing false clears the text without submitting it as a query.
        searchView?.setQuery("", false)
        searchView?.clearFocus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the base cleanup so the controller does not hold the view past destroy.
        searchView = null
    }

    override fun getCurrentEvent(): BaseEvent? {
        return null
    }

    override fun refreshContent() {

    }

    override fun setupViews() {

    }
}
