/*
 * Sends a vehicle id and password, wrapped in an EvvelinRequest, through the API service as an
 * asynchronous Retrofit call and reports the outcome to the caller's lambda. Each request gets its
 * own Result, which the private EvvelinCallback fills in: a failure sets its error and a response
 * body sets its value, and then the same Result is handed to the caller.
 */
package app.evvelin

import api.ApiService
import app.settings.Result
import com.ixlevio.vehicle1.evvelin.model.EvvelinRequest
import com.ixlevio.vehicle1.evvelin.model.RequestEvvelinResponse
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class EvvelinRepository(httpApiService: ApiService) {
    private val service = httpApiService

    fun requestEvvelin(
        vehicleId: Int,
        evvelinPassword: String,
        requestEvvelinCallback: (Result<RequestEvvelinResponse>) -> Unit
    ) {
        // A fresh Result per request, so concurrent requests never share or overwrite each other's
        // outcome.
        val requestEvvelinResponse = Result<RequestEvvelinResponse>()
        service.requestEvvelin(vehicleId, EvvelinRequest(evvelinPassword)).enqueue(
            EvvelinCallback(
                requestEvvelinResponse,
                requestEvvelinCallback
            )
        )
    }

    private class EvvelinCallback(
        private val result: Result<RequestEvvelinResponse>,
        private val callback: (Result<RequestEvvelinResponse>) -> Unit,
    ) :
        ApiCallback<RequestEvvelinResponse>() {
        /**
         * Only the error is set here, so the caller should check error before reading value.
         */
        override fun deliverFailure(call: ApiCall<RequestEvvelinResponse>, t: Throwable) {
            result.error = t
            callback(result)
        }

        override fun deliverResponse(
            call: ApiCall<RequestEvvelinResponse>,
            response: ApiResponse<RequestEvvelinResponse>?
        ) {
            // The callback is only invoked when the response carries a body
            response?.body()?.let { body ->
                result.value = body
                callback(result)
            }
        }
    }
}
