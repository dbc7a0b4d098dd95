/*
 * Draws a trip's movement path on the fragment's map and places a marker at its first coordinate.
 * Null, empty or unconvertible movement data leaves the map unchanged.
 */
package com.ixlevio.vehicle1.location.fragment

import app.vehicle.report.getPolylineCoordinates
import com.ixlevio.R
import com.ixlevio.vehicle1.history.PolylineList

suspend fun drawPolyline(response: PolylineList?, fragment: LocationFragment) {
  if (response == null) return
  val movements = response.movements ?: return
  if (movements.isEmpty()) return

  movements.getPolylineCoordinates()
    ?.let { polylineCoordinates ->
      if (polylineCoordinates.isEmpty()) return@let
      fragment.polyline = fragment.mapUtils.addPolyline(polylineCoordinates, fragment.googleMap)
      // Reading index 0 cannot fail here because an empty coordinate list has already returned.
      fragment.vehicleMarker =
        fragment.mapUtils.addMarker(
          polylineCoordinates[0], R.drawable.ic_trip_end_red, fragment.googleMap
        )
    }
}
