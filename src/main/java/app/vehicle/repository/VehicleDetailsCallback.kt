/*
 * Delivers the fetched vehicle details, or the call's error, to the caller's LiveData, and
 * announces non-null details on EventBus under "vehicle_icon_received_success".
 */
package app.vehicle.repository

import androidx.lifecycle.MutableLiveData
import app.passbook.error.PassbookWarningException
import app.settings.Result
import com.ixlevio.vehicle1.model.VehicleDetails
import org.greenrobot.eventbus.EventBus
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class VehicleDetailsCallback(
    private val result: Result<VehicleDetails>,
    private val mutableLiveData: MutableLiveData<Result<VehicleDetails>>
) : ApiCallback<VehicleDetails>() {

    override fun deliverFailure(call: ApiCall<VehicleDetails>?, t: Throwable?) {
        "handleFailure: ${t}"
        result.error = t
        mutableLiveData.postValue(result)
    }

    override fun deliverResponse(
        call: ApiCall<VehicleDetails>?,
        response: ApiResponse<VehicleDetails>?
    ) {
        // The LiveData is posted before the event; a null body still posts a Result with a null
        // value but sends no event.
        result.value = response?.body()
        mutableLiveData.postValue(result)
        response?.body()?.let {
            "handleSuccess: ${it}"
            EventBus.getDefault().post(
                PassbookWarningException(
                    "vehicle_icon_received_success", it
                )
            )
        }
    }
}
