/*
 * Base for landing controllers that reload content on a matching EventBus event and run text
 * searches after a 500 ms delay on a background dispatcher. Construction registers the instance
 * with the event bus and calls setupViews. onDestroy unregisters it and cancels any pending
 * search.
 */
package com.ixlevio.common.controller

import androidx.appcompat.widget.SearchView
import app.cache.ExpirableData
import com.ixlevio.common.eventbus.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

abstract class BaseLandingController<T : ExpirableData> {

    private var searchJob: Job? = null

    init {
        ViewUtils.registerEventBus(this)
        // setupViews runs during base construction, before a subclass's own property initializers,
        // so those fields are not yet set inside it.
        setupViews()
    }

    abstract fun setupViews()

    @Subscribe(threadMode = ThreadMode.MAIN)
     fun OnDataRefreshed(event: BaseEvent) {
        // Events match on message text only, so any event whose message equals getCurrentEvent's
        // message triggers a refresh.
        if (event.message == getCurrentEvent()?.message) {
            refreshContent()
        }
    }

    abstract fun performSearch(query: String)

    protected fun textQueryListener(): SearchView.OnQueryTextListener {
        return object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                // performSearch is invoked on a Dispatchers.Default thread, not on the main
                // thread.
                CoroutineScope(Dispatchers.Default).launch {
                    delay(500L)
                    performSearch(query)
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // debounce: a newer change cancels the pending search
                cancelSearchJob()
                // Typing "a" then "ab" within 500 ms cancels the first job, so only "ab" is
                // searched.
                searchJob = CoroutineScope(Dispatchers.Default).launch {
                    delay(500L)
                    performSearch(newText)
                }
                return true
            }
        }
    }

    private fun cancelSearchJob() {
        searchJob?.let { if (it.isActive) it.cancel() }
    }

    abstract fun refreshContent()

    abstract fun getCurrentEvent(): BaseEvent?


    private var paused = false

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    /**
     * paused changes only through pause and resume; subclasses read it here.
     */
    protected fun isPaused(): Boolean {
        return paused
    }

    open fun onDestroy() {
        ViewUtils.unregisterEventBus(this)
        cancelSearchJob()
    }
}
