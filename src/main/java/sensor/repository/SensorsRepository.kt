/*
 * Wraps the remote API for vehicle sensor, fuel and EV data in three calling styles: enqueued
 * requests that answer through a Kotlin callback, enqueued requests that answer through LiveData,
 * and suspend functions that hand a single call to RetrofitResponse.makeApiCall. The fuel-capacity
 * update also rewrites the shared SensorDataManager cache, and the single-vehicle sensor fetch
 * broadcasts its parsed sensors on the default EventBus. Neither the cache nor the bus is owned
 * here, so other parts of the app can see these changes as soon as they are made.
 */
package sensor.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.drivers.SensorDataManager
import app.network.Result
import api.ApiService
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.sensor.model.BatteryLevelChartResponseModel
import com.ixlevio.sensor.model.BatteryTempChartResponseModel
import com.ixlevio.sensor.model.BatteryUsageChartResponseModel
import com.ixlevio.sensor.model.BmsProfileResponseModel
import com.ixlevio.sensor.model.EvChargingSummaryResponseModel
import com.ixlevio.sensor.model.EvSensorDataResponseModel
import com.ixlevio.sensor.model.EvUsageStatisticsResponseModel
import com.ixlevio.sensor.model.FuelCapacityRequest
import com.ixlevio.sensor.model.FuelCapacityResponse
import com.ixlevio.sensor.model.FuelStatisticRequestModel
import com.ixlevio.sensor.model.FuelStatisticResponseData
import com.ixlevio.sensor.model.SensorAllVehicleResponse
import com.ixlevio.sensor.model.SensorData
import com.ixlevio.sensor.model.SensorsDataResponseModel
import com.ixlevio.sensor.model.SpeedEnergyTableResponseModel
import com.ixlevio.sensor.model.VehicleSensorsModel
import com.ixlevio.vehicle1.model.VehicleDetails
import fuel.SensorUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.response.ApiCallback
import network.response.RetrofitResponse
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Both fields are read-only and no request result is stored on the instance, so every method
 * starts an independent request.
 */
class SensorsRepository(
    val httpApiService: ApiService,
    val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The callback fires exactly once per request: false with the throwable or HTTP message on
     * failure, and true with the parsed body once any cache work has finished.
     */
    fun addFuelCapacity(
        fuelSensorData: SensorData,
        fuelCapacityRequest: FuelCapacityRequest,
        source:String,
        addCapacityCallback: (status: Boolean, error: String?, data:FuelCapacityResponse?) -> Unit
    ) {
        httpApiService.createFuelTankConfiguration(fuelCapacityRequest).enqueue(object :
            ApiCallback<FuelCapacityResponse>() {
            override fun deliverFailure(call: Call<FuelCapacityResponse?>?, t: Throwable?) {
                addCapacityCallback(false, t?.message, null)
            }

            override fun deliverResponse(
                call: Call<FuelCapacityResponse?>?,
                response: Response<FuelCapacityResponse?>?
            ) {
                // When the body is null, addCapacityCallback reports failure with the
                // response message.
                response?.body()?.let {
                    // A new scope is created for each response, so addCapacityCallback runs on
                    // ioDispatcher here rather than on the thread that delivered the response.
                    CoroutineScope(ioDispatcher).launch {
                        if (source == "source_obd_sensors") {
                            // Replace the cached fuel sensor entry with the one returned by the server
                            val vehicleSensorsModel = SensorDataManager.get()
                                .getItemFromId(fuelCapacityRequest.vehicleId).await()
                            val sensorList = ArrayList<SensorData>()
                            // The cached list is copied, not edited in place. If data is null or
                            // is not an ArrayList, the copy starts empty and the new entry becomes
                            // its only item.
                            sensorList.addAll(vehicleSensorsModel?.data as? ArrayList<SensorData> ?: emptyList())
                            // indexOf matches by equals and returns -1 when the old fuel entry is
                            // absent, which drives the append branch below.
                            val index = sensorList.indexOf(fuelSensorData)
                            val newSensorData = it.data?.fuelSensorData
                            if(newSensorData!=null){
                                newSensorData.sensorId = "fuel"
                                // Example: for the list [a, oldFuel, b] index is 1, removal leaves
                                // [a, b], and inserting at 1 gives [a, newFuel, b].
                                if (index >= 0) sensorList.removeAt(index)
                                // Removing and inserting at the same index keeps the fuel sensor
                                // in its original place in the list; one the cache lacks is appended.
                                sensorList.add(if (index >= 0) index else sensorList.size, newSensorData)
                                // Only an explicit false starts the fetch job. A null isSummarized
                                // leaves the entry as the server sent it.
                                if (newSensorData.isSummarized == false){
                                    val vehicleId = fuelCapacityRequest.vehicleId?.toLong()
                                    if (vehicleId!=null){
                                        SensorDataManager.get().startJobToFetchFuelSensor(vehicleId, fuelSensorData = newSensorData)
                                    }
                                }
                            }

                            // With no cached model for the vehicle, the rebuilt list is discarded,
                            // yet the callback below still reports success.
                            if (vehicleSensorsModel != null) {
                                vehicleSensorsModel.data = sensorList
                                SensorDataManager.get().updateSingleVehicleData(vehicleSensorsModel)
                            }
                            // response.body() is the same object as it, so callers get the full
                            // server response, not only the fuel sensor.
                            addCapacityCallback(true, null, response.body())
                        } else {
                            addCapacityCallback(true, null, response.body())
                        }
                    }
                } ?: addCapacityCallback(false, response?.message(), null)
            }
        })
    }

    /**
     * Every suspend fetcher in this class is this same one-line pattern. Only the endpoint and the
     * arguments forwarded to it change, and whatever makeApiCall returns is passed through.
     */
    suspend fun fetchVehicleDetails(vehicleId: Long): Result<VehicleDetails> =
        RetrofitResponse.makeApiCall { httpApiService.getTruckDetails(vehicleId) }

    fun fetchAllVehicleSensors(ids: List<Long>, sensorResponseCallback: (sensorAllVehicleResponse: SensorAllVehicleResponse?) -> Unit) {
        // The list size is sent with the ids, so an empty list still makes a request, with a count
        // of 0.
        val call = httpApiService.getCurrentSensorsData(ids, ids.size)
        call.enqueue(object : ApiCallback<SensorAllVehicleResponse>() {
            override fun deliverResponse(
                call: Call<SensorAllVehicleResponse>?,
                response: Response<SensorAllVehicleResponse>
            ) {
                val responseData = response.body()
                // A null body, like a transport failure, delivers null to
                // sensorResponseCallback.
                responseData?.let { responseData ->
                        sensorResponseCallback(responseData)
                } ?: sensorResponseCallback(null)
            }

            // Transport failures carry no error detail to the caller; the null is the only signal.
            override fun deliverFailure(call: Call<SensorAllVehicleResponse>?, t: Throwable) {
                sensorResponseCallback(null)
            }
        })
    }

    /**
     * The returned LiveData has no value until the request completes. Observers then get one
     * Result with either value or error set.
     */
    fun fetchFuelStatistic(fuelStatisticRequestModel: FuelStatisticRequestModel): LiveData<app.settings.Result<FuelStatisticResponseData>> {
        val data = MutableLiveData<app.settings.Result<FuelStatisticResponseData>>()
        // A single Result is shared by both callback paths, and only one path runs per request. A
        // success with a null body therefore posts a Result whose value and error are both unset.
        val status = app.settings.Result<FuelStatisticResponseData>()
        httpApiService.getFuelGraphData(fuelStatisticRequestModel).enqueue(object : ApiCallback<FuelStatisticResponseData>() {
            override fun deliverFailure(call: Call<FuelStatisticResponseData?>?, t: Throwable?) {
                "handle failure ${t}"
                status.error = t
                // Assigning data.value inside the callback relies on it arriving on the main
                // thread, as LiveData.setValue requires.
                data.value = status
            }

            override fun deliverResponse(
                call: Call<FuelStatisticResponseData?>?,
                response: Response<FuelStatisticResponseData?>?
            ) {
                "handle success ${response}"
                status.value = response?.body()
                data.value = status
            }
        })
        return data
    }

    /**
     * A null vehicleId returns null at once with no request, so callers must handle a null
     * LiveData as well as a failed Result.
     */
    fun fetchSensorsDetails(vehicleId: Long?): LiveData<app.settings.Result<JSONObject>>? {
        if(vehicleId == null) return null
        "getSensorsDetails request send ${vehicleId}"
        val data = MutableLiveData<app.settings.Result<JSONObject>>()
        val status = app.settings.Result<JSONObject>()
        httpApiService.getCurrentSensorValues(vehicleId).let {
            it.enqueue(object : ApiCallback<SensorsDataResponseModel>() {
                override fun deliverFailure(call: Call<SensorsDataResponseModel?>?, t: Throwable?) {
                    "handle failure ${t}"
                    status.error = t
                    data.value = status
                }

                override fun deliverResponse(
                    call: Call<SensorsDataResponseModel?>?,
                    response: Response<SensorsDataResponseModel?>?
                ) {
                    try {
                        "handle success ${response}"
                        // A null body or null data posts the status without a value and returns
                        // early.
                        val responseJson = response?.body()?.data
                            ?: run {
                                data.value = status
                                return
                            }
                        // The payload is turned into text and parsed again as a JSONObject.
                        // Payload text that is not a JSON object throws JSONException here, which
                        // the catch below throws again.
                        status.value = JSONObject(responseJson.toString())
                        status.value?.let {
                            // The event is posted before the LiveData value is set, so bus
                            // subscribers receive the parsed sensors before observers of the
                            // returned LiveData.
                            EventBus.getDefault().post(
                                DataManagerEvent(
                                    "single_vehicle_sensor_update",
                                    VehicleSensorsModel(
                                        vehicleId.toInt(),SensorUtil.parseSensors(it))
                                )
                            )
                        }
                        data.value = status
                    } catch (e: Throwable) {
                        throw e
                    }
                }


            })
        }
        return data
    }

    /**
     * The from and to bounds are passed in milliseconds exactly as given, along with type, with no
     * checking or conversion here.
     */
    suspend fun fetchBatteryTempChartData(assetId: Long, fromTimeInMillis: Long, toTimeInMillis: Long, type: String): Result<BatteryTempChartResponseModel>{
        return RetrofitResponse.makeApiCall { httpApiService.getEvTempChartData(assetId, fromTimeInMillis, toTimeInMillis, type) }
    }

    suspend fun fetchEvUsageStatisticData(vehicleId: Long, startTime: Long, endTime: Long): Result<EvUsageStatisticsResponseModel>{
        return RetrofitResponse.makeApiCall { httpApiService.getDistanceRange(vehicleId, startTime, endTime) }
    }

    suspend fun fetchSpeedEnergyTableData(assetId: Long, startTime: Long, endTime: Long): Result<SpeedEnergyTableResponseModel>{
        return RetrofitResponse.makeApiCall { httpApiService.getSpeedEnergyTable(assetId, startTime, endTime) }
    }

    suspend fun fetchEvSensorData(vehicleId: Long): Result<EvSensorDataResponseModel>{
        return RetrofitResponse.makeApiCall { httpApiService.getEvCurrentOverview(vehicleId) }
    }

    /**
     * interval and type are forwarded untouched. Their allowed values are decided by the server
     * endpoint, not by this method.
     */
    suspend fun fetchBatteryUsageChartData(assetId: Long, startTime: Long, endTime: Long, interval: Int, type: String): Result<BatteryUsageChartResponseModel>{
        return RetrofitResponse.makeApiCall { httpApiService.getEvUsageChart(assetId, startTime, endTime, interval, type) }
    }

    /**
     * This takes the same arguments as the usage chart but calls the level chart endpoint, so the
     * two can be requested in parallel for one time window.
     */
    suspend fun fetchBatteryLevelChartData(assetId: Long, startTime: Long, endTime: Long, interval: Int, type: String): Result<BatteryLevelChartResponseModel>{
        return RetrofitResponse.makeApiCall { httpApiService.getEvLevelChart(assetId, startTime, endTime, interval, type) }
    }

    suspend fun fetchChargingSummary(vehicleId: Long, startTime: Long, endTime: Long): Result<EvChargingSummaryResponseModel>{
        return RetrofitResponse.makeApiCall { httpApiService.getChargingSummary(vehicleId, startTime, endTime) }
    }

    /**
     * Unlike the surrounding chart fetchers, this takes only a vehicle id and no time window.
     */
    suspend fun fetchBmsProfile(vehicleId: Long): Result<BmsProfileResponseModel> {
        return RetrofitResponse.makeApiCall { httpApiService.fetchBmsProfile(vehicleId) }
    }
}
