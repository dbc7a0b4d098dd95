/*
 * Starts the vehicle-icon, display-number, device, vehicle and alert-video API calls. Most methods
 * build a fresh Result and MutableLiveData, enqueue the call with a callback class that fills
 * them, and return the LiveData at once; the icon list uses a plain function callback and the
 * alert video is a suspend call. DisplayNumberCallback receives this repository to use its
 * defaultDispatcher.
 */
package app.vehicle.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.settings.Result
import com.ixlevio.solsaRel.model.AlertVideoResponseModel
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.model.ChangeVehicleIconRequestModel
import com.ixlevio.vehicle1.model.DeviceDetails
import com.ixlevio.vehicle1.model.DisplayNumberEditRequestModel
import com.ixlevio.vehicle1.model.VehicleDetails
import kotlinx.coroutines.CoroutineDispatcher
import network.response.RetrofitResponse

class VehicleIconRepository(
    val httpApiService: ApiService,
    val defaultDispatcher: CoroutineDispatcher,
) {

    fun changeVehicleIcon(icon: VehicleIconDetail): LiveData<Result<String>> {
        // The chosen icon's kind, id and custom flag form the request; a new Result and LiveData
        // per call keep separate calls apart.
        val changeVehicleIconRequestModel =
            ChangeVehicleIconRequestModel(icon.iconKind, icon.vehicleIconId, icon.isCustom)
        val mutableLiveData: MutableLiveData<Result<String>> = MutableLiveData()
        val result: Result<String> = Result()
        httpApiService.updateUserTruckIcon(changeVehicleIconRequestModel).enqueue(ChangeIconCallback(result, changeVehicleIconRequestModel, mutableLiveData, icon))
        return mutableLiveData
    }

    fun changeDisplayNumber(
        id: Long?,
        displayNumberEditRequestModel: DisplayNumberEditRequestModel
    ): LiveData<Result<String>>? {
        // A null id returns null and sends nothing; the return inside let leaves the whole
        // function with the LiveData.
        return id?.let { vehicleId ->
            val mutableLiveData: MutableLiveData<Result<String>> = MutableLiveData()
            val result: Result<String> = Result()
            httpApiService.updateDisplayNumber(vehicleId, displayNumberEditRequestModel)
                .enqueue(DisplayNumberCallback(result, displayNumberEditRequestModel, mutableLiveData, this, vehicleId))
            return mutableLiveData
        }
    }

    fun changeVehicleIconForVehicle(
        id: Long?,
        icon: VehicleIconDetail
    ): LiveData<Result<String>>? {
        // The request model is built even when id is null, though it is only used when the call is
        // made.
        val changeVehicleIconRequestModel =
            ChangeVehicleIconRequestModel(icon.iconKind, icon.vehicleIconId, icon.isCustom)
        return id?.let {
            val mutableLiveData: MutableLiveData<Result<String>> = MutableLiveData()
            val result: Result<String> = Result()
            httpApiService.updateTruckIcon(it, changeVehicleIconRequestModel)
                .enqueue(ChangeVehicleIconCallback(result, changeVehicleIconRequestModel, mutableLiveData, icon))
            return mutableLiveData
        }

    }

    /**
     * Returns app.network.Result, not the app.settings.Result used elsewhere here; the numeric
     * user id is sent as a string, so 7 becomes "7".
     */
    suspend fun fetchAlertVideo(
        gamUserId: Int,
        alertNotificationId: String?
    ): app.network.Result<AlertVideoResponseModel> {
        return RetrofitResponse.makeApiCall { httpApiService.getAlertVideo(alertNotificationId, gamUserId.toString()) }
    }


    /**
     * The callback receives null if the call fails, otherwise a list that may be empty.
     */
    fun fetchVehicleIconList(vehicleIconList: (ArrayList<VehicleIconDetail>?) -> Unit) {
        httpApiService.getTruckIcons()
            .enqueue(VehicleIconListCallback(vehicleIconList))
    }

    /**
     * As in changeDisplayNumber, a null id yields null with no request.
     */
    fun fetchDeviceDetails(id: Long?): LiveData<Result<DeviceDetails>>? {
        return id?.let { vehicleId ->
            val response: MutableLiveData<Result<DeviceDetails>> = MutableLiveData()
            val result: Result<DeviceDetails> = Result()
            httpApiService.getDeviceDetails(vehicleId).enqueue(DeviceDetailsCallback(result, response))
            return response
        }
    }

    fun fetchVehicleDetails(id: Long?): LiveData<Result<VehicleDetails>>? {
        return id?.let { vehicleId ->
            val response: MutableLiveData<Result<VehicleDetails>> = MutableLiveData()
            val result: Result<VehicleDetails> = Result()
            httpApiService.getTruck(vehicleId).enqueue(VehicleDetailsCallback(result, response))
            return response
        }
    }
}
