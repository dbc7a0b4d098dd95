/*
 * Hands the fault request for a vehicle straight to the repository that init injects from the app
 * component, returning its LiveData of DTC fault results for the caller to observe.
 */
package vehicle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.settings.Result
import app.vehicle.repository.VehicleFaultRepository

import app.di2.AppComponent

import com.ixlevio.vehicle1.model.VehicleDtcFaultsResponse

import javax.inject.Inject

class VehicleFaultViewModel : ViewModel() {

    @Inject
    lateinit var vehicleFaultRepository: VehicleFaultRepository

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun getVehicleFaults(vehicleId: Long): LiveData<Result<VehicleDtcFaultsResponse>> {
        return vehicleFaultRepository.getDtcFaults(vehicleId)
    }
}
