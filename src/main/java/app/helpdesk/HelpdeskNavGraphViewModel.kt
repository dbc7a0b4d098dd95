/*
 * Holds helpdesk state shared across a navigation graph: category events, ticket filters and the
 * selected vehicle. The LiveData fields are SingleLiveEvent instances exposed as LiveData.
 */
package app.helpdesk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SingleLiveEvent
import com.ixlevio.helpdesk.models.IssueCategoryModel
import com.ixlevio.helpdesk.models.SupportTicketFilterModel
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager

class HelpdeskNavGraphViewModel : ViewModel() {

    val issueCategories: LiveData<IssueCategoryModel> = SingleLiveEvent()
    val ticketCategories: LiveData<IssueCategoryModel> = SingleLiveEvent()
    var supportTicketFilters: List<SupportTicketFilterModel>? = null
    val selectedVehicleData: LiveData<VehicleDataModel> = SingleLiveEvent<VehicleDataModel>()

    /**
     * Posts the awaited lookup result, which may be null. The LiveData is cast back to
     * MutableLiveData so it can be written.
     */
    fun setSelectedVehicle(vehicleId: Long?) {
        viewModelScope.launch {
            (selectedVehicleData as MutableLiveData<VehicleDataModel?>).postValue(
                VehicleFragmentDataManager
                    .getInstance()
                    .getVehicleByIdAsync(vehicleId)
                    .await()
            )
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun clearSelectedVehicle() {
        (selectedVehicleData as? MutableLiveData<VehicleDataModel?>)?.setValue(null)
    }

    /**
     * Returns the label of the first filter whose value matches, or null when none match or no
     * filters are set.
     */
    fun getFilterLabel(value: String?): String? =
        supportTicketFilters?.firstOrNull { it.value == value }?.label
}
