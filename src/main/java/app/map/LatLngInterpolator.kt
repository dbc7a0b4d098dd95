package app.map

import com.google.android.gms.maps.model.LatLng

/** Positions of a marker gliding from one fix to the next. */
object LatLngInterpolator {
    /**
     * The point [fraction] of the way from [from] to [to] (beyond [to] for a fraction above 1),
     * crossing the 180th meridian the short way.
     */
    fun interpolate(from: LatLng, to: LatLng, fraction: Float): LatLng {
        val lat = (to.latitude - from.latitude) * fraction + from.latitude
        var lngDelta = to.longitude - from.longitude
        if (Math.abs(lngDelta) > 180) lngDelta -= Math.signum(lngDelta) * 360
        val lng = lngDelta * fraction + from.longitude
        return LatLng(lat, lng)
    }
}
