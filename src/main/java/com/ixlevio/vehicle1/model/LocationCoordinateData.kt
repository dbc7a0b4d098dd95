/*
 * Stores a timestamped coordinate; latLng builds a new Maps LatLng on each read.
 */
package com.ixlevio.vehicle1.model

import com.google.android.gms.maps.model.LatLng

data class LocationCoordinateData(
    var lat: Double,
    var lng: Double,
    var ts: Long
) {
    val latLng: LatLng get() = LatLng(lat, lng)
}
