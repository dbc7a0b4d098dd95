/*
 * Holds the state behind a vehicle's sensor screen. It loads the vehicle in init, fetches sensor
 * details through the repository, and signals the UI with Boolean LiveData flags. The adapter's
 * selection callback stores the chosen sensor and raises sensorIconClickedLiveData. Event bus
 * messages, received only while registered between onStart and onStop, replace the cached vehicle
 * or sensor list and set lastUpdatedLiveData, so this object must be added as an observer of a
 * lifecycle.
 */
package com.ixlevio.sensor.viewmodels

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.drivers.SensorDataManager
import app.di2.AppComponent
import app.settings.Result
import app.sensor.composables.SensorListAdapter
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.eventbus.BaseEvent
import utils.ViewUtils
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.sensor.model.SensorData
import com.ixlevio.sensor.model.VehicleSensorsModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import sensor.repository.SensorsRepository
import vehicle.manager.VehicleFragmentDataManager

class SensorInformationViewModel(var vehicleId: Long) : ViewModel(),
    DefaultLifecycleObserver {

    lateinit var sensorsRepository: SensorsRepository
    var fragmentManager: FragmentManager? = null
    var vehicle: VehicleDataModel? = null
    var sensorDataList: List<SensorData>? = null
    var sensorData: SensorData? = null

    /**
     * Stores the sensor before setting the flag, so observers of sensorIconClickedLiveData read
     * the new sensorData. The flag is declared later, but the lambda only runs after construction.
     */
    private val selectedSensorListener: (sensorData: SensorData) -> Unit =
        { sensorDataModel ->
            sensorData = sensorDataModel
            sensorIconClickedLiveData.value = true
        }
    val vehicleSensorAdapter: SensorListAdapter =
        SensorListAdapter(listOf(), vehicleId = vehicleId, selectedSensorListener)

    val showLoaderLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val sensorIconClickedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val lastUpdatedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val sensorDataLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Injects the dependencies of this view model, such as sensorsRepository
        AppComponent.getInstance().getInjector().inject(this)
        // Loads asynchronously, so vehicle stays null until the await completes.
        viewModelScope.launch {
            vehicle = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
        }
    }

    /**
     * Returns null without fetching when vehicleId is 0.
     */
    suspend fun fetchSensorsDetails(showLoader: Boolean): LiveData<Result<JSONObject>>? {
        showLoaderLiveData.value = showLoader
        // Copies vehicleId into a local, so both calls below use the same id.
        val id = vehicleId
        if (id == 0L) return null
        VehicleFragmentDataManager.getInstance().getSingleVehicleDetail(id.toString())
        return sensorsRepository.fetchSensorsDetails(id)
    }

    /**
     * Uses two columns. With 5 sensors, positions 0 to 3 take one span each and position 4 takes
     * both. With 4 sensors, every item takes one span.
     */
    fun getGridLayoutManager(sensorsLength: Int): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(LocoApplication.instance, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An odd last item takes the whole row
                return if (sensorsLength % 2 != 0 && position == sensorsLength - 1) 2 else 1
            }
        }
        return gridLayoutManager
    }

    @Subscribe
    fun onReceiveVehicleData(event: BaseEvent) {
        // A vehicle update is applied only when its unique id matches the cached vehicle. Any
        // other vehicle's update is ignored.
        if (event.message.equals("notify_single_vehicle_updated_success")) {
            val item = event.`object` as? VehicleDataModel
            if (item != null && item.getUniqueId() == vehicle?.uniqueId) {
                vehicle = item
                lastUpdatedLiveData.value = false
            }
        } else if(event.message.equals("update_vehicle_ui")) {
            viewModelScope.launch {
                // Reloads sensors for the current vehicleId. A missing model sets sensorDataList
                // to null.
                val sensorData: VehicleSensorsModel? = SensorDataManager.get().getItemFromId(vehicleId).await()
                sensorDataList = sensorData?.data
                lastUpdatedLiveData.value = false
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        ViewUtils.registerEventBus(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ViewUtils.unregisterEventBus(this)
    }

    /**
     * Passes the manager to the adapter; the fragmentManager field is left untouched.
     */
    fun setSensorAdapterFragmentManager(fragManager: FragmentManager) {
        vehicleSensorAdapter.fragmentManager = fragManager
    }

    fun updateVehicleOnDeeplink(deeplinkVehicleId: Long) {
        viewModelScope.launch {
            // The id changes inside the coroutine, together with the vehicle load.
            vehicleId = deeplinkVehicleId
            vehicle = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(deeplinkVehicleId).await()
        }
    }

}
