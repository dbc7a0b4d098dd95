package com.ixlevio.solsaRel.controller

import alerts.ui.AlertsAdapter
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleObserver
import com.ixlevio.solsaRel.model.Alert
import com.ixlevio.common.controller.BaseLandingController
import com.ixlevio.common.eventbus.BaseEvent
import android.os.Handler
import android.os.Looper
import utils.ViewUtils

class AlertSearchController(
    private val listener: AlertsAdapter?,
    private val searchView: SearchView?
) : BaseLandingController<Alert>(), LifecycleObserver {

    private var query: String = ""

    init {
        setupSearchView()
        setupQueryListener()
    }

    override fun setupViews() = Unit

    override fun refreshContent() = Unit

    private fun setupQueryListener() {
        // Search mode is turned on before the query listener is attached, so the first query
        // already runs in search mode.
        listener?.setSearchMode(true)
        searchView?.setOnQueryTextListener(textQueryListener())
    }

    private fun setupSearchView() {
        // With no search view, setup is skipped and no query listener is ever attached.
        searchView?.let { ViewUtils.expandSearchView(it) }
    }

    override fun getCurrentEvent(): BaseEvent? = null

    override fun performSearch(query: String) {
        // Surrounding whitespace is removed first; the trimmed text is both stored and sent to the
        // adapter, on the main thread (searches arrive on a background dispatcher).
        this.query = query.trim()
        val trimmed = this.query
        Handler(Looper.getMainLooper()).post { listener?.search(trimmed) }
    }
}
