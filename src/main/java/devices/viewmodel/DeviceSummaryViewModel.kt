package devices.viewmodel

import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import devices.repository.DeviceRepository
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
     * from and to are passed straight through to the repository without checks.
     */
    fun getDeviceCountRange(from: Int, to: Int) = repository.getDeviceCountRange(from, to)

    fun getDeviceSummaries() = repository.getDeviceSummaries()
}
