package app.fleet2

import api.ApiService
import dv.c_2
import eu.e0_2
import fleet.FleetModel
import fleet.FleetUploadEvent
import mv.b_2
import mv.t_2
import network.response.ApiCallback

class FleetRequester(private val httpApiService: ApiService) {
    fun fetchFleet(fleetModel: FleetModel) {
        // The outcome is posted as an event rather than returned, so callers must listen for
        // FleetUploadEvent.
        httpApiService.onboard(fleetModel).m1(object : ApiCallback<e0_2>() {
            override fun onSuccess(call: b_2<e0_2>, response: t_2<e0_2>) {
                // Throws if the response body is null, so no event is posted then.
                c_2.c().l(FleetUploadEvent(FleetUploadEvent.uploadSuccess, response.a()!!))
            }

            override fun onFailure(call: b_2<e0_2>, t: Throwable) {
                // Throws if the failure has no message, so no failure event is posted.
                c_2.c().l(FleetUploadEvent(FleetUploadEvent.uploadFailure, t.message!!))
            }
        })
    }
}
