package devices.viewmodel

import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.device.DeviceRepository
import javax.inject.Inject

class DeviceSummaryViewModel : ViewModel() {

    @Inject
    lateinit var repository: DeviceRepository

    /**
     * Injection must finish in init because repository is lateinit.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Assigns device [from] to vehicle [to]; both are passed straight through to the repository without checks.
     */
    fun getDeviceCountRange(from: Int, to: Int) = repository.fetchDeviceData(from, to)

    fun getDeviceSummaries() = repository.getDeviceList()
}
