package app.map.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * The library's cluster renderer with the app's hooks: the colour of a cluster's count label, and
 * a call when a cluster marker is updated in place.
 */
abstract class ClusterRendererBase<T : ClusterItem>(
    private val context: Context,
    map: GoogleMap?,
    clusterManager: ClusterManager<T>
) : DefaultClusterRenderer<T>(context, map, clusterManager) {

    /** Colour of the count drawn on a cluster of [size] items. */
    open fun getClusterTextColor(size: Int): Int = Color.WHITE

    open fun onClusterMarkerUpdated(cluster: Cluster<T>, marker: Marker) {}

    /** Takes a cluster's marker off the map. */
    open fun onClusterMarkerRemoved(cluster: Cluster<T>, marker: Marker) {
        marker.remove()
    }

    override fun onClusterUpdated(cluster: Cluster<T>, marker: Marker) {
        super.onClusterUpdated(cluster, marker)
        onClusterMarkerUpdated(cluster, marker)
    }

    /** A filled circle in the bucket's colour with the count in [getClusterTextColor]. */
    override fun getDescriptorForCluster(cluster: Cluster<T>): BitmapDescriptor {
        val bucket = getBucket(cluster)
        val density = context.resources.displayMetrics.density
        val side = (40 * density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = getColor(bucket) }
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint)
        paint.color = getClusterTextColor(cluster.size)
        paint.textSize = 14 * density
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(getClusterText(bucket), side / 2f, side / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
