package com.ixlevio.documents

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlevio.R

/**
 * Pull to refresh on a vehicle's documents screen: a pull asks [onRefresh] to load the documents
 * again, and [refresh] ends the spinner once they have loaded. Lets go of the view when its owner
 * is destroyed.
 */
class VehicleDocumentFragmentController(view: View?, private val onRefresh: () -> Unit) : DefaultLifecycleObserver {

    private var swipeRefresh: SwipeRefreshLayout? = view?.findViewById(R.id.swipe_refresh_layout)

    init {
        swipeRefresh?.setOnRefreshListener { onRefresh() }
    }

    fun refresh() {
        swipeRefresh?.isRefreshing = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        swipeRefresh?.setOnRefreshListener(null)
        swipeRefresh = null
    }
}
