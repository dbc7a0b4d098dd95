/*
 * Wraps the driver endpoints of ApiService for assigning, creating, fetching, updating and
 * removing drivers. Every method except fetchDrivers enqueues an asynchronous call, returns
 * nothing, and reports the outcome by posting an event on the default EventBus. Writes post
 * NoticeEvent and reads post DataManagerEvent, each keyed by a success or failure string, with the
 * body, an id or the error message as payload. Callers therefore see results only through bus
 * subscribers matching those keys; fetchDrivers instead suspends and returns the list.
 */
package drivers.api

import api.ApiService
import org.greenrobot.eventbus.EventBus
import app.notice.NoticeEvent
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.drivers.model.creation.ChangeDriverRequest
import com.ixlevio.drivers.model.creation.DriverCreateRequest
import com.ixlevio.drivers.model.creation.DriverCreateResponse
import com.ixlevio.initlializer.notify.DataManagerEvent
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback
import timber.log.Timber

/**
 * Holds only the service; each call builds its own anonymous callback, so subscribers cannot tell
 * which call an event answers except by its key and payload.
 */
class DriverRepository(private val httpApiService: ApiService) {

    /**
     * vehicleId!! throws NullPointerException on null before any request is sent; on success the
     * event carries the driverId from the request, not the response body.
     */
    fun changeDriverVehicle(vehicleId: Long?, changeDriverRequest: ChangeDriverRequest) {
        httpApiService.assignDriver(vehicleId!!, changeDriverRequest)
            .enqueue(object : ApiCallback<DriverCreateResponse>() {
                override fun deliverResponse(
                    call: ApiCall<DriverCreateResponse>?,
                    response: ApiResponse<DriverCreateResponse>?
                ) {
                    EventBus.getDefault()
                        .post(NoticeEvent("change_vehicle_success", changeDriverRequest.driverId))
                }

                // Failure events carry only the message text, so the cause and stack trace are not
                // passed on; a null message stays null.
                override fun deliverFailure(call: ApiCall<DriverCreateResponse>?, e: Throwable?) {
                    EventBus.getDefault()
                        .post(NoticeEvent("change_vehicle_failure", e?.message))
                }
            })
    }

    /**
     * Success posts the response body, which may be null; failure posts the exception message,
     * which may also be null.
     */
    fun createDriver(request: DriverCreateRequest?) {
        httpApiService.createDriver(request).enqueue(object : ApiCallback<DriverCreateResponse>() {
            override fun deliverResponse(
                call: ApiCall<DriverCreateResponse>?,
                response: ApiResponse<DriverCreateResponse>?
            ) {
                EventBus.getDefault()
                    .post(
                        NoticeEvent(
                            "create_driver_success",
                            response?.body()
                        )
                    )
            }

            override fun deliverFailure(call: ApiCall<DriverCreateResponse>?, e: Throwable?) {
                EventBus.getDefault()
                    .post(
                        NoticeEvent(
                            "create_driver_failure",
                            e?.message
                        )
                    )
            }
        })
    }

    /**
     * Unlike the other methods, this suspends and returns the list directly, so any exception from
     * getDriverList reaches the caller instead of becoming an event.
     */
    suspend fun fetchDrivers(): List<DriverModel> {
        var drivers = httpApiService.getDriverList()
        return drivers
    }

    /**
     * Uses the enqueued getAllDrivers call rather than the suspending getDriverList, and reports
     * through DataManagerEvent.
     */
    fun refreshDrivers() {
        httpApiService.getAllDrivers().enqueue(object : ApiCallback<List<DriverModel>>() {

            override fun deliverResponse(
                call: ApiCall<List<DriverModel>>,
                response: ApiResponse<List<DriverModel>>?
            ) {
                // A response with a null body posts nothing, so subscribers receive neither the
                // success nor the failure event.
                response?.body()?.apply {
                    EventBus.getDefault()
                        .post(
                            DataManagerEvent(
                                "data_driver_manager_refreshed_success", this
                            )
                        )
                }
            }

            override fun deliverFailure(call: ApiCall<List<DriverModel>>?, e: Throwable?) {
                EventBus.getDefault()
                    .post(
                        DataManagerEvent(
                            "data_driver_manager_refreshed_failure", e?.message
                        )
                    )
            }
        })
    }

    fun fetchDriver(id: Long?) {
        // A null id returns at once, with no request and no event.
        id ?: return
        httpApiService.getDriver(id).enqueue(object : ApiCallback<DriverModel>() {
            override fun deliverResponse(call: ApiCall<DriverModel>?, response: ApiResponse<DriverModel>?) {
                // Logs the driver name before posting; the event itself may carry a null body.
                Timber.d("handleSuccess: ${response?.body()?.name}")
                EventBus.getDefault()
                    .post(
                        DataManagerEvent(
                            "data_single_driver_updated_success", response?.body()
                        )
                    )
            }

            override fun deliverFailure(call: ApiCall<DriverModel>?, e: Throwable?) {
                EventBus.getDefault()
                    .post(
                        DataManagerEvent(
                            "data_single_driver_updated_failure", e?.message
                        )
                    )
            }
        })
    }

    /**
     * ids is passed to getDrivers as given, including null; the success event carries the whole
     * list body.
     */
    fun updateDriversBatch(ids: List<Long>?) {
        httpApiService.getDrivers(ids).enqueue(object : ApiCallback<List<DriverModel>>() {
            override fun deliverResponse(
                call: ApiCall<List<DriverModel>>?,
                response: ApiResponse<List<DriverModel>>?
            ) {
                // Unlike refreshDrivers, this posts the success event even when the body is null.
                EventBus.getDefault().post(
                    DataManagerEvent(
                        "data_driver_batch_updated_success", response?.body()
                    )
                )
            }

            override fun deliverFailure(call: ApiCall<List<DriverModel>>?, e: Throwable?) {
                EventBus.getDefault().post(
                    DataManagerEvent(
                        "data_driver_batch_updated_failure", e?.message
                    )
                )
            }
        })
    }

    fun removeDriver(id: Long?, request: ChangeDriverRequest?) {
        // As in changeDriverVehicle, a null id throws at id!! before the call is enqueued, while a
        // null request is passed on.
        httpApiService.unassignDriver(id!!, request)
            .enqueue(object : ApiCallback<DriverCreateResponse>() {
                override fun deliverResponse(
                    call: ApiCall<DriverCreateResponse>?,
                    response: ApiResponse<DriverCreateResponse>?
                ) {
                    // Success reports the response body, whereas changeDriverVehicle reports the
                    // driverId.
                    EventBus.getDefault()
                        .post(
                            NoticeEvent(
                                "remove_driver_success",
                                response?.body()
                            )
                        )
                }

                override fun deliverFailure(call: ApiCall<DriverCreateResponse>?, e: Throwable?) {
                    EventBus.getDefault()
                        .post(
                            NoticeEvent(
                                "remove_driver_failure",
                                e?.message
                            )
                        )
                }
            })
    }

    fun updateDriver(id: Long?, request: DriverCreateRequest?) {
        // Here both id and request are nullable and forwarded unchecked to updateDriver.
        httpApiService.updateDriver(id, request)
            .enqueue(object : ApiCallback<DriverCreateResponse>() {
                override fun deliverResponse(
                    call: ApiCall<DriverCreateResponse>?,
                    response: ApiResponse<DriverCreateResponse>?
                ) {
                    EventBus.getDefault()
                        .post(
                            NoticeEvent(
                                "update_driver_success",
                                response?.body()
                            )
                        )
                }

                override fun deliverFailure(call: ApiCall<DriverCreateResponse>?, e: Throwable?) {
                    EventBus.getDefault()
                        .post(
                            NoticeEvent(
                                "update_driver_failure",
                                e?.message
                            )
                        )
                }
            })
    }
}
