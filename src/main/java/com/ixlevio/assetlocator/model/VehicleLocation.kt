/*
 * Carries one vehicle's position record as Gson fills it from JSON. Coordinates arrive as strings
 * under "lat" and "long" and become a map LatLng only when getLatLng is called. The record also
 * carries the number, time, orientation, distance with unit, icon details and kind, and a polyline
 * points string.
 */
package com.ixlevio.assetlocator.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.ixlevio.user.data.model.UnitModel
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail

class VehicleLocation {
    @SerializedName("id")
    var vehicleId: Long? = 0

    @SerializedName("vehicle_number")
    var vehicleNumber: String? = null

    @SerializedName("time")
    var time: Int? = null

    @SerializedName("lat")
    var lat: String? = null

    @SerializedName("long")
    var long: String? = null

    @SerializedName("orientation")
    var orientation: String? = null


    @SerializedName("distance_with_unit")
    var distance: UnitModel? = null

    @SerializedName("icon_details")
    var iconDetails: VehicleIconDetail? = null

    @SerializedName("icon_kind")
    var icon_kind: String? = null

    @SerializedName("polyline_points")
    var polylinePoints: String? = null

    /**
     * Throws if lat or long is null, and throws NumberFormatException if either string is not
     * numeric; for example "12.5" and "77.1" give LatLng(12.5, 77.1).
     */
    fun getLatLng(): LatLng {
        return LatLng(lat!!.toDouble(), long!!.toDouble())
    }
}
