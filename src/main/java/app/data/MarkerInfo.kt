/*
 * Mutable bundle of a map LatLng position with title, snippet and address text, all nullable.
 */
package app.data

import com.google.android.gms.maps.model.LatLng

class MarkerInfo {
    var position: LatLng? = null
    var title: String? = null
    var snippet: String? = null
    var address: String? = null
}
