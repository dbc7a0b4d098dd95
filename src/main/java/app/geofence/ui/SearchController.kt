package app.geofence.ui

import androidx.appcompat.widget.SearchView
import app.geofence.GeofenceListController

/** Searches the geofence list by name: each submitted or cleared query reloads it from the first page. */
class SearchController(private val searchView: SearchView, private val listController: GeofenceListController) {

    private var lastQuery = ""

    init {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query.orEmpty())
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the box brings the whole list back; typing waits for submit.
                if (newText.isNullOrEmpty()) search("")
                return true
            }
        })
    }

    private fun search(query: String) {
        val trimmed = query.trim()
        if (trimmed == lastQuery) return
        lastQuery = trimmed
        listController.updateQuery(trimmed)
        listController.reload()
    }

    fun release() {
        searchView.setOnQueryTextListener(null)
    }
}
