/*
 * Fetches nearby vehicles through ApiService and publishes each answer as a Result in LiveData.
 * The service is injected from the app component in init, so a fetch can run as soon as the view
 * model exists. Each fetch enqueues one request, and its callback posts one Result holding either
 * the list or an error.
 */
package welnezo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import app.di2.AppComponent
import app.settings.Result
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.assetlocator.model.VehicleLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * The asset locator's data: the vehicles nearest to a point, within a radius in the user's distance
 * unit, nearest first as the server orders them.
 */
class VehicleViewModel : ViewModel() {
    @Inject
    lateinit var httpApiService: ApiService

    private val nearbyVehicles = MutableLiveData<Result<List<VehicleLocation>>>()

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Exposes the mutable holder as read-only LiveData, so only this class posts to it.
     */
    fun getNearbyVehicles(): LiveData<Result<List<VehicleLocation>>> = nearbyVehicles

    fun fetchNearbyVehicles(center: LatLng, radius: Int) {
        httpApiService.getNearestVehicles(center.latitude, center.longitude, radius)
            .enqueue(object : Callback<List<VehicleLocation>> {
                override fun onResponse(call: Call<List<VehicleLocation>>, response: Response<List<VehicleLocation>>) {
                    nearbyVehicles.postValue(Result<List<VehicleLocation>>().apply {
                        // A successful response with no body becomes an empty list rather than
                        // null. A non-2xx response carries its HTTP message in an
                        // IllegalStateException.
                        if (response.isSuccessful) value = response.body() ?: emptyList()
                        else error = IllegalStateException(response.message())
                    })
                }

                override fun onFailure(call: Call<List<VehicleLocation>>, t: Throwable) {
                    // Network or parsing failures post the Throwable itself as the error, with no
                    // value.
                    nearbyVehicles.postValue(Result<List<VehicleLocation>>().apply { error = t })
                }
            })
    }
}
