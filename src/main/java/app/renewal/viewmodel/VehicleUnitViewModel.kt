/*
 * Gives the unit data for one vehicle, passing its id straight to the repository's
 * fetchDistanceTravelled.
 */
package app.renewal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import app.renewal.VehicleAlertViewModel
import com.ixlevio.user.data.model.UnitModel
import javax.inject.Inject

class VehicleUnitViewModel : ViewModel() {

    @Inject
    lateinit var vehicleRenewalRepository: VehicleAlertViewModel

    init {
        // Injection runs in init, so the repository is set before any call.
        AppComponent.instance.component().inject(this)
    }

    fun getUnitForVehicle(vehicleId: Long): LiveData<UnitModel> {
        return vehicleRenewalRepository.fetchDistanceTravelled(vehicleId)
    }
}
