/*
 * Provides one custom info window view for map markers, either on a GoogleMap directly or on a
 * cluster manager's marker collection. The view is inflated once from the application context and
 * reused for every marker. bindMarkerTag must therefore fill in the title, snippet and address
 * before a window is shown. getInfoWindow returns that same root whichever marker it is given.
 */
package infowindow

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.data.MarkerInfo
import app.viewbinding.MarkerInfoWindowBinding
import app.map.cluster.ClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.ixlevio.common.application.LocoApplication

class InfoWindowController {

    /**
     * The binding is inflated on first access, and that single instance backs every info window.
     */
    private val bindingLazy by lazy {
        MarkerInfoWindowBinding.inflate(
            LayoutInflater.from(
                LocoApplication.instance.baseContext
            )
        )
    }
    private val binding: MarkerInfoWindowBinding
        get() = bindingLazy

    private val infoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker): View? {
            binding.root.apply {
                // The width is fixed at 400 pixels and the height wraps the bound text.
                layoutParams = LinearLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return binding.root
        }

        override fun getInfoContents(marker: Marker): View? {
            // Maps calls getInfoContents only when getInfoWindow returns null, and getInfoWindow
            // here always returns a view.
            return null
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun attachAdapter(googleMap: GoogleMap) {
        googleMap.setInfoWindowAdapter(infoWindowAdapter)
    }

    fun setClusterItemInfoWindowListener(
        clusterManager: ClusterManager<ClusterItem>?,
        clusterItemInfoWindowClickListener: ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem>,
    ) {
        // With a null cluster manager, both the adapter and the click listener are skipped.
        clusterManager?.markerCollection?.setInfoWindowAdapter(infoWindowAdapter)
        clusterManager?.setOnClusterItemInfoWindowClickListener(clusterItemInfoWindowClickListener)
    }

    /**
     * This overwrites the text on the shared view, so the last tag bound is what any open window
     * shows.
     */
    fun bindMarkerTag(markerTag: MarkerInfo) {
        binding.apply {
            title.text = markerTag.title
            subTitle.text = markerTag.snippet
            description.text = markerTag.address
        }
    }
}
