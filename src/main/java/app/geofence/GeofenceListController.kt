/*
 * Keeps a paged, searchable list of geofences in memory and drives list screens by posting
 * GeofenceEvents. A page request goes out through GeofenceApiClient, whose callback posts the
 * result back on EventBus, and onGeofenceEvents appends it on the main thread and posts progress,
 * label and refresh events. Construction registers for EventBus and connectivity broadcasts, so
 * unregisterNetworkReceiver must be called when the owner is torn down.
 */
package app.geofence

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.ixlevio.R
import com.ixlevio.user.geofence.model.Geofence
import app.common.ToastUtils
import app.di2.AppComponent
import javax.inject.Inject
import app.network2.NetworkChangeListener
import app.network2.NetworkChangeReceiver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class GeofenceListController : NetworkChangeListener {

    @Inject
    lateinit var context: Context
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    @Inject
    lateinit var geofenceHttpApiService: GeofenceApiClient
    var selectedGeofence: Geofence? = null
    private val geofences: ArrayList<Geofence> = ArrayList()
    /**
     * The list size doubles as the offset of the next page, so clearing the list restarts paging
     * from zero.
     */
    private val loadedCount: Int
        get() = geofences.size
    /**
     * Example: with 25 loaded, the next request sends offset 25 and limit 50.
     */
    private val pageSize = 25
    // Upper bound passed with the next page request
    private val limit: Int
        get() = loadedCount + pageSize
    private var query: String = ""
    /**
     * Set when a page is requested and cleared by either fetch outcome; only onConnected checks
     * it, and loadNextPage does not.
     */
    private var isLoading = false
    init {
        AppComponent.getInstance().getComponent().inject(this)
        ViewUtils.registerEventBus(this)
        registerNetworkReceiver()
    }

    override fun onConnected() {
        EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.INTERNET_AVAILABLE))
        // Each reconnect requests another page unless an earlier request is still pending.
        if (!isLoading)
            loadNextPage()
    }

    override fun onDisconnected() {
        EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.INTERNET_UNAVAILABLE))
    }

    /**
     * Empties the list without fetching, so the screen redraws empty until loadNextPage or reload
     * runs.
     */
    fun refreshVisibleList() {
        geofences.clear()
        EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.REFRESH_VISIBLE_LIST))
    }

    /**
     * The query is read here, so call updateQuery before reload to start a new search.
     */
    fun loadNextPage() {
        if (loadedCount == 0)
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.SHOW_CENTER_PROGRESS))
        else
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.SHOW_BOTTOM_PROGRESS))
        isLoading = true
        geofenceHttpApiService.fetchGeofences(query, loadedCount, limit)
    }

    fun getGeofenceList(): List<Geofence> = geofences

    fun unregisterNetworkReceiver() {
        context.unregisterReceiver(networkChangeReceiver)
        ViewUtils.unregisterEventBus(this)
    }

    private fun registerNetworkReceiver() {
        networkChangeReceiver = NetworkChangeReceiver(this)
        context.registerReceiver(
            networkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    fun reload() {
        geofences.clear()
        loadNextPage()
    }

    /**
     * Only stores the text; nothing is fetched until the next loadNextPage or reload.
     */
    fun updateQuery(queryString: String) {
        query = queryString
    }

    /**
     * Receives every GeofenceEvent, including those this controller posts, but acts only on the
     * two list fetch outcomes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeofenceEvents(event: GeofenceEvent) {
        when (event.message) {
            GeofenceEvent.ON_GEOFENCE_LIST_FETCH_SUCCESS -> {
                val newGeofences = event.`object` as List<Geofence>
                isLoading = false
                geofences.addAll(newGeofences)
                EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.HIDE_PROGRESS))
                EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.REFRESH_VISIBLE_LIST))

                // Example: a first page of 10 hides the empty label and selects a default, while a
                // later page that brings the total to 50 posts neither. The else branch runs only
                // when nothing is loaded at all.
                if (newGeofences.isNotEmpty() && geofences.size <= pageSize) {
                    EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.HIDE_LABEL_NO_GEOFENCE))
                    EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.SHOW_DEFAULT_SELECTED))
                } else if (loadedCount == 0) {
                    EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.NO_SEARCH_RESULT_FOUND))
                    ToastUtils.postLongToast(context.getString(R.string.no_result_found))
                    if (newGeofences.isEmpty())
                        EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.SHOW_LABEL_NO_GEOFENCE))
                }
            }

            GeofenceEvent.ON_GEOFENCE_LIST_FETCH_FAILURE -> {
                isLoading = false
                EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.HIDE_PROGRESS))
                val message = event.`object` as String
                ToastUtils.postLongToast(message)
            }
        }
    }
}
