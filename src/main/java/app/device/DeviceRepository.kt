/*
 * Wraps ApiService calls for devices and installations. Each method makes a fresh Result, enqueues
 * the Retrofit call through ApiCallback, and on completion stores either the Throwable in error or
 * the body in value. Methods that return LiveData hand back an empty MutableLiveData at once and
 * fill it later with postValue, which may be called from any thread; the other methods invoke the
 * caller's lambda instead. A response whose body is null delivers nothing, so neither observers
 * nor callbacks see a value for it.
 */
package app.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.settings.Result
import model.DeviceItem
import model.DevicesPage
import model.DeviceVehicle
import model.ScannedDevice
import model.VehicleAssignResult
import network.response.ApiCallback
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse

/**
 * The ApiService is injected, and the repository keeps no other state between calls.
 */
class DeviceRepository(private val httpApiService: ApiService) {

    /**
     * Enqueues createInstallation for the device and vehicle ids and publishes the
     * VehicleAssignResult it returns.
     */
    fun fetchDeviceData(deviceId: Int, vehicleId: Int): LiveData<Result<VehicleAssignResult>> {
        // A new Result per call keeps concurrent requests from overwriting each other's value or
        // error.
        val result = Result<VehicleAssignResult>()
        val deviceInstallationList = MutableLiveData<Result<VehicleAssignResult>>()
        httpApiService.createInstallation(deviceId, vehicleId).enqueue(object :
            ApiCallback<VehicleAssignResult>(){
            override fun deliverFailure(call: ApiCall<VehicleAssignResult>?, t: Throwable?) {
                // Only error is set on failure, so observers tell the outcomes apart by which
                // field is filled.
                result.error = t
                deviceInstallationList.postValue(result)
            }

            override fun deliverResponse(
                call: ApiCall<VehicleAssignResult>?,
                response: ApiResponse<VehicleAssignResult>?,
            ) {
                // A null body posts nothing, so the returned LiveData stays without a value and no
                // error is reported.
                response?.body()?.let {
                    result.value = it
                    deviceInstallationList.postValue(result)
                }
            }
        })

        // A new LiveData is returned for each call, so an observer of an earlier call never sees
        // this request's result.
        return deviceInstallationList


    }


    /**
     * Loads a single device by id, following the same posting rules as fetchDeviceData.
     */
    fun getDevice(id: Int): LiveData<Result<DeviceItem>> {
        val result = Result<DeviceItem>()
        val deviceItemLiveData = MutableLiveData<Result<DeviceItem>>()
        httpApiService.getDevice(id).enqueue(object :
            ApiCallback<DeviceItem>() {
            override fun deliverFailure(
                call: ApiCall<DeviceItem>?,
                t: Throwable?,
            ) {
                result.error = t
                deviceItemLiveData.postValue(result)
            }

            override fun deliverResponse(
                call: ApiCall<DeviceItem>?,
                response: ApiResponse<DeviceItem>?,
            ) {
                response?.body()?.let {
                    result.value = it
                    deviceItemLiveData.postValue(result)
                }
            }

        })

        return deviceItemLiveData


    }

    /**
     * Looks up a device by serial number through searchDevices and reports to the lambda, which
     * runs at most once per call and not at all when the body is null.
     */
    fun scanDevice(serialNumber: String, scanDeviceCallback: (Result<ScannedDevice>) -> Unit) {
        val result = Result<ScannedDevice>()
        httpApiService.searchDevices(serialNumber).enqueue(object :
            ApiCallback<ScannedDevice>(){
            override fun deliverFailure(
                call: ApiCall<ScannedDevice>?,
                t: Throwable?,
            ) {
                result.error = t
                scanDeviceCallback(result)
            }

            override fun deliverResponse(
                call: ApiCall<ScannedDevice>?,
                response: ApiResponse<ScannedDevice>?,
            ) {
                response?.body()?.let {
                    result.value = it
                    scanDeviceCallback(result)

                }
            }
        })
    }


    /**
     * Forwards the paging, status and search text unchanged to getDevices and passes the
     * DevicesPage, or the failure, to the lambda.
     */
    fun searchDevices(
        page: Int, size: Int, status: String, searchQuery: String,
        deviceListCallback: (Result<DevicesPage>) -> Unit,
    ) {
        val result = Result<DevicesPage>()
        httpApiService.getDevices(page, size, status, searchQuery)
            .enqueue(object : ApiCallback<DevicesPage>(){
                override fun deliverFailure(
                    call: ApiCall<DevicesPage>?,
                    t: Throwable?,
                ) {
                    result.error = t
                    deviceListCallback(result)
                }

                override fun deliverResponse(
                    call: ApiCall<DevicesPage>?,
                    response: ApiResponse<DevicesPage>?,
                ) {
                    response?.body()?.let {
                        result.value = it
                        deviceListCallback(result)
                    }
                }
            })
    }

    /**
     * Delivers the portable installation vehicles, with the same failure and null-body handling as
     * fetchDeviceData.
     */
    fun getDeviceList(): LiveData<Result<List<DeviceVehicle>>> {
        val result = Result<List<DeviceVehicle>>()
        val deviceInstallationVehicleList = MutableLiveData<Result<List<DeviceVehicle>>>()
        httpApiService.getPortableInstallationVehicles()
            .enqueue(object : ApiCallback<List<DeviceVehicle>>(){
                override fun deliverFailure(
                    call: ApiCall<List<DeviceVehicle>>?,
                    t: Throwable?,
                ) {
                    result.error = t
                    deviceInstallationVehicleList.postValue(result)
                }

                override fun deliverResponse(
                    call: ApiCall<List<DeviceVehicle>>?,
                    response: ApiResponse<List<DeviceVehicle>>?,
                ) {
                    response?.body()?.let {
                        result.value = it
                        deviceInstallationVehicleList.postValue(result)
                    }
                }
            })

        return deviceInstallationVehicleList

    }

    /**
     * Enqueues updateInstallation for the id and publishes its VehicleAssignResult, the same type
     * that fetchDeviceData yields.
     */
    fun getDeviceStatus(id: Int): LiveData<Result<VehicleAssignResult>> {
        val result = Result<VehicleAssignResult>()
        val statusLiveData = MutableLiveData<Result<VehicleAssignResult>>()
        httpApiService.updateInstallation(id).enqueue(object : ApiCallback<VehicleAssignResult>(){
            override fun deliverFailure(
                call: ApiCall<VehicleAssignResult>?,
                t: Throwable?,
            ) {
                result.error = t
                statusLiveData.postValue(result)
            }

            override fun deliverResponse(
                call: ApiCall<VehicleAssignResult>?,
                response: ApiResponse<VehicleAssignResult>?,
            ) {
                response?.body()?.let {
                    result.value = it
                    statusLiveData.postValue(result)
                }
            }
        })

        return statusLiveData
    }
}
