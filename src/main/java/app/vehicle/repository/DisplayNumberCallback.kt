/*
 * Handles the reply to a display-number edit: the edited number goes to the caller's LiveData, the
 * single vehicle's details are fetched again in the background, and an EventBus notice carries the
 * new number. Failure only posts the error.
 */
package app.vehicle.repository

import androidx.lifecycle.MutableLiveData
import app.passbook.error.PassbookWarningException
import app.settings.Result
import com.ixlevio.fastag.model.SuccessMessageResponse
import com.ixlevio.vehicle1.model.DisplayNumberEditRequestModel
import vehicle.manager.VehicleFragmentDataManager
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import network.response.ApiCallback

class DisplayNumberCallback(
    private val result: Result<String>,
    private val displayNumberEditRequestModel: DisplayNumberEditRequestModel,
    private val mutableLiveData: MutableLiveData<Result<String>>,
    private val vehicleIconRepository: VehicleIconRepository,
    private val id: Long
) : ApiCallback<SuccessMessageResponse>() {
    override fun deliverFailure(call: ApiCall<SuccessMessageResponse>?, throwable: Throwable?) {
        result.error = throwable
        mutableLiveData.postValue(result)
        "handleFailure: ${throwable}"
    }

    override fun deliverResponse(
        call: ApiCall<SuccessMessageResponse>?,
        response: ApiResponse<SuccessMessageResponse>?
    ) {
        // The value comes from the request model, not the response, so a null body still reports
        // the number that was sent.
        result.value = displayNumberEditRequestModel.displayNumber
        mutableLiveData.postValue(result)
        // The refresh runs in a new scope on the repository's defaultDispatcher, off the callback;
        // for id 42 it calls getSingleVehicleDetail("42"). The event below is posted without
        // waiting for it.
        CoroutineScope(vehicleIconRepository.defaultDispatcher).launch {
            VehicleFragmentDataManager.getInstance().getSingleVehicleDetail(id.toString())
        }
        EventBus.getDefault().post(
            PassbookWarningException(
                "vehicle_display_name_change_success", displayNumberEditRequestModel.displayNumber
            )
        )
    }
}
