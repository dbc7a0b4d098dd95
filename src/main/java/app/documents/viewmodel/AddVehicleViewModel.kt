/*
 * Backs a vehicle form. The DocumentsRepository goes to the DocumentSearchViewModel base, and
 * device lookups are forwarded to DeviceRepository, which returns its LiveData of Result
 * unchanged.
 */
package app.documents.viewmodel

import androidx.lifecycle.LiveData
import app.common.ToastUtils
import app.device.DeviceRepository
import app.di2.AppComponent
import app.settings.Result
import model.VehicleAssignResult
import com.ixlevio.R
import com.ixlevio.documents.models.AddVehicleRequest
import documents.DocumentSearchViewModel
import documents.DocumentsRepository
import javax.inject.Inject

class AddVehicleViewModel: DocumentSearchViewModel<AddVehicleRequest>() {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var documentRepository: DocumentsRepository

    /**
     * Both lateinit fields have no initializer, so injecting after their declarations still sets
     * them before any method runs.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    override fun getDocumentsRepository(): DocumentsRepository {
        return documentRepository
    }

    fun getDeviceData(deviceId: Int, vehicleId: Int): LiveData<Result<VehicleAssignResult>> {
        return deviceRepository.fetchDeviceData(deviceId, vehicleId)
    }

    /**
     * Only null, empty or whitespace-only numbers are rejected, each with a toast. The format is
     * not checked.
     */
    fun validateVehicleNumber(vehicleNumber: String?): Boolean {
        if (vehicleNumber.isNullOrBlank()) {
            ToastUtils.postToastResource(R.string.vehicle_number_cannot_be_empty)
            return false
        }
        return true
    }

}
