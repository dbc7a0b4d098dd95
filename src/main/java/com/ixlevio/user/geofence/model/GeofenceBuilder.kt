/*
 * Request body for a new geofence, with the centre split from a LatLng into numeric lat and long
 * JSON fields.
 */
package com.ixlevio.user.geofence.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class GeofenceBuilder(
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("radius") var radius: Int,
    latLng: LatLng
) {
    @SerializedName("long")
    var lng: Double? = latLng.longitude

    @SerializedName("lat")
    var lat: Double? = latLng.latitude
}
