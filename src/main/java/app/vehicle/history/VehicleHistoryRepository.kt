/*
 * Wraps ApiService requests for a vehicle's history: route polyline, geofence alerts, timeline,
 * reverse-geocoded addresses, an empty-state model and a temporary tracking link. Each method
 * enqueues its call and returns at once, and results come back later through callbacks by one of
 * three paths. fetchPolylineHistory and fetchVehicleEmptyState set a Result on a new
 * MutableLiveData. The geofence and timeline fetch methods emit into a replaying MutableSharedFlow
 * from coroutineScope and also post an event. The remaining methods only post PassbookException
 * events, tagged by a string key, to the default EventBus. Every time range arrives in
 * milliseconds and is truncated to seconds before the request.
 */
package app.vehicle.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.passbook.error.PassbookException
import app.settings.Result
import org.greenrobot.eventbus.EventBus
import com.ixlevio.landing.vehiclefragment.model.VehicleEmptyStateModel
import com.ixlevio.vehicle1.history.GetCoordinateAddress
import com.ixlevio.vehicle1.history.PolylineList
import com.ixlevio.vehicle1.history.geofencehistorymodel.GeofenceHistory
import com.ixlevio.vehicle1.history.timelineresponsemodel.TimeLineResponse
import com.ixlevio.vehicle1.passbook.PassbookController
import com.ixlevio.vehicle1.sharelocation.model.ShareLocationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call as ApiCall
import network.response.ApiCallback
import retrofit2.Response as ApiResponse
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VehicleHistoryRepository(
    private val apiService: ApiService
) {

    /**
     * Shared by the inline callbacks of fetchGeofenceHistory and fetchTimeLineData to run the
     * suspending emit; the Default dispatcher moves emission and the following event post off the
     * callback's thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Returns a new LiveData that has no value until PolylineHistoryCallback sets it: a failure
     * sets error, and a non-null body sets value. A successful response with a null body leaves
     * the LiveData unset. Each call gets its own Result and LiveData, so concurrent calls share no
     * state.
     */
    fun fetchPolylineHistory(
        vehicleId: Long,
        startTime: Long,
        endTime: Long
    ): LiveData<Result<PolylineList>> {

        val liveData = MutableLiveData<Result<PolylineList>>()
        // The callback fills this same Result instance and then publishes it as the LiveData
        // value.
        val result = Result<PolylineList>()


        // toSeconds truncates, so 90_500 ms becomes 90 s; the sub-second parts of both bounds are
        // dropped.
        apiService.getTruckPolyline(
            vehicleId,
            TimeUnit.MILLISECONDS.toSeconds(startTime),
            TimeUnit.MILLISECONDS.toSeconds(endTime)
        ).enqueue(PolylineHistoryCallback(result, liveData))

        return liveData
    }


    /**
     * Returns nothing; the outcome reaches subscribers only as an address_for_coordinate_success
     * or address_for_coordinate_failure event posted by CoordinateAddressCallback.
     */
    fun fetchCoordinateAddress(coordinates: ArrayList<String>) {
        apiService.getReverseGeocode(coordinates).enqueue(CoordinateAddressCallback())

    }

    /**
     * Follows the same pattern as fetchPolylineHistory without parameters: EmptyStateCallback sets
     * the returned LiveData once, on failure or on a non-null body.
     */
    fun fetchVehicleEmptyState(): LiveData<Result<VehicleEmptyStateModel>> {
        val liveData = MutableLiveData<Result<VehicleEmptyStateModel>>()
        val result = Result<VehicleEmptyStateModel>()


        apiService.getVehicleEmptyState()
            .enqueue(EmptyStateCallback(result, liveData))

        return liveData
    }

    /**
     * Returns a flow that receives at most one Result from the alert-history request. The callback
     * emits it on coroutineScope and then posts a PassbookException carrying passbookType, so both
     * flow collectors and EventBus subscribers can react to the same response.
     */
    fun fetchGeofenceHistory(
        vehicleId: Long,
        startTime: Long,
        endTime: Long,
        passbookType: PassbookController.PassbookType
    ): Flow<Result<GeofenceHistory>> {

        val result = Result<GeofenceHistory>()
        // A replay of one keeps the emitted result, so a collector that subscribes after the
        // emit still receives it.
        val response: MutableSharedFlow<Result<GeofenceHistory>> = MutableSharedFlow(replay = 1)

        apiService.getTruckAlertHistory(
            vehicleId,
            startTime = TimeUnit.MILLISECONDS.toSeconds(startTime),
            endTime = TimeUnit.MILLISECONDS.toSeconds(endTime)
        ).enqueue(object : ApiCallback<GeofenceHistory>() {
            // On failure, the Result holds the throwable itself, while the event carries only
            // t.message.
            override fun deliverFailure(call: ApiCall<GeofenceHistory>, t: Throwable) {
                coroutineScope.launch {
                    result.error = t
                    // The result is emitted before the event is logged.
                    response.emit(result)
                    EventBus.getDefault()
                        .post(PassbookException("geofence_history_data_not_received", t.message))
                }
            }

            override fun deliverResponse(
                call: ApiCall<GeofenceHistory>,
                apiResponse: ApiResponse<GeofenceHistory>
            ) {
                coroutineScope.launch {
                    // A null body ends the coroutine without emitting or posting, so a collector
                    // of this flow waits with nothing for that request.
                    val data = apiResponse.body() ?: return@launch

                    result.value = data
                    response.emit(result)

                    EventBus.getDefault()
                        .post(
                            PassbookException(
                                "geofence_history_data_received",
                                passbookType,
                                data
                            )
                        )

                }
            }
        }
        )

        return response

    }

    /**
     * Requests alerts through getTruckAlerts with a trailing argument of 1 and returns nothing.
     * GeofenceEventCallback reports the outcome only as events, and those events carry no
     * passbookType.
     */
    fun postGeofenceHistory(
        vehicleId: Long,
        startTime: Long,
        endTime: Long
    ) {
        apiService.getTruckAlerts(
            vehicleId,
            TimeUnit.MILLISECONDS.toSeconds(startTime),
            TimeUnit.MILLISECONDS.toSeconds(endTime), 1
        ).enqueue(GeofenceEventCallback())

    }

    /**
     * Sends the same polyline request as fetchPolylineHistory, but reports through EventBus as
     * history_data_received or history_data_not_received instead of through LiveData.
     */
    fun postPolylineHistory(
        vehicleId: Long,
        startTime: Long,
        endTime: Long
    ) {
        apiService.getTruckPolyline(
            vehicleId,
            TimeUnit.MILLISECONDS.toSeconds(startTime),
            TimeUnit.MILLISECONDS.toSeconds(endTime)
        ).enqueue(PolylineEventCallback())
    }

    /**
     * Mirrors fetchGeofenceHistory for the timeline endpoint: it emits one Result on
     * coroutineScope and then posts a timeline_data_received or timeline_data_not_received event.
     */
    fun fetchTimeLineData(
        vehicleId: Long,
        startTime: Long,
        endTime: Long,
        passbookType: PassbookController.PassbookType
    ): Flow<Result<TimeLineResponse>> {

        val result = Result<TimeLineResponse>()
        // A replay of one keeps the emitted result, so a late collector still receives it.
        val response: MutableSharedFlow<Result<TimeLineResponse>> = MutableSharedFlow(replay = 1)

        apiService.getTruckTimeline(
            vehicleId,
            TimeUnit.MILLISECONDS.toSeconds(startTime),
            TimeUnit.MILLISECONDS.toSeconds(endTime)
        ).enqueue(object : ApiCallback<TimeLineResponse>() {
            override fun deliverFailure(call: ApiCall<TimeLineResponse>, t: Throwable) {
                coroutineScope.launch {
                    result.error = t
                    response.emit(result)

                    EventBus.getDefault()
                        .post(PassbookException("timeline_data_not_received", t.message))
                }
            }

            override fun deliverResponse(
                call: ApiCall<TimeLineResponse>,
                apiResponse: ApiResponse<TimeLineResponse>
            ) {
                coroutineScope.launch {
                    // As in the geofence flow, a null body emits nothing and posts no event.
                    val data = apiResponse.body() ?: return@launch

                    result.value = data
                    response.emit(result)

                    EventBus.getDefault()
                        .post(
                            PassbookException(
                                "timeline_data_received",
                                passbookType,
                                data
                            )
                        )
                }
            }
        })

        return response

    }

    /**
     * Makes an event-only timeline request through getTruckTimelineByTransition with a trailing
     * argument of 1. TimelineEventCallback posts the outcome without a passbookType.
     */
    fun postTimeLineData(
        vehicleId: Long,
        startTime: Long,
        endTime: Long
    ) {
        apiService.getTruckTimelineByTransition(
            vehicleId,
            TimeUnit.MILLISECONDS.toSeconds(startTime),
            TimeUnit.MILLISECONDS.toSeconds(endTime),
            1
        ).enqueue(TimelineEventCallback())
    }

    /**
     * Enqueues the link request and returns the same call, so the caller keeps a handle on the
     * in-flight request. A null vehicleId is sent as 0. The integer division truncates: 3_600_000
     * ms gives 3600 s, and any duration under 1000 ms gives 0.
     */
    fun generateShareLink(vehicleId: Long?, durationUnix: Long): ApiCall<*> {
        // durationUnix is in milliseconds; the API expects seconds
        val call: ApiCall<ShareLocationResponse> =
            apiService.getTemporaryTrackingUrl(vehicleId ?: 0L, durationUnix / 1000)
        call.enqueue(ShareLinkCallback())
        return call
    }

    /**
     * Writes into the Result and LiveData handed in by fetchPolylineHistory and keeps no other
     * state, so each instance serves exactly one request.
     */
    class PolylineHistoryCallback(
        private val result: Result<PolylineList>,
        private val liveData: MutableLiveData<Result<PolylineList>>
    ) : ApiCallback<PolylineList>() {
        override fun deliverFailure(call: ApiCall<PolylineList>, t: Throwable) {
            result.error = t
            liveData.value = (result)
        }

        override fun deliverResponse(
            call: ApiCall<PolylineList>,
            response: ApiResponse<PolylineList>
        ) {
            response.body()?.let {
                result.value = it
                liveData.value = result
            }

        }

    }

    /**
     * Posts address events only; a successful response with a null body posts nothing.
     */
    class CoordinateAddressCallback : ApiCallback<GetCoordinateAddress>() {
        override fun deliverFailure(call: ApiCall<GetCoordinateAddress>, t: Throwable) {
            EventBus.getDefault()
                .post(PassbookException("address_for_coordinate_failure", t.message))
        }

        override fun deliverResponse(
            call: ApiCall<GetCoordinateAddress>,
            response: ApiResponse<GetCoordinateAddress>
        ) {
            response.body()?.let { data ->
                EventBus.getDefault()
                    .post(
                        PassbookException(
                            "address_for_coordinate_success",
                            data
                        )
                    )
            }


        }
    }

    /**
     * Has the same shape as PolylineHistoryCallback but for the empty-state model; a null body
     * leaves the LiveData unset.
     */
    class EmptyStateCallback(
        private val result: Result<VehicleEmptyStateModel>,
        private val liveData: MutableLiveData<Result<VehicleEmptyStateModel>>
    ) : ApiCallback<VehicleEmptyStateModel>() {
        override fun deliverFailure(call: ApiCall<VehicleEmptyStateModel>, t: Throwable) {
            result.error = t
            liveData.value = (result)
        }

        override fun deliverResponse(
            call: ApiCall<VehicleEmptyStateModel>,
            response: ApiResponse<VehicleEmptyStateModel>
        ) {
            response.body()?.let {
                result.value = it
                liveData.value = result
            }
        }
    }

    /**
     * The event-only counterpart of fetchGeofenceHistory's inline callback: it uses the same keys,
     * but builds the success event without a passbookType.
     */
    class GeofenceEventCallback : ApiCallback<GeofenceHistory>() {
        override fun deliverFailure(call: ApiCall<GeofenceHistory>, t: Throwable) {
            EventBus.getDefault().post(PassbookException("geofence_history_data_not_received", t.message))
        }

        override fun deliverResponse(call: ApiCall<GeofenceHistory>, response: ApiResponse<GeofenceHistory>) {
            response.body()?.let { data ->
                EventBus.getDefault().post(PassbookException("geofence_history_data_received", data))
            }
        }
    }

    /**
     * Used by postPolylineHistory; its history_data_* keys differ from the geofence and timeline
     * keys, so subscribers can tell polyline results apart.
     */
    class PolylineEventCallback : ApiCallback<PolylineList>() {
        override fun deliverFailure(call: ApiCall<PolylineList>, t: Throwable) {
            EventBus.getDefault().post(PassbookException("history_data_not_received", t.message))
        }

        override fun deliverResponse(call: ApiCall<PolylineList>, response: ApiResponse<PolylineList>) {
            response.body()?.let { data ->
                EventBus.getDefault().post(PassbookException("history_data_received", data))
            }
        }
    }

    /**
     * Used by postTimeLineData; it shares its keys with fetchTimeLineData's events, so subscribers
     * receive both under the same names and can distinguish them only by the presence of
     * passbookType.
     */
    class TimelineEventCallback : ApiCallback<TimeLineResponse>() {
        override fun deliverFailure(call: ApiCall<TimeLineResponse>, t: Throwable) {
            EventBus.getDefault().post(PassbookException("timeline_data_not_received", t.message))
        }

        override fun deliverResponse(call: ApiCall<TimeLineResponse>, response: ApiResponse<TimeLineResponse>) {
            response.body()?.let { data ->
                EventBus.getDefault().post(PassbookException("timeline_data_received", data))
            }
        }
    }

    /**
     * Unlike the other callbacks, the success path posts response.body() without a null check, so
     * a link_generation_success subscriber may receive a null payload.
     */
    class ShareLinkCallback : ApiCallback<ShareLocationResponse>() {
        override fun deliverFailure(call: ApiCall<ShareLocationResponse>, t: Throwable) {
            EventBus.getDefault().post(PassbookException("link_generation_failure", t.message))
        }

        override fun deliverResponse(call: ApiCall<ShareLocationResponse>, response: ApiResponse<ShareLocationResponse>) {
            EventBus.getDefault().post(PassbookException("link_generation_success", response.body()))
        }
    }




}
