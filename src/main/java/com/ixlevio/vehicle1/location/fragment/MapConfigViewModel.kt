/*
 * Keeps the map type and the traffic layer in step with three LiveData flags. The chosen values
 * live in companion-object fields that outlive any one instance. Each lazy LiveData applies its
 * stored setting to googleMap on first access and starts from that value. funChangeMapView and
 * toggleTraffic then update the map, the stored fields and the LiveData together.
 */
package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap

internal class MapConfigViewModel(val googleMap: GoogleMap) : ViewModel() {

    /**
     * A lazy live data
     */
    val terrainEnabled: MutableLiveData<Boolean> by lazy {
        // Terrain here means MAP_TYPE_NORMAL, and satellite means MAP_TYPE_HYBRID.
        if (isTerrainEnabled())
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        MutableLiveData(isTerrainEnabled())
    }

    /**
     * A lazy live data
     */
    val satelliteEnabled: MutableLiveData<Boolean> by lazy {
        if (isSatelliteEnabled())
            googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID

        MutableLiveData(isSatelliteEnabled())
    }

    /**
     * A lazy live data
     */
    val trafficEnabled: MutableLiveData<Boolean> by lazy {
        googleMap.isTrafficEnabled = isTrafficEnabled()
        MutableLiveData(isTrafficEnabled())
    }

    /**
     * A null value is not false, so toggling a null value gives false.
     */
    private fun toggleFeature(liveData: MutableLiveData<Boolean>) {
        liveData.value = liveData.value == false
    }

    /**
     * to toggle road traffic
     */
    fun toggleTraffic() {
        toggleFeature(trafficEnabled)
        googleMap.isTrafficEnabled = trafficEnabled.value == true
        TRAFFIC_ENABLED = trafficEnabled.value == true
    }

    /**
     * Change map view from normal to satellite or terrain
     * @param id - view id to set preference to new map type
     */
    fun funChangeMapView(id: Int) {
        googleMap.mapType = id
        TERRAIN_ENABLED = false
        SATELLITE_ENABLED = false
        // Any other map type is applied to the map but clears both stored flags and posts to
        // neither LiveData.
        when (id) {
            GoogleMap.MAP_TYPE_NORMAL -> {
                // postValue is delivered later, while the stored fields change at once.
                terrainEnabled.postValue(true)
                satelliteEnabled.postValue(false)
                TERRAIN_ENABLED = true
            }
            GoogleMap.MAP_TYPE_HYBRID -> {
                satelliteEnabled.postValue(true)
                terrainEnabled.postValue(false)
                SATELLITE_ENABLED = true
            }
        }
    }

    /**
     * Maintain state of map
     */
    companion object {
        /**
         * Process-wide state shared by every instance: a normal map, no traffic layer, and vehicle
         * numbers shown by default.
         */
        var TERRAIN_ENABLED = true
        var SATELLITE_ENABLED = false
        var TRAFFIC_ENABLED = false
        var SHOW_VEHICLE_NUMBER = true

        fun isSatelliteEnabled(): Boolean {
            return SATELLITE_ENABLED
        }


        fun isTerrainEnabled(): Boolean {
            return TERRAIN_ENABLED
        }

        fun isTrafficEnabled(): Boolean {
            return TRAFFIC_ENABLED
        }

        fun isShowVehicleNumber(): Boolean {
            return SHOW_VEHICLE_NUMBER
        }

        fun setShowVehicleNumber(showVehicleNumber: Boolean) {
            SHOW_VEHICLE_NUMBER = showVehicleNumber
        }
    }
}
