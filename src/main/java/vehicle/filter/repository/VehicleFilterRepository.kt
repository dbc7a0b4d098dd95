/*
 * Runs three autocomplete lookups for vehicle filters (sub-users, vehicle groups and vehicles) and
 * republishes each answer as an Outcome on a matching shared flow. Each fetch method enqueues an
 * asynchronous ApiService call, and its callback launches a coroutine on defaultDispatcher. That
 * coroutine emits ServerFailure when the call fails, Success when the response has a body, and
 * RandomFailure otherwise. The flows are hot and keep no replay, so a collector must already be
 * subscribed before a fetch completes or the result is lost. Overlapping calls of the same kind
 * share one flow and arrive in completion order, with nothing tying a result to its request.
 */
package vehicle.filter.repository

import api.ApiService
import app.network.Outcome
import com.ixlevio.vehicleFilter.model.FilterSubUserResponse
import com.ixlevio.vehicleFilter.model.FilterVehicleGroupResponse
import com.ixlevio.vehicleFilter.model.FilterVehiclesResponse
import com.ixlevio.vehicleFilter.model.VehicleFiltersRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import network.response.ApiCallback
import retrofit2.Call
import retrofit2.Response

class VehicleFilterRepository(private var httpApiService: ApiService,
                              val defaultDispatcher: CoroutineDispatcher) {

    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until every
     * current collector has taken the value, and with no collectors the value is dropped.
     */
    private val mutableSubUserFlow = MutableSharedFlow<Outcome<FilterSubUserResponse>>()
    val subUserFlow: SharedFlow<Outcome<FilterSubUserResponse>> = mutableSubUserFlow

    private val mutableVehicleGroupFlow = MutableSharedFlow<Outcome<FilterVehicleGroupResponse>>()
    val vehicleGroupFlow: SharedFlow<Outcome<FilterVehicleGroupResponse>> = mutableVehicleGroupFlow

    private val mutableVehiclesFlow = MutableSharedFlow<Outcome<FilterVehiclesResponse>>()
    val vehiclesFlow: SharedFlow<Outcome<FilterVehiclesResponse>> = mutableVehiclesFlow

    fun fetchAutoCompleteSubUserValues(id: Int, autoCompleteEntity: String, filtersRequest: VehicleFiltersRequestModel) {

        httpApiService.autoCompleteSubUserFilters(id, autoCompleteEntity, filtersRequest).enqueue(object : ApiCallback<FilterSubUserResponse>() {
            override fun deliverFailure(call: Call<FilterSubUserResponse>, t: Throwable?) {
                // A new CoroutineScope with no parent job is created for each callback so the
                // suspending emit can run off the callback thread; this coroutine is not cancelled
                // with any caller's lifecycle.
                CoroutineScope(defaultDispatcher).launch {
                    // t may be null, and then the failure carries a null message.
                    mutableSubUserFlow.emit(Outcome.ServerFailure(t?.message))
                }
            }

            override fun deliverResponse(call: Call<FilterSubUserResponse>, apiResponse: Response<FilterSubUserResponse>?) {
                CoroutineScope(defaultDispatcher).launch {
                    // Retrofit's body() is null for a non-2xx status as well as for a missing
                    // body, so an HTTP error status ends in RandomFailure, not ServerFailure.
                    val body = apiResponse?.body()
                    if (body != null) {
                        mutableSubUserFlow.emit(Outcome.Success(body))
                    } else {
                        mutableSubUserFlow.emit(Outcome.RandomFailure())
                    }
                }
            }
        })
    }

    /**
     * Works like fetchAutoCompleteSubUserValues, but uses the vehicle-group endpoint and publishes
     * to vehicleGroupFlow.
     */
    fun fetchAutoCompleteVehicleGroupValues(id: Int, autoCompleteEntity: String, filtersRequest: VehicleFiltersRequestModel) {
        httpApiService.autoCompleteVehicleGroupFilters(id, autoCompleteEntity, filtersRequest).enqueue(object : ApiCallback<FilterVehicleGroupResponse>() {
            override fun deliverFailure(call: Call<FilterVehicleGroupResponse>, t: Throwable?) {
                CoroutineScope(defaultDispatcher).launch {
                    mutableVehicleGroupFlow.emit(Outcome.ServerFailure(t?.message))
                }
            }

            override fun deliverResponse(call: Call<FilterVehicleGroupResponse>, apiResponse: Response<FilterVehicleGroupResponse>?) {
                CoroutineScope(defaultDispatcher).launch {
                    val body = apiResponse?.body()
                    if (body != null) {
                        mutableVehicleGroupFlow.emit(Outcome.Success(body))
                    } else {
                        mutableVehicleGroupFlow.emit(Outcome.RandomFailure())
                    }
                }
            }
        })
    }

    /**
     * Works like fetchAutoCompleteSubUserValues, but uses the vehicle endpoint and publishes to
     * vehiclesFlow.
     */
    fun fetchAutoCompleteVehiclesValues(id: Int, autoCompleteEntity: String, filtersRequest: VehicleFiltersRequestModel) {
        httpApiService.autoCompleteVehicleFilters(id, autoCompleteEntity, filtersRequest).enqueue(object : ApiCallback<FilterVehiclesResponse>() {
            override fun deliverFailure(call: Call<FilterVehiclesResponse>, t: Throwable?) {
                CoroutineScope(defaultDispatcher).launch {
                    mutableVehiclesFlow.emit(Outcome.ServerFailure(t?.message))
                }
            }

            override fun deliverResponse(call: Call<FilterVehiclesResponse>, apiResponse: Response<FilterVehiclesResponse>?) {
                CoroutineScope(defaultDispatcher).launch {
                    val body = apiResponse?.body()
                    if (body != null) {
                        mutableVehiclesFlow.emit(Outcome.Success(body))
                    } else {
                        mutableVehiclesFlow.emit(Outcome.RandomFailure())
                    }
                }
            }
        })
    }
}
