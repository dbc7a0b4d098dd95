/*
 * Holds one vehicle's icon and profile screen state and forwards its reads and edits to the
 * injected VehicleIconRepository. Each request method first sets showLoader to true and then
 * returns the repository's LiveData, which the caller observes. arrangeIconList reorders the
 * loaded iconList so the vehicle's current icon is first and records that first entry as
 * currentCustomIconData.
 */
package com.ixlevio.vehicle1.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.model.DeviceDetails
import com.ixlevio.vehicle1.model.DisplayNumberEditRequestModel
import com.ixlevio.vehicle1.model.VehicleDetails
import app.settings.Result
import app.vehicle.icons.VehicleIconAdapter
import app.di2.AppComponent
import javax.inject.Inject
import app.vehicle.repository.VehicleIconRepository

/**
 * vehicleId is passed to every per-vehicle repository call below.
 */
class VehicleIconDetailsActivityViewModel(var vehicleId: Long) : ViewModel() {
    var vehicleDetails: VehicleDetails? = null
    var deviceDetails: DeviceDetails? = null
    var currentCustomIconData: VehicleIconDetail? = null
    var iconList = ArrayList<VehicleIconDetail>()

    /**
     * Set to true by each request method; nothing in this class sets it back to false.
     */
    val showLoader = MutableLiveData<Boolean>()
    @Inject
    lateinit var vehicleIconDetailRepository: VehicleIconRepository
    val iconChangeData = MutableLiveData<Result<String>>()
    var selectIconAdapter: VehicleIconAdapter? = null

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    fun fetchVehicleDetailsData(): LiveData<Result<VehicleDetails>> {
        showLoader.value = true
        // The non-null assertion throws NullPointerException if the repository returns null.
        return vehicleIconDetailRepository.fetchVehicleDetails(vehicleId)!!
    }

    fun fetchDeviceDetailsData(): LiveData<Result<DeviceDetails>> {
        showLoader.value = true
        return vehicleIconDetailRepository.fetchDeviceDetails(vehicleId)!!
    }

    fun changeVehicleIconById(icon: VehicleIconDetail): LiveData<Result<String>> {
        showLoader.value = true
        return vehicleIconDetailRepository.changeVehicleIconForVehicle(vehicleId, icon)!!
    }

    fun changeAllVehicleIcon(iconData: VehicleIconDetail): LiveData<Result<String>> {
        showLoader.value = true
        return vehicleIconDetailRepository.changeVehicleIcon(iconData)
    }

    fun changeVehicleDisplayNumber(displayNumber: String): LiveData<Result<String>> {
        showLoader.value = true
        return vehicleIconDetailRepository.changeDisplayNumber(
            vehicleId,
            DisplayNumberEditRequestModel(displayNumber)
        )!!
    }

    enum class IconDetailsTab {
        VEHICLE_ICON,
        PROFILE
    }

    fun arrangeIconList() {
        // Without loaded vehicle details, iconList and currentCustomIconData stay unchanged.
        val vehicleDetailsData = vehicleDetails ?: return
        val currentIcon = vehicleDetailsData.iconDetails
        vehicleDetailsData.apply {
            if (currentIcon != null) {
                var selectedIconData: VehicleIconDetail? = null
                // The loop does not stop early, so when several icons match both iconKind and
                // vehicleIconId the last one wins.
                iconList.forEach {
                    if (currentIcon.iconKind == it?.iconKind &&
                        currentIcon.vehicleIconId == it?.vehicleIconId
                    ) selectedIconData = it
                }
                // Example: [A, B, C] with the current icon matching C becomes [C, A, B].
                if (selectedIconData != null) {
                    iconList.remove(selectedIconData)
                    iconList.add(0, selectedIconData!!)
                }
            }
            // Even with no match or no current icon, the first entry is still chosen; an empty
            // list keeps the previous value.
            if (iconList.isEmpty().not()) {
                currentCustomIconData = iconList[0]
            }
        }
    }
}
