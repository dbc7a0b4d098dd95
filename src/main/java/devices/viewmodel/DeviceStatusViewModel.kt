/*
 * Exposes device and device-status lookups for a given id, passing each straight to the repository
 * that is injected in init.
 */
package devices.viewmodel

import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.device.DeviceRepository
import javax.inject.Inject

class DeviceStatusViewModel : ViewModel() {
    @Inject
    lateinit var repository: DeviceRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun getDevice(id: Int) = repository.getDevice(id)

    fun getDeviceStatus(id: Int) = repository.getDeviceStatus(id)
}
