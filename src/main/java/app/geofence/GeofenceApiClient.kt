/*
 * Sends geofence create, update and list requests through ApiService and reports each outcome as a
 * GeofenceEvent on the default EventBus instead of returning it. Every public method only enqueues
 * a Retrofit call and returns at once, and the matching nested callback posts later, so callers
 * must subscribe to GeofenceEvent to see results. Successes carry response.body(), which can be
 * null, and failures carry a String.
 */
package app.geofence

import api.ApiService
import network.response.ApiCallback
import com.ixlevio.user.geofence.model.CreateGeofenceRes
import com.ixlevio.user.geofence.model.Geofence
import com.ixlevio.user.geofence.model.GeofenceBuilder
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class GeofenceApiClient(private val httpApiService: ApiService) {

    /**
     * Posts ON_CREATE_GEOFENCE_SUCCESS or ON_CREATE_GEOFENCE_FAILURE once the call completes.
     */
    fun createGeofence(geofenceBuilder: GeofenceBuilder) {
        val createGeofenceResCall = httpApiService.createPolygon(geofenceBuilder)
        createGeofenceResCall.enqueue(CreateGeofenceCallback())
    }

    /**
     * Update reuses the CreateGeofenceRes response type; the id picks the polygon, and the outcome
     * is posted with the update event keys.
     */
    fun updateGeofence(id: Int, geofenceBuilder: GeofenceBuilder) {
        val createGeofenceResCall = httpApiService.updatePolygon(id, geofenceBuilder)
        createGeofenceResCall.enqueue(UpdateGeofenceCallback())
    }

    /**
     * offset and limit go to the server unchanged; GeofenceListController passes its loaded count
     * and that count plus its page size.
     */
    fun fetchGeofences(query: String, offset: Int, limit: Int) {
        httpApiService.getPolygons(query, offset, limit).enqueue(GeofenceListCallback())
    }

    /**
     * Nested rather than inner, so the callbacks keep no reference to the client and reach callers
     * only through EventBus.
     */
    class UpdateGeofenceCallback : ApiCallback<CreateGeofenceRes>() {
        override fun deliverFailure(
            call: Call<CreateGeofenceRes>,
            t: Throwable
        ) {
            // Falls back to the Throwable's string form when it has no message.
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.ON_GEOFENCE_UPDATE_FAILURE, t.message ?: t.toString()))
        }

        override fun deliverResponse(
            call: Call<CreateGeofenceRes>,
            response: Response<CreateGeofenceRes>
        ) {
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.ON_GEOFENCE_UPDATE_SUCCESS, response.body()))
        }
    }

    class CreateGeofenceCallback : ApiCallback<CreateGeofenceRes>() {
        override fun deliverFailure(
            call: Call<CreateGeofenceRes>,
            t: Throwable
        ) {
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.ON_CREATE_GEOFENCE_FAILURE, t.message ?: t.toString()))
        }

        override fun deliverResponse(
            call: Call<CreateGeofenceRes>,
            response: Response<CreateGeofenceRes>
        ) {
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.ON_CREATE_GEOFENCE_SUCCESS, response.body()))
        }
    }

    class GeofenceListCallback : ApiCallback<List<Geofence>>() {
        override fun deliverFailure(call: Call<List<Geofence>>, t: Throwable) {
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.ON_GEOFENCE_LIST_FETCH_FAILURE, t.message ?: t.toString()))
        }

        override fun deliverResponse(
            call: Call<List<Geofence>>,
            response: Response<List<Geofence>>
        ) {
            EventBus.getDefault().post(GeofenceEvent(GeofenceEvent.ON_GEOFENCE_LIST_FETCH_SUCCESS, response.body()))
        }

    }
}
