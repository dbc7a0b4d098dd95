/*
 * Gson-mapped point whose latitude and longitude arrive as JSON strings.
 */
package com.ixlevio.user.geofence.model

import com.google.gson.annotations.SerializedName

class BoundingBox {
    @SerializedName("lat")
    var lat: String? = null

    @SerializedName("long")
    var long: String? = null
}
