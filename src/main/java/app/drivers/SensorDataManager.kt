/*
 * Keeps each vehicle's sensor list in VehicleFragmentDataManager current and posts an
 * "update_vehicle_ui" VehicleManagerNotifier on the EventBus after changes. A lazily built
 * singleton registers on the bus and is injected when constructed. Bulk refreshes parse each
 * vehicle's JSON from the repository callback. Single-vehicle updates come from a
 * "single_vehicle_sensor_update" event or from a two-minute fuel poller that swaps a summarized
 * fuel card in for the "fuel" sensor.
 */
package app.drivers

import analytics.BaseDataManager
import analytics.BaseManager
import analytics.InitConfig
import app.di2.AppComponent
import app.reports3.ReportRepository
import com.ixlevio.initlializer.notify.DataManagerEvent
import di.DefaultDispatcher
import di.IODispatcher
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.sensor.model.SensorAllVehicleResponse
import com.ixlevio.sensor.model.SensorData
import com.ixlevio.sensor.model.VehicleSensorsModel
import fuel.SensorUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import sensor.repository.SensorsRepository
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
* Keeps the vehicles' sensor data up to date and notifies the vehicle UI when it changes.
* */

class SensorDataManager : BaseDataManager<VehicleSensorsModel>() {

    companion object {
		@Volatile private var INSTANCE: SensorDataManager? = null

        /**
         * The volatile read skips the lock once an instance exists; the second check inside
         * synchronized stops two threads from each building one.
         */
        fun get() =
             INSTANCE ?: synchronized(SensorDataManager::class.java) {
                INSTANCE ?: SensorDataManager().also { INSTANCE = it }
            }

    }
	
	@Inject lateinit var sensorsRepository: SensorsRepository
	@Inject lateinit var httpReportRequest: ReportRepository
	@IODispatcher @Inject lateinit var ioDispatcher: CoroutineDispatcher
	@DefaultDispatcher @Inject lateinit var defaultDispatcher: CoroutineDispatcher
	private  var job: Job? = null

	/**
	 * Registration makes onDataReceivedEvents receive events; injection fills the lateinit fields
	 * the other methods read.
	 */
	init {
		ViewUtils.registerEventBus(this)
		AppComponent.get().getDataComponent().inject(this)
	}



    override fun onInit(): Boolean {
        return true
    }

    override fun dependencies(): List<BaseManager> {
        return emptyList()
    }

    override val initConfig: InitConfig?
        get() = null

	/**
	 * Only the latest bulk-refresh job is cancelled, since fuel pollers launch in their own
	 * scopes. Nulling INSTANCE makes the next get() build a new manager.
	 */
	fun cancelJobAndClear() {
		job?.cancel()
		INSTANCE = null
		clearData()
	}


	fun refreshSensorData(objectUniqueIds:List<Long>){
        sensorsRepository.fetchAllVehicleSensors(objectUniqueIds){
            getSensorListAndUpdateData(it)
        }
	}

	/**
	 * Yields null when id is null or no sensors are stored for it. toInt keeps only the low 32
	 * bits of the id.
	 */
	fun getItemFromId(id: Long?): Deferred<VehicleSensorsModel?> {
		return CoroutineScope(ioDispatcher).async {
			if(id == null)
				return@async null
			val sensors   = VehicleFragmentDataManager.getInstance().getSensorDataAsync(id).await()
            if (sensors != null)
                return@async VehicleSensorsModel(vehicleId = id.toInt(), data = sensors)
			else return@async null
		}
	}

	private fun getSensorListAndUpdateData(response: SensorAllVehicleResponse?){
		// job holds only the most recent launch. Items without truckID are skipped, and one
		// notification follows the whole batch. A null response posts nothing.
		job = CoroutineScope(ioDispatcher).launch {
			if (response == null) return@launch
            response.data?.forEach {item ->
				item.truckID?.let {vehicleId->
					val sensors = SensorUtil.parseSensors(JSONObject(item.data.toString()))
					VehicleFragmentDataManager.getInstance().updateSensorData(vehicleId.toInt(),sensors)
				}
			}
			EventBus.getDefault().post(VehicleManagerNotifier("update_vehicle_ui"))
		}
	}

	fun startJobToFetchFuelSensor(id:Long,fuelSensorData: SensorData){
		var retryCount = 0
		val list = ArrayList<SensorData>()
		CoroutineScope(defaultDispatcher).launch {
			val pollScope = this
			// Polls every two minutes; stops once more than ten fuel cards came back unsummarized
			while (true) {
				// retryCount rises only inside callbacks, so it trails the loop. Once eleven
				// unsummarized cards have arrived, the next pass sees 11 > 10 and stops.
				if (retryCount > 10) {
					cancel()
					return@launch
				}
				val item = getItemFromId(id).await()
				// Compares by list equality, so the local copy is rebuilt only when the stored
				// sensors changed since the last pass.
				if (list != item?.data) {
					list.clear()
					list.addAll(item?.data as? ArrayList<SensorData> ?: emptyList())
				}
				// A null response or null data cancels the polling coroutine through the outer
				// cancel().
				httpReportRequest.loadLanriVoCard(id) { response ->
					response?.data?.let { fuelCardData ->
						CoroutineScope(ioDispatcher).launch {
							if (fuelCardData.isSummarized != true) {
								retryCount++
								return@launch
							}
							fuelCardData.sensorId = "fuel"
							// Each "fuel" entry is replaced, and each replacement triggers an
							// update and a cancel. If item is null, the card is not stored and
							// polling continues.
							list.forEachIndexed { innerIndex, sensorItem ->
								if (sensorItem.sensorId == "fuel") {
									list[innerIndex] = fuelCardData
									if (item != null) {
										item.data = list
										updateSingleVehicleData(item)
										pollScope.cancel()
									}
								}
							}
						}
					} ?: cancel()
				}
				delay(TimeUnit.MINUTES.toMillis(2))
			}
		}
	}

	suspend fun updateSingleVehicleData(vehicleAllSensorsDataItem: VehicleSensorsModel?){
		val updatedSensorItem = vehicleAllSensorsDataItem
		updatedSensorItem?.run {
			VehicleFragmentDataManager.getInstance().updateSensorData(vehicleId,data)
			EventBus.getDefault().post(VehicleManagerNotifier("update_vehicle_ui"))
		}
	}

    @Subscribe (threadMode = ThreadMode.BACKGROUND)
    fun  onDataReceivedEvents(dataManagerEvent: DataManagerEvent){
        // Other messages are ignored. A payload that is not a VehicleSensorsModel becomes null,
        // and the update does nothing.
        if(dataManagerEvent.message == "single_vehicle_sensor_update" ) {
            CoroutineScope(ioDispatcher).launch {
                updateSingleVehicleData(dataManagerEvent.`object` as? VehicleSensorsModel)
            }
        }
    }


}
