package app.map.cluster

import com.google.android.gms.maps.model.LatLng
import com.ixlevio.landing.vehiclefragment.model.Location
import com.ixlevio.landing.vehiclefragment.model.VehicleMovementStatus
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail

/** One vehicle on the all-vehicles map: what its marker shows and where it stands. */
class ClusterItem(
    val id: Long?,
    title: String?,
    val detail: VehicleIconDetail?,
    val dtcFaultCount: Int?,
    val vehicleStatus: VehicleMovementStatus?,
    val location: Location?,
) : com.google.maps.android.clustering.ClusterItem {
    private val vehicleNumber = title

    /** When the vehicle was last heard from, formatted for the info window. */
    var lastSeen: String? = null

    val uniqueId: String
        get() = id.toString()

    override fun getPosition(): LatLng = location?.latLng ?: LatLng(0.0, 0.0)

    override fun getTitle(): String? = vehicleNumber

    override fun getSnippet(): String? = lastSeen

    override fun getZIndex(): Float? = null
}
