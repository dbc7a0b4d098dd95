package app.geofence.ui

import android.content.Context
import app.common.ColorHelper
import app.geofence.GeofenceEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.ixlevio.user.geofence.model.Geofence
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Draws the geofence selected in the list on the map (its circle and centre) and frames it. */
class MapHelper(private val context: Context, private val googleMap: GoogleMap) {

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeofenceEvent(event: GeofenceEvent) {
        if (event.message == GeofenceEvent.ON_GEOFENCE_SELECTED) (event.`object` as? Geofence)?.let { show(it) }
    }

    fun show(geofence: Geofence) {
        val centre = geofence.latLng
        val radius = (geofence.radius ?: 0).toDouble()
        googleMap.clear()
        googleMap.addCircle(
            CircleOptions().center(centre).radius(radius)
                .strokeColor(ColorHelper.getPrimaryColor()).strokeWidth(2f)
                .fillColor(ColorHelper.primaryOverlayColor())
        )
        googleMap.addMarker(MarkerOptions().position(centre).title(geofence.name))
        // The corners of the square around the circle are radius·√2 away on the diagonals.
        val corner = radius * Math.sqrt(2.0)
        val bounds = LatLngBounds(
            SphericalUtil.computeOffset(centre, corner, 225.0), SphericalUtil.computeOffset(centre, corner, 45.0)
        )
        val padding = (48 * context.resources.displayMetrics.density).toInt()
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    fun release() {
        EventBus.getDefault().unregister(this)
    }
}
