/*
 * Requests the ETA for a vehicle and coordinates through ApiService and relays the outcome on the
 * default EventBus. The response body, which may be null, is posted as "on_nal_response_success",
 * and the error message as "on_nal_response_failure".
 */
package eta

import api.ApiService
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.vehicle1.eta.model.ETAResponse
import network.response.ApiCallback
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class EtaHttpApiService(private val httpApiService: ApiService) {
    fun fetchEta(vehicleId: Long?, latLng: LatLng) {
        httpApiService.getEta(vehicleId, latLng.latitude, latLng.longitude).enqueue(object : ApiCallback<ETAResponse>() {
            override fun deliverResponse(call: Call<ETAResponse>?, response: Response<ETAResponse>?) {
                EventBus.getDefault().post(AssetLocatorEvent("on_nal_response_success", response?.body()))
            }

            override fun deliverFailure(call: Call<ETAResponse>?, e: Throwable?) {
                EventBus.getDefault().post(AssetLocatorEvent("on_nal_response_failure", e?.message))
            }
        })
    }
}
