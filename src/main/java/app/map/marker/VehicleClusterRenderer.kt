/*
 * Draws vehicle markers and cluster markers on a Google Map. Each icon comes from
 * VehicleMarkerHelper and is built from the vehicle detail, heading, movement status, title and a
 * fault flag. New items get their options set before the marker is added. Later render and update
 * callbacks refresh a marker only when it already carries a tag. A single marker's tag holds its
 * ClusterItem, while a cluster marker's tag holds the collection of the cluster's items, so code
 * that reads tags must check which kind it has.
 */
package app.map.marker

import android.content.Context
import androidx.core.content.ContextCompat
import app.common.VehicleMarkerHelper
import app.map.cluster.ClusterItem
import app.map.cluster.ClusterRendererBase
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.ixlevio.R

class VehicleClusterRenderer(
    private val context: Context,
    private val googleMap: GoogleMap?,
    private val mapUtils: VehicleMarkerHelper,
    clusterManager: ClusterManager<ClusterItem>
) : ClusterRendererBase<ClusterItem>(context, googleMap, clusterManager) {

    override fun onBeforeClusterItemRendered(item: ClusterItem, markerOptions: MarkerOptions) {
        markerOptions.position(item.position)
        markerOptions.title(item.title)
        // Both the icon and the info window are anchored at the centre of the marker image.
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.infoWindowAnchor(0.5f, 0.5f)
        // The trailing flag is true only when dtcFaultCount is positive; a null count counts as
        // zero, so no badge is drawn.
        mapUtils.setMarkerOptionsIcon(markerOptions, item.detail, item.location?.orientation, item.vehicleStatus?.movementStatus, item.title, true, (item.dtcFaultCount ?: 0) > 0)

    }

    /**
     * Cluster labels are black whatever the cluster size.
     */
    override fun getClusterTextColor(size: Int): Int {
        return ContextCompat.getColor(context, R.color.black)
    }


    override fun onClusterItemRendered(item: ClusterItem, marker: Marker) {
        // Only markers that already carry a tag are refreshed
        if (marker.tag == null)
            return
        // Position, title, anchors and icon are rewritten so a reused marker matches the item's
        // current data.
        marker.position = item.position
        marker.title = item.title
        marker.setAnchor(0.5f, 0.5f)
        marker.setInfoWindowAnchor(0.5f, 0.5f)
        marker.tag = item

        // The arguments match those in onBeforeClusterItemRendered, so the first icon and a
        // refreshed icon are drawn the same way.
        mapUtils.updateMarkerIcon(marker, item.detail, item.location?.orientation, item.vehicleStatus?.movementStatus, item.title, true, (item.dtcFaultCount ?: 0) > 0)
    }

    override fun onClusterItemUpdated(clusterItem: ClusterItem, marker: Marker) {
        super.onClusterItemUpdated(clusterItem, marker)
        if (marker.tag == null)
            return
        // The base class updates the marker first, and only then does the tag move to the new
        // item.
        marker.tag = clusterItem
    }

    override fun onClusterMarkerUpdated(cluster: Cluster<ClusterItem>, marker: Marker) {
        super.onClusterMarkerUpdated(cluster, marker)
        if (marker.tag == null)
            return
        // A cluster marker's tag becomes the cluster's item collection, not a single ClusterItem.
        marker.tag = cluster.items
    }

    override fun onClusterMarkerRemoved(cluster: Cluster<ClusterItem>, marker: Marker) {

        // For an untagged cluster marker, the base class's removal handling is not run.
        if (marker.tag == null) {
            return
        }
        super.onClusterMarkerRemoved(cluster, marker)
    }
}
