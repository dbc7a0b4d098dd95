/*
 * Turns the outcome of an icon-change request into a Result posted to the caller's LiveData plus
 * an EventBus notice. The caller's own Result object is filled in and posted: the error on
 * failure, the requested icon kind on success.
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

class ChangeIconCallback(
    private val result: Result<String>,
    private val changeVehicleIconRequestModel: ChangeVehicleIconRequestModel,
    private val mutableLiveData: MutableLiveData<Result<String>>,
    private val icon: VehicleIconDetail
) : ApiCallback<VehicleIconResponseModel>() {
    /**
     * On failure the error goes on the shared Result before posting, and a notice keyed
     * "icon_changed_failure_event" carries the requested icon kind.
     */
    override fun deliverFailure(call: ApiCall<VehicleIconResponseModel>?, throwable: Throwable?) {
        result.error = throwable
        mutableLiveData.postValue(result)
        EventBus.getDefault().post(
            PassbookWarningException(
                "icon_changed_failure_event", changeVehicleIconRequestModel.iconKind
            )
        )
        "handleFailure: ${throwable}"
    }

    override fun deliverResponse(
        call: ApiCall<VehicleIconResponseModel>?,
        response: ApiResponse<VehicleIconResponseModel>?
    ) {
        // The LiveData gets the requested icon kind even when the body is null; only the success
        // event depends on a non-null body.
        result.value = changeVehicleIconRequestModel.iconKind
        mutableLiveData.postValue(result)
        response?.body()?.let {
            "handleSuccess: ${it}"
            EventBus.getDefault().post(
                PassbookWarningException("icon_changed_success_event", icon)
            )
        }
    }
}
