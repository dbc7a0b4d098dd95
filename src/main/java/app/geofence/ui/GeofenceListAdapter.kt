package app.geofence.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.geofence.GeofenceEvent
import app.geofence.GeofenceListController
import app.geofence.ItemActionListener
import com.ixlevio.user.geofence.model.Geofence
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the controller's geofences in the list: redraws on REFRESH_VISIBLE_LIST, selects the
 * first one on SHOW_DEFAULT_SELECTED, posts ON_GEOFENCE_SELECTED for a tap, and asks for the next
 * page when the last row comes into view.
 */
class GeofenceListAdapter(
    private val recyclerView: RecyclerView,
    context: Context,
    private val listController: GeofenceListController
) : ItemActionListener<Geofence> {

    private val geofences = ArrayList<Geofence>()
    private val adapter = app.geofence2.GeofenceListAdapter(geofences, this)
    private var loading = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            val manager = view.layoutManager as LinearLayoutManager
            if (!loading && dy > 0 && manager.findLastVisibleItemPosition() >= geofences.size - 1) {
                loading = true
                listController.loadNextPage()
            }
        }
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)
        // The first page comes from the controller itself (its network receiver loads on connect).
        EventBus.getDefault().register(this)
    }

    override fun onItemAction(item: Geofence, position: Int) {
        EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.ON_GEOFENCE_SELECTED, item))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeofenceEvent(event: GeofenceEvent) {
        val container = recyclerView.parent as? View
        when (event.message) {
            GeofenceEvent.REFRESH_VISIBLE_LIST -> {
                geofences.clear()
                geofences.addAll(listController.getGeofenceList())
                adapter.notifyDataSetChanged()
            }
            GeofenceEvent.SHOW_DEFAULT_SELECTED -> geofences.firstOrNull()?.let {
                adapter.selectedPosition = 0
                adapter.notifyItemChanged(0)
                onItemAction(it, 0)
            }
            GeofenceEvent.HIDE_PROGRESS -> {
                loading = false
                container?.findViewById<View>(com.ixlevio.R.id.progress_bar)?.visibility = View.GONE
            }
            GeofenceEvent.SHOW_CENTER_PROGRESS ->
                container?.findViewById<View>(com.ixlevio.R.id.progress_bar)?.visibility = View.VISIBLE
            GeofenceEvent.SHOW_LABEL_NO_GEOFENCE ->
                container?.findViewById<View>(com.ixlevio.R.id.label_no_geofence)?.visibility = View.VISIBLE
            GeofenceEvent.HIDE_LABEL_NO_GEOFENCE ->
                container?.findViewById<View>(com.ixlevio.R.id.label_no_geofence)?.visibility = View.GONE
        }
    }

    fun release() {
        recyclerView.removeOnScrollListener(scrollListener)
        EventBus.getDefault().unregister(this)
    }
}
