/*
 * Creates ViewModels by calling their constructor that takes one primitive long with the vehicle
 * id, and getConstructor throws if the class has no such constructor.
 */
package app.vehicle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VehicleViewModelFactory(private val vehicleId: Long) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(java.lang.Long.TYPE).newInstance(vehicleId)
    }
}
