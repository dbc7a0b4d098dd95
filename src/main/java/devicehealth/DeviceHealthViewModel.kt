package devicehealth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.network.Result
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.deviceHealth.model.DeviceTroubleshootResponse
import com.ixlevio.vehicle1.deviceHealth.model.SectionDetailData
import javax.inject.Inject
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager

/**
 * Device health of one vehicle: the troubleshoot result (success flag, body, HTTP code of a
 * failure), the vehicle and device sections, and the vehicle itself.
 */
class DeviceHealthViewModel : ViewModel() {
    @Inject
    lateinit var deviceHealthRepository: DeviceHealthRepository

    val troubleShoot = MutableLiveData<Triple<Boolean, DeviceTroubleshootResponse?, Int?>>()
    val sectionDetails = MutableLiveData<List<SectionDetailData>>()
    val vehicleData = MutableLiveData<VehicleDataModel?>()

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun fetchTroubleShoot(vehicleId: Long) {
        viewModelScope.launch {
            troubleShoot.value = when (val result = deviceHealthRepository.getDeviceTroubleShootData(vehicleId)) {
                is Result.Success -> Triple(true, result.value, null)
                // The server's message travels in the body, so a 422 can show it.
                is Result.ServerFailure -> Triple(false, DeviceTroubleshootResponse(message = result.errorMessage), result.errorCode)
                is Result.RandomFailure -> Triple(false, null, null)
            }
        }
    }

    /** The vehicle as the app holds it (number and movement status). */
    fun fetchDeviceHealth(vehicleId: Long) {
        viewModelScope.launch {
            vehicleData.value = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
        }
    }

    /** Fetches the vehicle and device sections; a failed fetch gives no sections. */
    fun refreshDeviceHealth(vehicleId: Long) {
        viewModelScope.launch {
            deviceHealthRepository.getVehicleDetailData(vehicleId).collect {
                sectionDetails.value = it?.data.orEmpty()
            }
        }
    }
}
