/*
 * Holds one Gson-mapped history point, with latitude and longitude as strings, a float
 * orientation, a speed with its unit and a long time, all nullable.
 */
package app.playback

import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UnitModel

data class PolyLineData(
        @SerializedName("latitude")
        var latitude: String? = null,

        @SerializedName("longitude")
        var longitude: String? = null,

        @SerializedName("orientation")
        var orientation: Float? = null,

        @SerializedName("speed_with_unit")
        var speed: UnitModel? = null,

        @SerializedName("time")
        var time: Long? = null)
