/*
 * Connects a toolbar SearchView to the vehicle list. Each typed query is stored and forwarded to
 * the onSearch callback, and expanding or clearing the search pauses or resumes the base
 * controller. attachSearchView installs the hint and the base class's text listener, so queries
 * reach this controller only after it has been called. onDestroy drops the view reference.
 */
package com.ixlevio.landing.vehiclefragment.controller

import android.content.Context
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixlevio.R
import com.ixlevio.common.controller.BaseLandingController
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import app.di2.AppComponent
import extensions.customizeSearchView
import app.viewbinding.VehicleListBinding

class VehicleListSearchController(
    private val binding: VehicleListBinding,
    private var searchView: SearchView?,
    private val onSearch: (String) -> Unit
) : BaseLandingController<Vehicle>(), DefaultLifecycleObserver {

    private val context: Context = binding.root.context

    private var query: String? = null
    private var expanded: Boolean = false
    private var searchAttached: Boolean = false

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Drops the view reference so the controller does not keep it after its owner is
        // destroyed.
        searchView = null
    }

    override fun refreshContent() { }

    /**
     * Search counts as active exactly while the base controller is paused, which expandSearch sets
     * and clearSearch undoes.
     */
    fun isSearchActive(): Boolean = isPaused()

    fun isExpanded(): Boolean = expanded

    fun attachSearchView(searchView: SearchView?) {
        this.searchView = searchView
        applyQueryHint()
        setupSearchView()
        searchAttached = true
    }

    override fun setupViews() {
        AppComponent.getInstance().getInjector().inject(this)
    }

    override fun performSearch(query: String) {
        this.query = query
        onSearch(query)
    }

    override fun getCurrentEvent(): VehicleManagerNotifier = VehicleManagerNotifier("update_vehicle_ui")

    private fun applyQueryHint() {
        searchView?.queryHint = context.getString(R.string.search_vehicle_number)
    }

    private fun setupSearchView() {
        searchView?.setOnQueryTextListener(textQueryListener())
        searchView?.customizeSearchView()
    }

    /**
     * Resumes first and then empties the field, because setQuery with submit set to false changes
     * the text without submitting it.
     */
    fun clearSearch() {
        expanded = false
        resume()
        searchView?.setQuery("", false)
    }

    fun expandSearch() {
        expanded = true
        pause()
    }
}
