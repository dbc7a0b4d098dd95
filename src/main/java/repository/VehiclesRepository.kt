package repository

import api.ApiService
import app.events.VehicleRenewedEvent
import app.network.Result
import app.vehicle.VehicleSocketRepository
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.landing.vehiclefragment.model.ExpiringVehiclesListResponse
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandRequestBody
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandResponseModel
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.VehicleStatusCount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import network.response.ApiCallback
import network.response.RetrofitResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * The vehicles as the server reports them: pages of the list, single vehicles, status counts,
 * expiring vehicles, batch refreshes, device resets and the all-vehicles live socket. Calls run on
 * the given dispatcher.
 */
class VehiclesRepository(private val apiService: ApiService, private val dispatcher: CoroutineDispatcher) {

    private val vehicleDetailsFlow = MutableSharedFlow<Result.Success<VehicleDataModel?>>()
    private val vehicleResults = MutableSharedFlow<app.settings.Result<VehicleDataModel>>()
    private var filterResult: List<VehicleDataModel>? = null
    private var socket: VehicleSocketRepository? = null

    suspend fun getExpiringVehicles(): Result<ExpiringVehiclesListResponse> =
        call { apiService.getExpiringVehicles() }

    suspend fun getVehicleStatus(): Result<List<VehicleStatusCount>> = call { apiService.getVehicleStatusCounts() }

    suspend fun getVehicleById(vehicleId: Long): Result<VehicleDataModel?> = fetchVehicle(vehicleId).unwrap()

    /** One vehicle with its wrapper, as the server sends it. */
    suspend fun fetchVehicle(vehicleId: Long): Result<Vehicle?> = call { apiService.getVehicle(vehicleId) }

    /** A page of the vehicle list: size vehicles from offset on (offset a multiple of size). */
    suspend fun fetchVehicles(size: Int, offset: Int): Result<List<VehicleDataModel>?> =
        when (val page = call { apiService.getVehicles(offset / size + 1, size) }) {
            is Result.Success -> Result.Success(page.value?.data)
            is Result.ServerFailure -> page
            is Result.RandomFailure -> page
        }

    /**
     * Asks for the current data of the given vehicles; the answer reaches the vehicle manager as
     * a "data_vehicle_batch_updated_success" event. The returned call can be cancelled.
     */
    fun fetchVehicleStatuses(vehicleIds: List<Long>): Call<List<Vehicle>> =
        apiService.getVehiclesBatch(vehicleIds).also {
            it.enqueue(object : ApiCallback<List<Vehicle>>() {
                override fun deliverResponse(call: Call<List<Vehicle>>, response: Response<List<Vehicle>>) {
                    response.body()?.let { vehicles ->
                        EventBus.getDefault().post(DataManagerEvent("data_vehicle_batch_updated_success", vehicles))
                    }
                }

                override fun deliverFailure(call: Call<List<Vehicle>>, t: Throwable) {}
            })
        }

    /** Fetches the vehicle and hands a successful answer to getVehicleDetailsFlow's collectors. */
    suspend fun fetchVehicleDetails(vehicleId: Long?) {
        val result = getVehicleById(vehicleId ?: return)
        if (result is Result.Success) vehicleDetailsFlow.emit(result)
    }

    fun getVehicleDetailsFlow(): SharedFlow<Result.Success<VehicleDataModel?>> = vehicleDetailsFlow

    /**
     * Fetches the vehicle again; the filtered list then holds it, or nothing when the server no
     * longer shows it (not found). Each answer goes to vehicleResultFlow (a failure as no value).
     */
    suspend fun refreshVehicle(vehicleId: Long?) {
        val result = getVehicleById(vehicleId ?: return)
        when (result) {
            is Result.Success -> filterResult = listOfNotNull(result.value)
            is Result.ServerFailure -> if (result.errorCode == 404) filterResult = emptyList()
            is Result.RandomFailure -> {}
        }
        vehicleResults.emit(app.settings.Result<VehicleDataModel>().apply { value = (result as? Result.Success)?.value })
    }

    fun vehicleResultFlow(): Flow<app.settings.Result<VehicleDataModel>> = vehicleResults

    fun getVehiclesFilterResult(): List<VehicleDataModel>? = filterResult

    /** Asks the server to reset the device of the given vehicle (an OTA command it only records). */
    suspend fun resetDeviceCommand(vehicleId: Long): Result<ResetDeviceCommandResponseModel> =
        call { apiService.sendOtaCommands(ResetDeviceCommandRequestBody(vehicleId)) }

    /** Tells the screens that these vehicles' renewal was requested. */
    fun renewVehicles(vehicleIds: List<Long>) {
        vehicleIds.forEach { EventBus.getDefault().post(VehicleRenewedEvent("DETAIL_VEH_RENEWED", it.toString())) }
    }

    /** Live track messages (JSON text) of all the user's vehicles: the subscription names no vehicle id. */
    fun socketMessages(): SharedFlow<String> {
        cancelAll()
        return VehicleSocketRepository(apiService).also { socket = it }.subscribeVehicle("")
    }

    /** Closes the live socket. */
    fun cancelAll() {
        socket?.closeSocket()
        socket = null
    }

    private suspend fun <T> call(request: suspend () -> Response<T>): Result<T> =
        withContext(dispatcher) { RetrofitResponse.makeApiCall(request) }

    private fun Result<Vehicle?>.unwrap(): Result<VehicleDataModel?> = when (this) {
        is Result.Success -> Result.Success(value?.vehicleDataModel)
        is Result.ServerFailure -> this
        is Result.RandomFailure -> this
    }
}
