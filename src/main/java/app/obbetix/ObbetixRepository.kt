/*
 * Sends mobilization-related requests for a vehicle through ApiService. The status, mobilize and
 * immobilize calls are enqueued and return nothing. Their outcome is published as an
 * ObbetixStatusEvent on the default EventBus, carrying a message string that names the call and
 * its result plus an optional payload, so subscribers tell outcomes apart by those strings. The
 * logs call instead suspends and hands its result straight back to the caller as a Result.
 */
package app.obbetix

import api.ApiService
import app.network.Result
import com.ixlevio.vehicle1.obbetix.data.ObbetixLogsResponse
import com.ixlevio.vehicle1.obbetix.data.ObbetixResponse
import network.response.ApiCallback
import network.response.RetrofitResponse
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class ObbetixRepository(var httpApiService: ApiService) {

    fun fetchObbetixStatus(vehicleUniqueId: Long?) {
        // A null id skips the request entirely, so neither a success nor a failure event is
        // posted.
        vehicleUniqueId?.let {
            httpApiService.getMobilizationRequestStatus(it)
                .enqueue(object : ApiCallback<ObbetixResponse>() {
                    override fun deliverFailure(
                        call: Call<ObbetixResponse>,
                        t: Throwable
                    ) {
                        // The payload is the throwable's message, which may be null.
                        EventBus.getDefault().post(
                            ObbetixStatusEvent(
                                "get_obbetix_status_failure",
                                t.message
                            )
                        )
                    }

                    override fun deliverResponse(
                        call: Call<ObbetixResponse>,
                        response: Response<ObbetixResponse>
                    ) {
                        // The payload is the body's data, and it is null when the response has no
                        // body.
                        EventBus.getDefault().post(
                            ObbetixStatusEvent(
                                "get_obbetix_status_success",
                                response.body()?.data
                            )
                        )
                    }
                })
        }
    }

    fun requestMobilize(vehicleUniqueId: Long) {
        httpApiService.mobilizeVehicle(vehicleUniqueId)
            .enqueue(object : ApiCallback<JSONObject>() {
                override fun deliverFailure(
                    call: Call<JSONObject>,
                    e: Throwable?
                ) {
                    // The failure event carries the error message, which is null when either the
                    // throwable or its message is null.
                    EventBus.getDefault().post(
                        ObbetixStatusEvent(
                            "on_mob_req_failure",
                            e?.message
                        )
                    )
                }

                override fun deliverResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    // This success event has no payload, so listeners learn only that
                    // deliverResponse ran, not the resulting vehicle state.
                    EventBus.getDefault().post(
                        ObbetixStatusEvent(
                            "on_mob_req_success"
                        )
                    )
                    "handleSuccess: $response"
                }

            })
    }

    fun requestImmobilize(vehicleUniqueId: Long) {
        httpApiService.immobilizeVehicle(vehicleUniqueId)
            .enqueue(object : ApiCallback<JSONObject>() {
                override fun deliverFailure(
                    call: Call<JSONObject>,
                    e: Throwable?
                ) {
                    // Same shape as the mobilize path, but with immobilize message strings so
                    // subscribers can tell the two requests apart.
                    EventBus.getDefault().post(
                        ObbetixStatusEvent(
                            "on_immob_req_failure",
                            e?.message
                        )
                    )
                }

                override fun deliverResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    EventBus.getDefault().post(
                        ObbetixStatusEvent(
                            "on_immob_req_success"
                        )
                    )
                    "handleSuccess: $response"
                }

            })
    }

    suspend fun fetchObbetixLogs(
        page: Int,
        size: Int,
        vehicleUniqueId: Long
    ): Result<ObbetixLogsResponse> {
        // The API takes the id first, then page and size, unlike this method's parameter order;
        // makeApiCall wraps the outcome as a Result.
        return RetrofitResponse.makeApiCall {
            httpApiService.getMobilizationRequests(
                vehicleUniqueId,
                page,
                size
            )
        }
    }
}
