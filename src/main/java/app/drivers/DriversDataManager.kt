/*
 * Keeps an in-memory set of driver models. The set is loaded from a local cache and the driver
 * repository, then kept current by repository events. onInit starts a background coroutine that
 * seeds data from the cache when not in live mode, then fetches from the repository, saves the
 * result to the cache, and either merges it in or replaces the data. Repository results also
 * arrive as DataManagerEvent posts; the subscriber applies them to the data and the cache, then
 * posts DriverManagerNotifier messages. clearAll ends this instance's life by unregistering it and
 * dropping the singleton.
 */
package app.drivers

import analytics.DataChangeListener
import analytics.DriversCache
import analytics.ExpiringDataManager
import analytics.InitConfig
import app.access.PermissionsManager
import app.di2.AppComponent
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.initlializer.notify.DriverManagerNotifier
import drivers.api.DriverRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriversDataManager private constructor() : ExpiringDataManager<DriverModel>() {

    companion object {
        @Volatile
        private var instance: DriversDataManager? = null
        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check stops two threads from each building one, which would inject and
         * register twice.
         */
        fun getInstance(): DriversDataManager {
            return instance ?: synchronized(DriversDataManager::class.java) {
                instance ?: DriversDataManager().also { instance = it }
            }
        }
    }

    @Inject
    lateinit var driversHttpApiService: DriverRepository

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    private var job: Job? = null

    init {
        AppComponent.getInstance().getComponent().inject(this)
        // Registers this object so the @Subscribe handler below receives the repository's DataManagerEvent posts.
        EventBus.getDefault().register(this)
    }

    /**
     * This list is created once, so listeners added through it are
     * kept.
     */
    override val dataChangeListeners: MutableList<DataChangeListener<DriverModel>> = mutableListOf()

    override val initConfig: InitConfig get() = InitConfig("driver_manager_initialised", this)

    override fun onInit(): Boolean {

        // Without read permission it reports itself done at once (true) and starts no fetch;
        // returning false below means completion is signalled later through isInitialised.
        if (PermissionsManager.driversPermissions?.isReadable != true) {
            return true
        }

        job = CoroutineScope(defaultDispatcher).launch {
            var isInitialised = false

            val driversCache = DriversCache.getInstance().getDrivers()
            // In live mode the cached list is not shown; the fetch below supplies the data
            // instead.
            if (!isLiveMode && driversCache.isNotEmpty()) {
                initialiseWithDrivers(driversCache)
                isInitialised = true
            }

            try {
                val driversList = driversHttpApiService.fetchDrivers()
                DriversCache.getInstance().saveDrivers(driversList)
                // Live mode merges fresh drivers into existing entries, while otherwise setData
                // replaces the whole set and posts the initialised notice.
                if (isLiveMode) {
                    putAll(ArrayList(driversList))
                    postRefreshedSuccess()
                } else {
                    initialiseWithDrivers(driversList)
                }
                isInitialised = true
            } catch (e: Exception) {
                // A failed fetch keeps whatever state the cache provided
            }

            // Written once at the end, so it is true if either the cache seed or the fetch worked;
            // an empty cache plus a failed fetch leaves it false.
            this@DriversDataManager.isInitialised = isInitialised
        }

        return false
    }

    protected override suspend fun fetchFromServer(_refreshIds: Collection<String>) {
        // Ids are held as strings and converted to longs here; results come back later as a
        // batch-updated event, not as a return value.
        driversHttpApiService.updateDriversBatch(toLongIds(_refreshIds))
    }

    protected override fun resetFetchState() {
        EventBus.getDefault().post(DriverManagerNotifier("update_driver_ui"))
    }

    override fun clearAll() {
        clearData()
        // Cancelling stops an onInit fetch still running; clearing instance makes the next
        // getInstance build a newly injected manager.
        job?.cancel()
        EventBus.getDefault().unregister(this)
        instance = null
    }


    private fun postRefreshedSuccess() {
        EventBus.getDefault().post(DriverManagerNotifier("notify_driver_manager_refreshed_success"))
    }

    private fun initialiseWithDrivers(driversList: List<DriverModel>) {
        setData(driversList)
        EventBus.getDefault().post(DriverManagerNotifier("notify_driver_data_initialised"))
    }

    /**
     * Entries are keyed by the string form of the id, so 42L looks up "42".
     */
    fun getDriverById(driverId: Long) = findById(driverId.toString())

    fun getDrivers(): List<DriverModel> = ArrayList(allData())

    /**
     * ThreadMode.BACKGROUND keeps delivery off the main thread, whatever the method name says.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventMainThread(dataManagerEvent: DataManagerEvent) {
        when (dataManagerEvent.message) {

            "data_driver_manager_refreshed_success" -> {
                putAll(dataManagerEvent.`object` as ArrayList<DriverModel>)
                postRefreshedSuccess()
                DriversCache.getInstance().refreshDrivers(dataManagerEvent.`object` as List<DriverModel>?)
            }

            "data_driver_batch_updated_success" -> {
                putAll(dataManagerEvent.`object` as ArrayList<DriverModel>)
                EventBus.getDefault().post(DriverManagerNotifier("notify_driver_batch_updated_success"))
                DriversCache.getInstance().updateDrivers(dataManagerEvent.`object` as List<DriverModel>?)
                // Only the batch path calls onDataFetched, ending a refresh started through
                // fetchFromServer.
                onDataFetched()
            }

            "data_driver_manager_refreshed_failure" -> {
                EventBus.getDefault().post(DriverManagerNotifier("notify_driver_manager_refreshed_failure"))
            }

            "data_single_driver_updated_success" -> {
                put(dataManagerEvent.`object` as DriverModel?)
                EventBus.getDefault().post(DriverManagerNotifier("notify_single_driver_updated_success", dataManagerEvent.`object`))
                DriversCache.getInstance().updateDriver(dataManagerEvent.`object` as DriverModel?)
            }
        }
    }
}
