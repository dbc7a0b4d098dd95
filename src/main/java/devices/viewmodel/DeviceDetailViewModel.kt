/*
 * Fetches a scanned device by serial through the injected repository and publishes each callback
 * result on deviceResult.
 */
package devices.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.settings.Result
import app.settings.SingleLiveEvent
import model.ScannedDevice
import app.device.DeviceRepository
import javax.inject.Inject

class DeviceDetailViewModel : ViewModel() {
    @Inject
    lateinit var repository: DeviceRepository

    val deviceResult: LiveData<Result<ScannedDevice>> = SingleLiveEvent()

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun fetchDeviceBySerial(serialNumber: String) {
        // The safe cast sets the value only when the holder is a MutableLiveData; otherwise the
        // result is dropped without error.
        repository.scanDevice(serialNumber) {
            (deviceResult as? MutableLiveData<Result<ScannedDevice>>)?.value = it
        }
    }
}
