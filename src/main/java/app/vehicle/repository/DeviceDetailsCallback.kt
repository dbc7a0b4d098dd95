/*
 * Fills the caller's Result with the device details or the call's error and posts it to the
 * caller's LiveData, with no events.
 */
package app.vehicle.repository

import androidx.lifecycle.MutableLiveData
import app.settings.Result
import com.ixlevio.vehicle1.model.DeviceDetailResponseModel
import com.ixlevio.vehicle1.model.DeviceDetails
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class DeviceDetailsCallback(
    private val result: Result<DeviceDetails>,
    private val mutableLiveData: MutableLiveData<Result<DeviceDetails>>
) : ApiCallback<DeviceDetailResponseModel>() {
    override fun deliverFailure(call: ApiCall<DeviceDetailResponseModel>?, throwable: Throwable?) {
        "handleFailure: ${throwable}"
        result.error = throwable
        mutableLiveData.postValue(result)
    }

    override fun deliverResponse(
        call: ApiCall<DeviceDetailResponseModel>?,
        response: ApiResponse<DeviceDetailResponseModel>?
    ) {
        // A null response, null body or null data field all leave value null, so observers then
        // get a Result whose value is null.
        result.value = response?.body()?.data
        mutableLiveData.postValue(result)
        response?.body()?.let {
            "handleSuccess: ${it}"
        }
    }
}
