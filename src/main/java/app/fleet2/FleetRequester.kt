/*
 * Sends a fleet model through the onboard API call asynchronously and reports the outcome on the
 * default EventBus as a FleetUploadEvent. The event carries the response body on success or a
 * failure text otherwise, so callers learn the result only by subscribing to that event.
 */
package app.fleet2

import api.ApiService
import org.greenrobot.eventbus.EventBus
import okhttp3.ResponseBody
import fleet.FleetModel
import fleet.FleetUploadEvent
import retrofit2.Call
import retrofit2.Response
import network.response.ApiCallback

class FleetRequester(private val httpApiService: ApiService) {
    fun fetchFleet(fleetModel: FleetModel) {
        httpApiService.onboard(fleetModel).enqueue(object : ApiCallback<ResponseBody>() {
            override fun deliverResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                EventBus.getDefault().post(FleetUploadEvent(FleetUploadEvent.uploadSuccess, response.body()!!))
            }

            override fun deliverFailure(call: Call<ResponseBody>, t: Throwable) {
                // Uses the throwable's description when the failure has no message.
                EventBus.getDefault().post(FleetUploadEvent(FleetUploadEvent.uploadFailure, t.message ?: t.toString()))
            }
        })
    }
}
