package vehicle.manager

import app.vehicle.MotionStatus
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

class VehicleFragmentDataManager {

    private suspend fun updateVehicleStatusInVehicleDataBase(vehicleStatusCounts:
                                                             List<com.ixlevio.landing.vehiclefragment.model.VehicleStatusCount>) {

        val vehicleDataModels = mutableListOf<VehicleDataModel>()
        val vehicleDataModelsToAdd = mutableListOf<VehicleDataModel>()

        vehicleStatusCounts.forEach {
            val motionKey = it.motionStatusKey

            // Stored vehicles are dropped when the full list no longer matches the stored count
            if (motionKey == MotionStatus.ALL.motionStatusString) {
                val allVehicles = it.vehicles
                // A null list or a size mismatch wipes every stored vehicle, so the per-status
                // entries below are re-added as new rows.
                if (allVehicles == null || getVehiclesDao().listOfAllVehicle.size != allVehicles.size)
                    getVehiclesDao().deleteAllData()
            }

            // The ALL entry only drives the wipe above; empty lists and keys that
            // MotionStatus.isValid rejects add nothing.
            if (motionKey == MotionStatus.ALL.motionStatusString || it.vehicles.isNullOrEmpty() ||
                    !MotionStatus.isValid(motionKey)) return@forEach

            val isExpired = motionKey == MotionStatus.SUBSCRIPTION_EXPIRED.motionStatusString
            // Expired and no-device vehicles both count as without subscription; only no-device
            // clears gpsInstalled.
            val hasSubscription = motionKey != MotionStatus.SUBSCRIPTION_EXPIRED.motionStatusString &&
                    motionKey != MotionStatus.NO_DEVICE.motionStatusString
            val hasGpsInstalled = motionKey != MotionStatus.NO_DEVICE.motionStatusString

            it.vehicles.forEach { vehicle ->
                val id = vehicle.vehicleId?.toLong() ?: return@forEach

                if (getVehiclesDao().doesVehicleExists(id)) {
                    // Existing rows are updated in place and saved one at a time; a null lookup
                    // result is ignored.
                    getVehicleByIdAsync(id).await()?.let { vehicleDataModel ->
                        vehicleDataModel.number = vehicle.vehicleName
                        vehicleDataModel.vehicleMovementStatus?.movementStatus =
                            MotionStatus.getByMotionStatusKey(it.motionStatusKey)
                        vehicleDataModel.expired = isExpired
                        vehicleDataModel.hasSubscription = hasSubscription
                        vehicleDataModel.gpsInstalled = hasGpsInstalled
                        saveVehicleInDb(vehicleDataModel)
                    }
                } else {
                    vehicleDataModelsToAdd.add(
                        createVehicleDataModel(
                            vehicleDetails = vehicle,
                            motionStatusKey = motionKey,
                            isExpired = isExpired,
                            hasSubscription = hasSubscription,
                            hasGpsInstalled = hasGpsInstalled
                        )
                    )
                }
            }
            // vehicleDataModelsToAdd is never cleared, so each status entry appends every earlier
            // entry's new vehicles again, and the batch insert can receive duplicates.
            vehicleDataModels.addAll(vehicleDataModelsToAdd)
        }
        if (vehicleDataModels.isNotEmpty())
            getVehiclesDao().insertAllData(vehicleDataModels)

        // Runs after the insert, so it sees the rows written here.
        runInitialiseExpiringVehicles()
    }
}
