/*
 * Turns a list of vehicle numbers into selectable models off the main thread and publishes them
 * through LiveData, and separately fetches the vehicle name list on the IO dispatcher as a
 * Deferred. Dependencies are injected in init from the app component, so they are set before any
 * method runs.
 */
package vehicle.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlevio.wallet.vehicleSelection.model.VehicleSearchableSelectionModel
import dashboard.http.DashboardHttpService
import app.di2.AppComponent
import di.DefaultDispatcher
import di.IODispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import vehicle.manager.VehicleFragmentDataManager

class VehicleSelectionViewModel : ViewModel() {

    @Inject lateinit var dashboardHttpService: DashboardHttpService
    @IODispatcher @Inject lateinit var ioDispatcher: CoroutineDispatcher
    @DefaultDispatcher @Inject lateinit var defaultDispatcher: CoroutineDispatcher

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    val vehicleListLiveData = MutableLiveData<List<VehicleSearchableSelectionModel>>()

    /**
     * Posts the result rather than setting it, because the work runs on the default dispatcher. A
     * null number list posts an empty list.
     */
    fun computeVehicleSearchableList(
        vehilceNumberList: List<String>?,
        selectedVehicleList: List<
            String
            >?,
        shouldSelectAll: Boolean
    ) {
        val list = ArrayList<VehicleSearchableSelectionModel>()
        viewModelScope.launch(defaultDispatcher) {
            vehilceNumberList?.forEach {
                var isSelected = false
                // Example: numbers [A, B], selected [B] and shouldSelectAll false give A
                // unselected and B selected; with shouldSelectAll true both are selected.
                if (shouldSelectAll || selectedVehicleList?.contains(it) == true) {
                    isSelected = true
                }
                list.add(VehicleSearchableSelectionModel(it, isSelected))
            }
            vehicleListLiveData.postValue(list)
        }
    }

    /**
     * Returns a Deferred the caller must await; it runs in viewModelScope, so it is cancelled when
     * the ViewModel is cleared.
     */
    fun getAllVehicleList() = viewModelScope.async(ioDispatcher) {
        VehicleFragmentDataManager.getInstance().getVehiclesNameList().await()
    }
}
