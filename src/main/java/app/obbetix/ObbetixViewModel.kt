package app.obbetix

import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import javax.inject.Inject

class ObbetixViewModel : ViewModel() {

    init {
        // Injection runs in init, so obbetixRepository is set before any method can use it.
        AppComponent.getInstance().viewModelComponent.inject(this)
    }

    @Inject
    lateinit var obbetixRepository: ObbetixRepository

    var vehicle: VehicleDataModel? = null

    fun immobilize() {
        // If the vehicle is not loaded yet or has no id, nothing is sent.
        vehicle?.id?.let {
            obbetixRepository.requestImmobilize(it.toLong())
        }
    }

    fun mobilize() {
        vehicle?.id?.let {
            obbetixRepository.requestMobilize(it.toLong())
        }
    }
}
