/*
 * Stores a non-null device location on the fragment and saves it as the last location through the
 * map helper. A null location is ignored.
 */
package com.ixlevio.vehicle1.location.fragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun gotLocation(location: Location?, fragment: LocationFragment) {
  if (location != null) {
    fragment.currentLatLng = LatLng(location.latitude, location.longitude)
    fragment.currentLatLng?.let {
      fragment.mapUtils.saveLastLocation(it)
    }
  }
}
