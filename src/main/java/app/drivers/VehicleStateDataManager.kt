/*
 * Holds one shared store of vehicle states and fills it in a background coroutine. If the manager
 * is not yet initialised and the cache has states, those are stored first; then states are fetched
 * from the repository, cached, stored and announced over EventBus. onInit only starts that job,
 * and isInitialised is set when the job ends. destroy clears the data, cancels the job and drops
 * the singleton, so the next getInstance builds and injects a new manager. Lookups pass string ids
 * to findById.
 */
package app.drivers

import analytics.BaseDataManager
import analytics.DataCache
import analytics.DataChangeListener
import analytics.InitConfig
import app.di2.AppComponent
import app.vehicle.repository.VehicleStateRepository
import com.ixlevio.initlializer.notify.StateManagerNotifier
import com.ixlevio.vehicle1.model.VehicleState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VehicleStateDataManager : BaseDataManager<VehicleState>(){

    @Inject
    lateinit var stateRepo: VehicleStateRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher
    init {
        // Injection runs during construction, so stateRepo and defaultDispatcher are set before
        // onInit can launch the job that uses them.
        AppComponent.getInstance().injector.inject(this)
    }

    companion object {
        private var instance: VehicleStateDataManager? = null

        fun getInstance(): VehicleStateDataManager {
            // The lock is taken only when no instance exists yet; the second check inside it
            // returns an instance that another thread created while this one waited.
            return instance ?: synchronized(VehicleStateDataManager::class.java) {
                instance ?: VehicleStateDataManager().also { instance = it }
            }
        }
    }
    private var initJob: Job? = null



    fun destroy() {
        clearData()
        initJob?.cancel()
        instance = null
    }

    /**
     * toMutableList builds a new list, so changes a caller makes to the result do not reach the
     * stored data.
     */
    fun getVehicleStates(): List<VehicleState> = allData().toMutableList()

    fun getVehicleState(position: Int): VehicleState?  {
        // The position is turned into its decimal string and used as an id, so 3 looks up id "3";
        // it is not an index into getVehicleStates.
        return getVehicleStateByUniqueId(position.toString())
    }

    fun getVehicleStateByUniqueId(uniqueId: String): VehicleState? {
        return findById(uniqueId)
    }

    /**
     * Returns false at once because loading runs in a background job; the real outcome is reported
     * later through isInitialised.
     */
    override fun onInit(): Boolean {
        initJob = CoroutineScope(defaultDispatcher).launch {
            var initResult = false
            val cachedData = DataCache.getInstance().cachedStates()
            // On a first run with a non-empty cache, cached states are stored and the initialised
            // event is posted. initResult becomes true, so the manager counts as initialised even
            // if the fetch below throws.
            if (!isInitialised  ){
                when {
                    cachedData.isNotEmpty() -> {
                        storeStatesAndNotify(cachedData)
                        initResult = true
                    }

                }
            }
            try {

                // A response whose success is not true becomes null, so data falls back to an
                // empty list, which is then cached and stored like real data.
                val responseModel = stateRepo.fetchVehicleStates().takeIf { it.success == true }

                val data = responseModel?.data ?: emptyList()
                DataCache.getInstance().cacheStates(data)
                // When an earlier run already initialised the manager, fetched states are merged
                // with putAll and a refresh event is posted; otherwise they replace the data and
                // the initialised event is posted.
                if (isInitialised) {
                    putAll(ArrayList(data))
                    EventBus.getDefault().post(StateManagerNotifier("notify_state_manager_refreshed"))
                } else{
                    storeStatesAndNotify(data)
                }
                initResult = true

            }catch (e : Exception){
                // the result from the cached data stays
            }

            // Reached after a successful fetch or a caught exception; with an empty cache and a
            // throwing fetch, isInitialised ends up false.
            isInitialised = initResult
        }
        return false
    }

    /**
     * Each read returns a new empty list, so nothing added to it is kept.
     */
    override val dataChangeListeners: List<DataChangeListener<VehicleState>>
        get() = mutableListOf()

    private fun storeStatesAndNotify(data: List<VehicleState>) {
        setData(data)
        EventBus.getDefault().post(StateManagerNotifier("notify_state_manager_initialised"))
    }

    /**
     * Each read builds a new InitConfig pairing this key with this manager.
     */
    override val initConfig: InitConfig
        get() = InitConfig("state_data_manager_initialised", this)

}
