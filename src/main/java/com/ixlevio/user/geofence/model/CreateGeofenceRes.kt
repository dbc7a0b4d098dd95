/*
 * Gson response wrapper pairing the geofence from JSON key polygon with a success flag.
 */
package com.ixlevio.user.geofence.model

import com.google.gson.annotations.SerializedName

class CreateGeofenceRes {
    @SerializedName("polygon")
    var geofence: Geofence? = null

    @SerializedName("success")
    var success: Boolean? = false
}
