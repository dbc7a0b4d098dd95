/*
 * Fetches vehicle DTC data two ways: time-bounded fault events returned as a Flow, and current
 * faults returned as LiveData. Both enqueue the call and return the holder at once, so results
 * arrive later through the callback.
 */
package app.vehicle.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.settings.Result
import com.ixlevio.vehicle1.history.geofencehistorymodel.GeofenceHistory
import com.ixlevio.vehicle1.model.VehicleDtcFaultsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback
import utils.toApiTime

class VehicleFaultRepository(
    private val httpApiService: ApiService
) {
    /**
     * One IO scope per repository serves every fetchDtcFaultEvents call; the callbacks launch into
     * it because emit on a shared flow is a suspend function.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun fetchDtcFaultEvents(
        vehicleId: Long,
        startMillis: Long,
        endMillis: Long
    ): Flow<Result<GeofenceHistory>> {
        val result = Result<GeofenceHistory>()
        // With no replay or buffer, a result emitted while nobody collects is dropped, so the
        // caller must be collecting before the response arrives.
        val sharedFlow = MutableSharedFlow<Result<GeofenceHistory>>()
        // Both bounds go through toApiTime before the request; startMillis is the first bound and
        // endMillis the second, in that order.
        httpApiService.getDtcAlerts(vehicleId, startMillis.toApiTime(), endMillis.toApiTime()).enqueue(object :
            ApiCallback<GeofenceHistory>() {
            override fun deliverFailure(call: ApiCall<GeofenceHistory>?, throwable: Throwable?) {
                scope.launch {
                    result.error = throwable
                    sharedFlow.emit(result)
                }
            }

            override fun deliverResponse(call: ApiCall<GeofenceHistory>?, response: ApiResponse<GeofenceHistory>?) {
                scope.launch {
                    result.value = response?.body()
                    sharedFlow.emit(result)
                }
            }
        })
        return sharedFlow
    }

    /**
     * VehicleDtcFaultsCallback posts the outcome to the returned LiveData.
     */
    fun getDtcFaults(vehicleId: Long): LiveData<Result<VehicleDtcFaultsResponse>> {
        val result = Result<VehicleDtcFaultsResponse>()
        val mutableLiveData = MutableLiveData<Result<VehicleDtcFaultsResponse>>()
        httpApiService.getCurrentDtcFaults(vehicleId).enqueue(
            VehicleDtcFaultsCallback(result, mutableLiveData)
        )
        return mutableLiveData
    }
}
