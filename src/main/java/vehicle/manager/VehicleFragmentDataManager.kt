/*
 * Keeps the app's stored vehicle list in step with the server and serves it to screens. On first
 * init, onInit publishes any stored vehicles, then fetchAndUpdateVehicleStatus pulls status
 * counts, which rewrite or add rows through updateVehicleStatusInVehicleDataBase and then fetch
 * expiring vehicles. Batch answers and location events arrive over EventBus and are merged into
 * stored rows under the rowUpdates mutex, so a sensor write and a batch write to the same row do
 * not interleave. Two in-memory maps, initVehicleDataMap and movementStatusMap, are built from the
 * database by buildVehicleCaches and patched after writes; the count, expiry and GPS queries read
 * those maps rather than the database.
 */
package vehicle.manager

import analytics.BaseManager
import analytics.ExpiringDataManager
import analytics.InitConfig
import app.common.ToastUtils
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.drivers.SensorDataManager
import app.network.Result
import app.vehicle.MotionStatus
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.landing.vehiclefragment.model.ExpiringVehiclesListResponse
import com.ixlevio.landing.vehiclefragment.model.InitVehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.VehicleDetails
import com.ixlevio.landing.vehiclefragment.model.VehicleMovementStatus
import com.ixlevio.landing.vehiclefragment.model.VehicleStatusCount
import com.ixlevio.landing.vehiclefragment.model.VehiclesDao
import com.ixlevio.sensor.model.SensorData
import app.database.DaoProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.response.ErrorResponseParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceStore
import repository.VehiclesRepository

class VehicleFragmentDataManager : ExpiringDataManager<VehicleDataModel>() {

    companion object {
        private var instance: VehicleFragmentDataManager? = null

        /**
         * Built lazily on the first call, with creation under a class lock; clearAll sets it back
         * to null, so the next call builds a new manager that injects and registers with EventBus
         * again.
         */
        fun getInstance(): VehicleFragmentDataManager {
            return instance ?: synchronized(VehicleFragmentDataManager::class.java) {
                instance ?: VehicleFragmentDataManager().also { instance = it }
            }
        }
    }

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    @Inject
    lateinit var mapUtils: VehicleMarkerHelper

    @Inject
    lateinit var sharedPref: dagger.Lazy<PreferenceStore>

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Last call made by requestVehicleStatus, kept so clearAll can cancel it; each new request
     * replaces it.
     */
    private var pendingRequest: retrofit2.Call<*>? = null
    /**
     * Job started by onInit; clearAll cancels it.
     */
    private var fetchJob: Job? = null
    /**
     * Movement status per vehicle id, filled by buildVehicleCaches and patched by the update
     * methods; getMovementStatus reads it.
     */
    private val movementStatusMap = HashMap<Long, VehicleMovementStatus>()
    /**
     * Stored vehicles keyed by their number, filled only by createHashmapOfNumbers; when two
     * vehicles share a number the later one in the list wins, and a null number is a valid key.
     */
    val vehiclesByNumber: HashMap<String?, VehicleDataModel?>? = HashMap()
    internal val vehiclesDao: VehiclesDao = DaoProvider.getVehiclesDao()

    /**
     * Per-id summary of each stored vehicle (number, motion status, expiry, subscription, GPS)
     * that the count, expiry and GPS queries read; it stays empty until buildVehicleCaches runs.
     */
    private var initVehicleDataMap: HashMap<Long, InitVehicleDataModel?>? = HashMap()

    init {
        // Injection comes first so the lateinit fields are set before any bus event can reach the
        // handlers.
        AppComponent.getInstance().getComponent().inject(this)
        // Registers this object so the @Subscribe handlers (batch update, updated location, expiry check) receive their posts.
        EventBus.getDefault().register(this)
    }

    override fun onInit(): Boolean {
        // The launch returns at once, so onInit answers false while the database read and the
        // status fetch go on in the background on ioDispatcher.
        fetchJob = CoroutineScope(ioDispatcher).launch {
            // cached vehicles are published right away before the status refresh
            val vehicle = vehiclesDao.anyVehicleExist()
            if (!isInitialised && vehicle != null) {
                publishVehicleState()
            }
            // Runs whether or not cached vehicles were published; its success path writes the
            // status counts and then fetches expiring vehicles.
            fetchAndUpdateVehicleStatus()
        }
        return false
    }

    override val initConfig: InitConfig
        get() = InitConfig("vehicle_manager_initialised", this)

    override fun clearAll() {
        super.clearAll()
        // The in-flight status call, the caches and the onInit job are all dropped, so a later
        // manager starts from nothing.
        pendingRequest?.cancel()
        initVehicleDataMap?.clear()
        movementStatusMap.clear()
        clearVehiclesByNumber()
        fetchJob?.cancel()
        // The dropped instance stops hearing the bus, or it would handle each batch answer beside the next one.
        EventBus.getDefault().unregister(this)
        // The next getInstance call builds a fresh manager.
        instance = null
    }

    /**
     * Nothing is fetched here; rows reach this manager through the status call and the EventBus
     * batch events.
     */
    override suspend fun fetchFromServer(batchesFailed: Collection<String>) {}

    override fun dependencies(): List<BaseManager> {
        // No other manager is listed as a dependency.
        return ArrayList()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDataReceivedEvents(dataManagerEvent: DataManagerEvent) {
        val message = dataManagerEvent.message
        if ("data_vehicle_batch_updated_success" == message) {
            CoroutineScope(ioDispatcher).launch {
                // Vehicles with no stored row give null from getUpdatedVehicleDataFromBatchCall
                // and are skipped, so a batch only updates rows already stored; an event object
                // that is not a list gives an empty update, but the cache and list events still
                // follow.
                val updatedVehicles = ArrayList<VehicleDataModel>()
                // The rows are read and written back under the lock, so sensors stored meanwhile
                // (the same rows' sensor request runs alongside) are not written over.
                rowUpdates.withLock {
                (dataManagerEvent.`object` as? List<*>)?.filterIsInstance<Vehicle>()?.forEach { vehicle ->
                    getUpdatedVehicleDataFromBatchCall(vehicle)?.let { updatedVehicles.add(it) }
                }
                // Addresses are filled before the write so the stored rows carry them.
                reverseGeocodeVehicles(updatedVehicles)
                vehiclesDao.updateData(*updatedVehicles.toTypedArray())
                }
                // Caches and events follow the write, outside the lock, so listeners of
                // VEHICLE_LIST_UPDATED read rows that are already stored.
                updateCachedVehicles(updatedVehicles)
                onDataFetched()
                notifyVehicleListUpdated()
            }
        } else if ("VEHICLE_WITH_UPDATED_LOCATION" == message) {
            // The vehicle id is narrowed to Int here and widened back to Long inside
            // updateSensorData.
            CoroutineScope(ioDispatcher).launch {
                // The event carries the vehicle whose location (and sensors) changed.
                (dataManagerEvent.`object` as? VehicleDataModel)?.let { vehicle ->
                    vehicle.id?.let { updateSensorData(it.toInt(), vehicle.sensorDataList) }
                }
            }
        }
    }

    /**
     * Replaces one vehicle's stored sensor list and stamps vehicleUpdatedAt with the current time;
     * when no row exists for the id nothing is written. It takes rowUpdates, so it waits while a
     * batch answer is being merged.
     */
    suspend fun updateSensorData(
        vehicleId: Int,
        sensorDataList: List<SensorData>?
    ) {
        withContext(ioDispatcher) { rowUpdates.withLock {
            val data: VehicleDataModel? = vehicleId.let { getVehicleByIdAsync(it.toLong()).await() }
            data?.let { vehicleData ->
                // only a mutable list is kept as the vehicle's sensor data
                vehicleData.sensorDataList = sensorDataList as? MutableList<SensorData>
                vehicleData.vehicleUpdatedAt = System.currentTimeMillis()
                vehiclesDao.updateData(vehicleData)
            }
        } }
    }

    /** Held while a vehicle row is read, changed and written back (batch answers, sensors). */
    private val rowUpdates = Mutex()

    override fun resetFetchState() {
        // publishVehicleState calls this after the first initialisation to ask the vehicle UI to
        // refresh.
        EventBus.getDefault().post(VehicleManagerNotifier("update_vehicle_ui"))
    }

    private fun notifyVehicleListUpdated() {
        EventBus.getDefault().post(DataManagerEvent("VEHICLE_LIST_UPDATED"))
    }

    /**
     * The row is written on ioDispatcher and the cache patch then runs on the caller's context;
     * updateCachedVehicleData only changes summaries that already exist, so a new vehicle has no
     * summary until buildVehicleCaches runs.
     */
    suspend fun updateVehicleInDb(vehicleDataModel: VehicleDataModel) {
        withContext(ioDispatcher) {
            vehiclesDao.insertOrUpdate(vehicleDataModel)
        }
        updateCachedVehicleData(vehicleDataModel)
    }

    /**
     * Full-list write: addresses filled, rows written, caches patched, then reloadVehicles
     * republishes, which rebuilds the caches from the database and posts the UI events.
     */
    suspend fun updateAllVehicleListInDb(vehicleDataModels: ArrayList<VehicleDataModel>) {
        withContext(ioDispatcher) {
            reverseGeocodeVehicles(vehicleDataModels)
            vehiclesDao.updateData(*vehicleDataModels.toTypedArray())
            updateCachedVehicles(vehicleDataModels)
            reloadVehicles()
        }
    }

    private suspend fun updateVehicleStatusCounts(list: List<VehicleStatusCount>) {
        withContext(ioDispatcher) {
            updateVehicleStatusInVehicleDataBase(list)
        }
    }

    /**
     * Both counts come from DAO queries at call time; getVehicleCountsPair reads them back and
     * gives 0 before the first save.
     */
    private fun saveVehicleCountsToPrefs() {
        val sharedPrefer = sharedPref.get()
        sharedPrefer.putInt("expired_vehicles", vehiclesDao.expiredVehiclesCount)
        sharedPrefer.putInt("expiring_vehicles", vehiclesDao.expiringVehiclesCount)
    }

    /**
     * Called at the end of updateVehicleStatusInVehicleDataBase. Failures only show a toast; a
     * RandomFailure message is passed on as a string resource id, and a null message shows
     * nothing.
     */
    private suspend fun initialiseExpiringVehicles() {
        when (val expiringVehicles = vehiclesRepository.getExpiringVehicles()) {
            is Result.Success -> {
                (expiringVehicles.value as ExpiringVehiclesListResponse?)?.let {
                    updateExpiringVehicles(it.expiringVehicleList)
                }
            }

            is Result.ServerFailure -> {
                // The parsed error body is used only when errorMessage is null.
                val message: String? = expiringVehicles.errorMessage
                    ?: ErrorResponseParser.readBody(expiringVehicles.errorBody)
                ToastUtils.postShortToast(message)
            }

            is Result.RandomFailure -> {
                expiringVehicles.message.let {
                    if (it != null) {
                        ToastUtils.postToastResource(it.toInt())
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Entry point of the status refresh; a RandomFailure or any other result falls into the empty
     * branch and is dropped without a toast.
     */
    suspend fun fetchAndUpdateVehicleStatus() {
        when (val response = vehiclesRepository.getVehicleStatus()) {
            is Result.Success -> {
                // The success value is cast to a list of VehicleStatusCount; a null value skips
                // the update.
                val data = (response.value as List<VehicleStatusCount>?)
                data?.let { updateVehicleStatusCounts(it) }
            }

            is Result.ServerFailure -> {
                val message: String? =
                    response.errorMessage ?: ErrorResponseParser.readBody(response.errorBody)
                ToastUtils.postShortToast(message)
            }

            else -> {}
        }
    }

    /**
     * Order matters: counts and caches are rebuilt before any event goes out so receivers read
     * fresh values, and markInitialised runs last, so the first call posts
     * notify_vehicle_manager_initialised and every later call posts update_vehicle_ui instead.
     */
    private fun publishVehicleState() {
        saveVehicleCountsToPrefs()
        buildVehicleCaches()
        if (!isInitialised) {
            EventBus.getDefault()
                .post(VehicleManagerNotifier("notify_vehicle_manager_initialised"))

        } else {
            resetFetchState()
        }
        EventBus.getDefault().post(VehicleManagerNotifier("notify_all_vehicle_status_updated"))
        EventBus.getDefault()
            .postSticky(VehicleManagerNotifier("dashboard_notify_all_vehicle_status_updated_sticky"))
        notifyVehicleListUpdated()
        markInitialised(true)
    }

    private suspend fun updateExpiringVehicles(list: List<VehicleDetails>?) {
        withContext(ioDispatcher) {
            updateExpiringStatusInVehicleDb(list)

        }
    }

    /**
     * One summary per stored vehicle that has an id, with 0 as motion status when the vehicle has
     * none; movementStatusMap only gets vehicles whose status object is non-null. Entries are put
     * over existing ones; the maps are not cleared first.
     */
    private fun buildVehicleCaches() {
        val vehicles: List<VehicleDataModel?> = vehiclesDao.listOfAllVehicle
        for (vehicle: VehicleDataModel? in vehicles) {
            vehicle?.let {
                val currentId = vehicle.id
                if (currentId != null) {
                    initVehicleDataMap?.put(
                        currentId, InitVehicleDataModel(
                            currentId,
                            vehicle.vehicleNumber,
                            vehicle.vehicleMovementStatus?.movementStatus ?: 0,
                            vehicle.isExpired,
                            vehicle.isExpiring,
                            vehicle.hasSubscription,
                            vehicle.isGpsInstalled
                        )
                    )
                }
            }
            val currentId = vehicle?.id
            val status = vehicle?.vehicleMovementStatus
            if (currentId != null && status != null) {
                movementStatusMap[currentId] = status
            }
        }
    }

    /**
     * Patches only summaries already in initVehicleDataMap and skips vehicles without an id, while
     * movementStatusMap is set for any vehicle that has a status, whether or not it has a summary.
     */
    private fun updateCachedVehicles(vehicles: List<VehicleDataModel>?) {
        vehicles?.forEach { vehicle ->
            val currentId = vehicle.id ?: return@forEach
            initVehicleDataMap?.get(currentId)?.let { vehicleData ->
                vehicleData.vehicleNumber = vehicle.vehicleNumber
                vehicleData.vehicleId = vehicle.id
                vehicleData.motionsStatus = vehicle.vehicleMovementStatus?.movementStatus ?: 0
                vehicleData.isExpired = vehicle.isExpired
                vehicleData.hasGps = vehicle.isGpsInstalled
                vehicleData.hasSubscription = vehicle.hasSubscription
                // The put writes back the same object that was just changed.
                initVehicleDataMap?.put(currentId, vehicleData)
            }

            vehicle.vehicleMovementStatus?.let { status ->
                movementStatusMap[currentId] = status
            }
        }
    }

    /**
     * Single-vehicle form of updateCachedVehicles, with the same rules.
     */
    private fun updateCachedVehicleData(vehicle: VehicleDataModel) {
        val currentId = vehicle.id ?: return
        initVehicleDataMap?.get(currentId)?.let { vehicleData ->
            vehicleData.vehicleNumber = vehicle.vehicleNumber
            vehicleData.vehicleId = vehicle.id
            vehicleData.motionsStatus = vehicle.vehicleMovementStatus?.movementStatus ?: 0
            vehicleData.isExpired = vehicle.isExpired
            vehicleData.hasGps = vehicle.isGpsInstalled
            vehicleData.hasSubscription = vehicle.hasSubscription
            initVehicleDataMap?.put(currentId, vehicleData)
        }

        vehicle.vehicleMovementStatus?.let { status ->
            movementStatusMap[currentId] = status
        }
    }

    /**
     * Builds a new row from one status entry; MotionStatus.fromStatus maps the entry's motion key,
     * and vehicleUpdatedAt is the creation time.
     */
    private fun createVehicleDataModel(
        details: VehicleDetails,
        status: String?,
        isExpired: Boolean,
        hasSubscription: Boolean,
        isGpsInstalled: Boolean
    ): VehicleDataModel {
        val vehicleId = details.vehicleId
        val vehicleName = details.vehicleName
        val movementStatus = VehicleMovementStatus(MotionStatus.fromStatus(status))
        val currentTime = System.currentTimeMillis()
        return VehicleDataModel(
            vehicleId,
            vehicleName,
            isExpired = isExpired,
            hasSubscription = hasSubscription,
            isGpsInstalled = isGpsInstalled,
            vehicleMovementStatus = movementStatus,
            vehicleUpdatedAt = currentTime
        )
    }

    // copies the batch response onto the stored vehicle
    private suspend fun getUpdatedVehicleDataFromBatchCall(vehicle: Vehicle): VehicleDataModel? {
        // The stored row is looked up by uniqueId, which must parse as a Long; with no row, null
        // is returned and nothing is copied. sensorDataList is not among the copied fields, so
        // sensors written by updateSensorData survive a batch merge.
        val vehicleData = getVehicleByStringIdAsync(vehicle.uniqueId).await()
        if (vehicleData != null) {
            vehicleData.id = vehicle.vehicleDataModel.id
            vehicleData.number = vehicle.vehicleDataModel.vehicleNumber
            vehicleData.state = vehicle.vehicleDataModel.state
            vehicleData.isExpired = vehicle.vehicleDataModel.isExpired
            vehicleData.hasSubscription = vehicle.vehicleDataModel.hasSubscription
            vehicleData.isGpsInstalled = vehicle.vehicleDataModel.isGpsInstalled
            vehicleData.vehiclePermissions = vehicle.vehicleDataModel.vehiclePermissions
            vehicleData.evvelinType = vehicle.vehicleDataModel.evvelinType
            vehicleData.vehicleMovementStatus = vehicle.vehicleDataModel.vehicleMovementStatus
            // Re-applies the incoming motion status inside the object just assigned, turning a
            // null motion status into 0; when the incoming status object itself is null this line
            // does nothing.
            vehicleData.vehicleMovementStatus?.movementStatus =
                vehicle.vehicleDataModel?.vehicleMovementStatus?.movementStatus ?: 0
            vehicleData.activeDuty = vehicle.vehicleDataModel.activeDuty
            vehicleData.expiresAt = vehicle.vehicleDataModel.expiresAt
            vehicleData.renewalStatus = vehicle.vehicleDataModel.renewalStatus
            vehicleData.isExpiring = vehicle.vehicleDataModel.isExpiring
            vehicleData.lastFastagTransaction = vehicle.vehicleDataModel.lastFastagTransaction
            vehicleData.dtcFaultCount = vehicle.vehicleDataModel.dtcFaultCount
            vehicleData.location = vehicle.vehicleDataModel.location
            vehicleData.isUsesImmobilization = vehicle.vehicleDataModel.isUsesImmobilization
            vehicleData.driverIdList = vehicle.vehicleDataModel.driverIdList
            vehicleData.todayReport = vehicle.vehicleDataModel.todayReport
            vehicleData.vehicleIcon = vehicle.vehicleDataModel.vehicleIcon
            vehicleData.vehicleMake = vehicle.vehicleDataModel.vehicleMake
            vehicleData.isVtSupported = vehicle.vehicleDataModel.isVtSupported
            vehicleData.isMobilized = vehicle.vehicleDataModel.isMobilized
            vehicleData.mobilizationRequestStatus = vehicle.vehicleDataModel.mobilizationRequestStatus
            // Stamped with the merge time, not a time from the server.
            vehicleData.vehicleUpdatedAt = System.currentTimeMillis()
            vehicleData.isElectricVehicle = vehicle.vehicleDataModel.isElectricVehicle
            vehicleData.usesBmsImmobilization = vehicle.vehicleDataModel.usesBmsImmobilization
            vehicleData.bmsMobilizationCharging = vehicle.vehicleDataModel.bmsMobilizationCharging
            vehicleData.bmsMobilizationDischarging = vehicle.vehicleDataModel.bmsMobilizationDischarging
            vehicleData.lastBmsChargingData = vehicle.vehicleDataModel.lastBmsChargingData
            vehicleData.lastBmsDischargingData = vehicle.vehicleDataModel.lastBmsDischargingData
        }
        return vehicleData
    }

    fun getDataList(): Deferred<List<VehicleDataModel>> {
        // Each of these Deferred getters starts in a fresh CoroutineScope on ioDispatcher that no
        // lifecycle owns; the caller awaits the DAO result.
        return CoroutineScope(ioDispatcher).async {
            vehiclesDao.listOfAllVehicle
        }
    }

    fun getAllVehiclesHavingGps(): Deferred<List<VehicleDataModel>> {
        return CoroutineScope(ioDispatcher).async {
            vehiclesDao.activeGpsVehicleList
        }
    }

    fun getVehiclesWithNoGps(): Deferred<List<VehicleDataModel>> {
        return CoroutineScope(ioDispatcher).async {
            vehiclesDao.nonGpsVehicleList
        }
    }

    fun getUnexpiredVehicles(): Deferred<List<VehicleDataModel>> {
        return CoroutineScope(ioDispatcher).async {
            vehiclesDao.unexpiredVehicleList
        }
    }

    fun getInitVehicleDataMap(): HashMap<Long, InitVehicleDataModel?>? {
        return initVehicleDataMap
    }

    fun getVehicleCountsPair(): Pair<Int, Int> {
        // Reads back the counts saved by saveVehicleCountsToPrefs: first the expired, then the
        // expiring count.
        return Pair(
            sharedPref.get().getInt("expired_vehicles", 0),
            sharedPref.get().getInt("expiring_vehicles", 0)
        )
    }

    /**
     * Counted from initVehicleDataMap, not the database, so it reads 0 until buildVehicleCaches
     * has run.
     */
    fun getExpiredVehiclesCount(): Deferred<Int> {
        return CoroutineScope(ioDispatcher).async {
            var count = 0
            initVehicleDataMap?.values?.forEach { vehicle ->
                if (vehicle?.isExpired == true) {
                    count++
                }
            }
            count
        }
    }

    //return true if all vehicles are expired else false
    suspend fun isAllVehiclesExpiredAsync(): Deferred<Boolean> {
        return CoroutineScope(ioDispatcher).async {
            // With an empty map both counts are 0, so the answer is true; it is false only when
            // the map reference is null. Example: 5 summaries with 5 expired gives true, 5 with 4
            // expired gives false.
            val vehicleCount = initVehicleDataMap?.size ?: return@async false
            vehicleCount == getExpiredVehiclesCount().await()
        }
    }

    fun isVehicleExpiredAsync(vehicleID: Long?): Deferred<Boolean> {
        return CoroutineScope(ioDispatcher).async {
            // An unknown or null id gives false.
            initVehicleDataMap?.get(vehicleID)?.isExpired == true
        }
    }

    /** The all-vehicle map has nothing to show while no vehicle has GPS. */
    fun isMapHiddenAsync(): Deferred<Boolean> = CoroutineScope(ioDispatcher).async { !hasAnyVehicleWithGps() }

    /**
     * Based on the summary map, so it is false until the caches are built.
     */
    fun hasVehicles(): Boolean = initVehicleDataMap?.isNotEmpty() == true

    /**
     * True when at least one summary has hasGps set; the loop still visits every entry, since
     * return@forEach only ends the current lambda call.
     */
    fun hasAnyVehicleWithGps(): Boolean {
        var hasGps = false
        initVehicleDataMap?.forEach { (_, vehicle) ->
            if (vehicle?.hasGps == true) {
                hasGps = true
                return@forEach
            }
        }
        return hasGps
    }

    fun clearVehiclesByNumber() {
        vehiclesByNumber?.clear()
    }

    /**
     * Fills vehiclesByNumber in the background and returns before it is done; readers during the
     * refill see a partial or empty map.
     */
    fun createHashmapOfNumbers() {
        CoroutineScope(ioDispatcher).launch {
            clearVehiclesByNumber()
            val vehicles: List<VehicleDataModel?> = getDataList().await()
            for (vehicle in vehicles) {
                vehiclesByNumber?.put(vehicle?.number, vehicle)
            }
        }
    }

    fun getMovementStatus(vehicleId: Long?): VehicleMovementStatus? {
        // Null for an unknown or null id.
        return movementStatusMap[vehicleId]
    }

    fun getVehicleNumberById(vehicleId: Long?): String? {
        return initVehicleDataMap?.get(vehicleId)?.vehicleNumber
    }

    fun getSensorDataAsync(vehicleId: Long): Deferred<List<SensorData>?> {
        // Null when no row is stored for the id.
        return CoroutineScope(ioDispatcher).async {
            val vehicle = getVehicleByIdAsync(vehicleId).await()
            vehicle?.sensorDataList
        }
    }

    /**
     * Same test as hasAnyVehicleWithGps, but counts every match.
     */
    fun countVehiclesWithGps(): Int {
        var count = 0
        initVehicleDataMap?.forEach { (_, vehicle) ->
            if (vehicle?.hasGps == true) {
                count++
            }
        }
        return count
    }

    fun getFilteredVehicles(filter: Int): Deferred<List<VehicleDataModel>> {
        return CoroutineScope(ioDispatcher).async {
            // The filter value is passed straight to the DAO query.
            vehiclesDao.getFilteredVehiclesByMovementStatus(filter)
        }
    }

    /**
     * Fetches one vehicle by id (the string must parse as a Long), stores it with its address,
     * posts notify_single_vehicle_updated_success with the model, then VEHICLE_LIST_UPDATED. Both
     * failure kinds post data_single_vehicle_updated_failure with the message; only a
     * ServerFailure also shows a toast. A success with a null value posts nothing.
     */
    suspend fun getSingleVehicleDetail(vehicleId: String) {
        when (val vehicleResponse = vehiclesRepository.getVehicleById(vehicleId.toLong())) {
            is Result.Success -> {
                val vehicleData = vehicleResponse.value
                if (vehicleData != null) {
                    reverseGeocodeLocation(vehicleData)
                    updateVehicleInDb(vehicleData)
                    updateCachedVehicleData(vehicleData)
                    EventBus.getDefault().post(
                        VehicleManagerNotifier(
                            "notify_single_vehicle_updated_success",
                            vehicleData
                        )
                    )
                    notifyVehicleListUpdated()
                }
            }

            is Result.ServerFailure -> {
                val responseData: String? =
                    vehicleResponse.errorMessage ?: ErrorResponseParser.readBody(vehicleResponse.errorBody)
                EventBus.getDefault()
                    .post(
                        VehicleManagerNotifier(
                            "data_single_vehicle_updated_failure",
                            responseData
                        )
                    )
                ToastUtils.postShortToast(responseData)
            }

            is Result.RandomFailure -> {
                EventBus.getDefault().post(
                    VehicleManagerNotifier(
                        "data_single_vehicle_updated_failure",
                        vehicleResponse.message
                    )
                )
            }

            else -> {}
        }
    }

    fun getVehicleByIdAsync(vehicleId: Long?): Deferred<VehicleDataModel?> {
        return CoroutineScope(ioDispatcher).async {
            vehiclesDao.getDataById(vehicleId)
        }
    }

    fun getVehicleByStringIdAsync(id: String): Deferred<VehicleDataModel?> {
        // A string that is not a number throws NumberFormatException here, before any coroutine
        // starts.
        return getVehicleByIdAsync(id.toLong())
    }

    fun getVehiclesNameList(): Deferred<List<String>> {
        return CoroutineScope(ioDispatcher).async {
            vehiclesDao.vehicleNumberList
        }
    }

    private fun reverseGeocodeVehicles(vehicles: List<VehicleDataModel>?) {
        vehicles?.forEach { vehicle ->
            reverseGeocodeLocation(vehicle)
        }
    }

    /**
     * The helper's text replaces the address only when it is non-null, so a failed lookup keeps
     * the old address.
     */
    private fun reverseGeocodeLocation(vehicle: VehicleDataModel?) {
        if (vehicle?.location != null) {
            val address = mapUtils.getLocationText(vehicle.location)
            if (address != null) {
                vehicle.location?.address = address
            }
        }
    }

    /**
     * Republishes the database state: counts saved, caches rebuilt and the UI events posted.
     */
    internal fun reloadVehicles() {
        publishVehicleState()
    }

    /**
     * A null list does nothing. The status call is kept in pendingRequest, and sensor data is
     * refreshed for the same ids only when that call is not already cancelled.
     */
    fun requestVehicleStatus(vehicleIds: MutableList<Long>?) {
        vehicleIds?.let {
            pendingRequest = vehiclesRepository.fetchVehicleStatuses(vehicleIds)
            pendingRequest?.let { request ->
                if (request.isCanceled) {
                } else {
                    SensorDataManager.get().refreshSensorData(vehicleIds)
                }
            }
        }
    }

    /**
     * Merges server status entries into the database. Flags follow from each entry's motion key:
     * SUBSCRIPTION_EXPIRED gives expired, no subscription, GPS; NO_DEVICE gives not expired, no
     * subscription, no GPS; any other valid key gives not expired, subscription, GPS. Existing
     * rows are updated one by one, new rows are collected for one batch insert, and expiring
     * vehicles are fetched last.
     */
    private suspend fun updateVehicleStatusInVehicleDataBase(vehicleStatusCounts:
                                                             List<com.ixlevio.landing.vehiclefragment.model.VehicleStatusCount>) {

        val vehicleDataModels = mutableListOf<VehicleDataModel>()
        val vehicleDataModelsToAdd = mutableListOf<VehicleDataModel>()

        vehicleStatusCounts.forEach {
            val motionKey = it.motionStatusKey

            // Stored vehicles are dropped when the full list no longer matches the stored count
            if (motionKey == MotionStatus.ALL.motionStatusString) {
                // Example: 10 stored rows and an ALL entry listing 12 vehicles wipe the table;
                // entries handled after it then find no stored rows and insert all their vehicles
                // as new.
                val allVehicles = it.vehicles
                if (allVehicles == null || vehiclesDao.listOfAllVehicle.size != allVehicles.size)
                    vehiclesDao.deleteAllData()
            }

            // ALL, empty and unrecognised keys add no rows.
            if (motionKey == MotionStatus.ALL.motionStatusString || it.vehicles.isNullOrEmpty() ||
                    !MotionStatus.isValid(motionKey)) return@forEach

            val isExpired = motionKey == MotionStatus.SUBSCRIPTION_EXPIRED.motionStatusString
            val hasSubscription = motionKey != MotionStatus.SUBSCRIPTION_EXPIRED.motionStatusString &&
                    motionKey != MotionStatus.NO_DEVICE.motionStatusString
            val hasGpsInstalled = motionKey != MotionStatus.NO_DEVICE.motionStatusString

            it.vehicles.forEach { vehicle ->
                val id = vehicle.vehicleId?.toLong() ?: return@forEach

                if (vehiclesDao.doesVehicleExists(id)) {
                    // updateVehicleInDb writes the row and patches its cached summary; a row whose
                    // status object is null keeps it null, since the motion status is set through
                    // a safe call.
                    getVehicleByIdAsync(id).await()?.let { vehicleDataModel ->
                        vehicleDataModel.number = vehicle.vehicleName
                        vehicleDataModel.vehicleMovementStatus?.movementStatus =
                            MotionStatus.getByMotionStatusKey(it.motionStatusKey)
                        vehicleDataModel.isExpired = isExpired
                        vehicleDataModel.hasSubscription = hasSubscription
                        vehicleDataModel.isGpsInstalled = hasGpsInstalled
                        updateVehicleInDb(vehicleDataModel)
                    }
                } else {
                    vehicleDataModelsToAdd.add(
                        createVehicleDataModel(
                            details = vehicle,
                            status = motionKey,
                            isExpired = isExpired,
                            hasSubscription = hasSubscription,
                            isGpsInstalled = hasGpsInstalled
                        )
                    )
                }
            }
            // vehicleDataModelsToAdd is cleared after each status entry, so each entry appends
            // only its own new vehicles to the batch insert.
            vehicleDataModels.addAll(vehicleDataModelsToAdd)
            vehicleDataModelsToAdd.clear()
        }
        if (vehicleDataModels.isNotEmpty())
            // Inserted only when at least one entry had new vehicles; these rows get no summary in
            // initVehicleDataMap until buildVehicleCaches runs.
            vehiclesDao.insertAllData(vehicleDataModels)

        // Runs even when nothing was inserted.
        initialiseExpiringVehicles()
    }
}
