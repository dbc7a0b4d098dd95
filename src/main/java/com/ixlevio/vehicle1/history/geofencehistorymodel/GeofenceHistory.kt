package com.ixlevio.vehicle1.history.geofencehistorymodel

import com.google.android.gms.maps.model.LatLng

/** Geofence alerts of a period. */
data class GeofenceHistory(val alerts: List<Alert>? = null)

/** A geofence alert: entry/exit description, where, which geofence, when (epoch seconds). */
data class Alert(
    val description: String? = null,
    val location: AlertLocation? = null,
    val polygon: AlertPolygon? = null,
    val startTime: Long? = null
)

data class AlertLocation(val geofenceHistorylat: String? = null, val geofenceHistorylong: String? = null)

data class AlertPolygon(val geofenceHistoryname: String? = null)

/** A geofence entry marker: its position, the geofence name shown as address, and the time. */
data class GeofenceLocationDataClass(val latLng: LatLng, val address: String?, val time: Long?)
