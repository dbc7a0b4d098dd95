/*
 * Turns the repository's expired-vehicle data into renewal entries that carry vehicle numbers. The
 * first fetch attaches the repository's LiveData to a mediator. Each emission then starts a
 * viewModelScope coroutine that looks up every id and publishes the list it builds. Later fetches
 * reuse the mediator and only call fetchExpiredVehicles again.
 */
package app.renewal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.renewal.VehicleAlertViewModel
import com.ixlevio.vehicle1.model.RenewalDataModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager

class RenewalViewModel : ViewModel() {

    @Inject
    lateinit var vehicleRenewalRepository: VehicleAlertViewModel

    /**
     * Null until the first fetch, so addSource runs only once for this view model.
     */
    private var expiredVehiclesData: MediatorLiveData<ArrayList<RenewalDataModel>>? = null

    init {
        AppComponent.instance.component().inject(this)
    }

    fun fetchAllExpiredExpiringVehicles(): LiveData<ArrayList<RenewalDataModel>>? {
        if (expiredVehiclesData == null) {
            expiredVehiclesData = MediatorLiveData()

            val data = vehicleRenewalRepository.fetchExpiredVehicles()
            expiredVehiclesData!!.addSource(data) { model ->
                viewModelScope.launch {
                    val list = ArrayList<RenewalDataModel>()

                    // Expired ids come first and are flagged true. An id whose vehicle lookup
                    // returns null is left out.
                    model.expired_vehicles_ids?.forEach {
                        VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(it).await()?.let { vehicle ->
                            list.add(RenewalDataModel(it, vehicle.vehicleNumber, true))
                        }
                    }

                    model.expiring_next_week_ids?.forEach {
                        VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(it).await()?.let { vehicle ->
                            list.add(RenewalDataModel(it, vehicle.vehicleNumber, false))
                        }
                    }
                    // A later emission replaces the whole list rather than adding to it.
                    expiredVehiclesData?.value = list
                }
            }
        } else {
            vehicleRenewalRepository.fetchExpiredVehicles()
        }
        return expiredVehiclesData
    }


}
