/*
 * Copies the outcome of the current-DTC-faults call into the caller's Result, the error on failure
 * or the body on success, and posts that same object to the caller's LiveData. A null body yields
 * a null value.
 */
package app.vehicle.repository

import androidx.lifecycle.MutableLiveData
import app.settings.Result
import com.ixlevio.vehicle1.model.VehicleDtcFaultsResponse
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class VehicleDtcFaultsCallback(
    private val result: Result<VehicleDtcFaultsResponse>,
    private val mutableLiveData: MutableLiveData<Result<VehicleDtcFaultsResponse>>
) : ApiCallback<VehicleDtcFaultsResponse>() {
    override fun deliverFailure(call: ApiCall<VehicleDtcFaultsResponse>?, throwable: Throwable?) {
        result.error = throwable
        mutableLiveData.postValue(result)
    }

    override fun deliverResponse(
        call: ApiCall<VehicleDtcFaultsResponse>?,
        response: ApiResponse<VehicleDtcFaultsResponse>?
    ) {
        result.value = response?.body()
        mutableLiveData.postValue(result)
    }
}
