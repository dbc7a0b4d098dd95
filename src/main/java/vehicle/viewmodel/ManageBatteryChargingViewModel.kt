/*
 * Loads vehicle details for the battery charging screen and sends charge or discharge on/off
 * requests for a vehicle. Both calls run in viewModelScope against the repository that init fills
 * from the app component. A successful details call updates vehicleData. A successful mobilize
 * request leaves vehicleData alone and instead posts an UPDATE_BMS_STATUS event on the default
 * EventBus, carrying an in-progress notification message. Server failures toast the server's
 * message, or one parsed from the error body, and other failures toast a string looked up from the
 * result's message.
 */
package vehicle.viewmodel

import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import charging.ChargingAction
import extensions.getString
import app.di2.AppComponent
import app.network.Result
import network.response.ErrorResponseParser
import app.vehicle.repository.VehicleEvDetailRepository
import app.common.ToastUtils

import com.ixlevio.common.eventbus.ErrorEvent
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.notification.LocoNotificationManager
import com.ixlevio.vehicle1.model.EvMobilizeRequestModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class ManageBatteryChargingViewModel : ViewModel() {

    @Inject
    lateinit var vehicleEvDetailRepository: VehicleEvDetailRepository

    private val mutableVehicleData = MutableLiveData<VehicleDataModel?>()

    val vehicleData: LiveData<VehicleDataModel?>
        get() = mutableVehicleData

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun getVehicleDetails(vehicleId: Long?) {
        viewModelScope.launch {
            // The repository may return no result at all, and then nothing is published or shown.
            // Unlike postEvMobilize, this call passes a null or -1 id through unchecked.
            vehicleEvDetailRepository.getVehicleDetails(vehicleId)?.let { response ->
                when (response) {
                    is Result.Success -> {
                        // A success with a null body keeps the previous vehicleData value.
                        response.value?.let {
                            mutableVehicleData.value = it
                        }
                    }
                    is Result.ServerFailure -> {
                        (response.errorMessage
                            ?: ErrorResponseParser.parseErrorMessage(response.errorBody))?.let { message ->
                            ToastUtils.postShortToast(message)
                        }

                    }
                    is Result.RandomFailure -> {
                        response.message?.let {
                            ToastUtils.postShortToast(getString(it))
                        }
                    }
                }
            }
        }
    }

    fun postEvMobilize(vehicleId: Long?, body: EvMobilizeRequestModel) {

        // A null id or the -1 sentinel skips the request, so neither an event nor a toast follows.
        if (vehicleId == null || vehicleId == -1L) return

        viewModelScope.launch {
            when (val response = vehicleEvDetailRepository.postEvMobilize(vehicleId, body)) {
                is Result.Success -> {
                    // Success is announced as an event rather than a LiveData update, and the
                    // message it carries says the request is in progress.
                    EventBus.getDefault().post(
                        ErrorEvent(
                            "UPDATE_BMS_STATUS",
                            body.notificationMessageFor()
                        )
                    )
                }
                is Result.ServerFailure -> {
                    (response.errorMessage
                        ?: ErrorResponseParser.parseErrorMessage(response.errorBody))?.let { message ->
                        ToastUtils.postShortToast(message)
                    }
                }
                is Result.RandomFailure -> {
                    response.message?.let {
                        ToastUtils.postShortToast(getString(it))
                    }
                }
            }
        }
    }

    /**
     * Picks the message from the request's type and flag. A type equal to DISCHARGING.value gives
     * DISCHARGING_ON_REQUEST_IN_PROGRESS when value is true and
     * DISCHARGING_OFF_REQUEST_IN_PROGRESS when false. Any other type is treated as charging, so
     * true gives CHARGING_ON_REQUEST_IN_PROGRESS.
     */
    private fun EvMobilizeRequestModel.notificationMessageFor() =
        if (type == ChargingAction.DISCHARGING.value) {
            if (value)
                LocoNotificationManager.DISCHARGING_ON_REQUEST_IN_PROGRESS else LocoNotificationManager.DISCHARGING_OFF_REQUEST_IN_PROGRESS
        } else {
            if (value)
                LocoNotificationManager.CHARGING_ON_REQUEST_IN_PROGRESS else LocoNotificationManager.CHARGING_OFF_REQUEST_IN_PROGRESS
        }
}
