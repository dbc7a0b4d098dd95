/*
 * Reports the result of changing one vehicle's icon: the caller's Result and LiveData receive the
 * error or the requested icon kind, and success is also announced on EventBus. Unlike
 * ChangeIconCallback, failure posts no event.
 */
package app.vehicle.repository

import androidx.lifecycle.MutableLiveData
import app.passbook.error.PassbookWarningException
import app.settings.Result
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.model.ChangeVehicleIconRequestModel
import com.ixlevio.vehicle1.model.VehicleIconResponseModel
import org.greenrobot.eventbus.EventBus
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class ChangeVehicleIconCallback(
    private val result: Result<String>,
    private val changeVehicleIconRequestModel: ChangeVehicleIconRequestModel,
    private val mutableLiveData: MutableLiveData<Result<String>>,
    private val icon: VehicleIconDetail
) : ApiCallback<VehicleIconResponseModel>() {
    override fun deliverFailure(call: ApiCall<VehicleIconResponseModel>?, throwable: Throwable?) {
        "handleFailure: ${throwable}"
        result.error = throwable
        mutableLiveData.postValue(result)
    }

    override fun deliverResponse(
        call: ApiCall<VehicleIconResponseModel>?,
        response: ApiResponse<VehicleIconResponseModel>?
    ) {
        // Success never reads the response: the value is the requested icon kind, and the success
        // event with the chosen icon is posted even if the body is null.
        result.value = changeVehicleIconRequestModel.iconKind
        mutableLiveData.postValue(result)
        "handleSuccess: ${response}"
        EventBus.getDefault().post(
            PassbookWarningException(
                "icon_changed_success_event", icon
            )
        )
    }
}
