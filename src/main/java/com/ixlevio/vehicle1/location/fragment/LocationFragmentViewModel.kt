package com.ixlevio.vehicle1.location.fragment

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import repository.VehicleRepository
import vehicle2.MobilizationStatusAdapter
import vehicle.manager.VehicleFragmentDataManager
import org.greenrobot.eventbus.EventBus

/**
 * Each call builds a fresh instance; these providers never cache or share one.
 */
private object VehicleRepositoryProvider : () -> VehicleRepository {
    override fun invoke() = VehicleRepository()
}

private object GsonProvider : () -> Gson {
    override fun invoke() = Gson()
}

private object MobilizationStatusAdapterProvider : () -> MobilizationStatusAdapter {
    override fun invoke() = MobilizationStatusAdapter()
}


private object VehicleDataLiveData : () -> MutableLiveData<VehicleDataModel> {
    override fun invoke() = MutableLiveData<VehicleDataModel>()
}

private object VehicleIconLiveData : () -> MutableLiveData<VehicleIconDetail> {
    override fun invoke() = MutableLiveData<VehicleIconDetail>()
}

private object LoadingLiveData : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}

private object MessageLiveData : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}

private object CountLiveData : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}

private object RefreshLiveData : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}

/**
 * Loads the stored vehicle, copies the latest location, movement status, fault count and stats
 * from [vehicle] into it, broadcasts it and hands it to [viewModel].
 */
internal suspend fun updateDataInDataManager(vehicleId: Long, vehicle: Vehicle?, viewModel: LocationFragmentViewModel) {
    // A null result means the vehicle is not stored, and then nothing is copied, posted or handed
    // to the view model.
    val vehicleDataModel = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
    vehicleDataModel?.let { model ->
        model.location = vehicle?.vehicleDataModel?.location
        model.vehicleMovementStatus = vehicle?.vehicleDataModel?.vehicleMovementStatus
        // Runs only when the copied status is non-null; a missing incoming movement status falls
        // back to 0 rather than staying null.
        model.vehicleMovementStatus?.movementStatus =
            vehicle?.vehicleDataModel?.vehicleMovementStatus?.movementStatus ?: 0
        model.dtcFaultCount = vehicle?.vehicleDataModel?.dtcFaultCount ?: 0
        model.vehicleStats = vehicle?.vehicleDataModel?.vehicleStats
        // Subscribers get the same instance that is passed to the view model, so later edits to it
        // reach both.
        EventBus.getDefault().post(DataManagerEvent("VEHICLE_WITH_UPDATED_LOCATION", model))
        viewModel.updateData(model)
    }
}
