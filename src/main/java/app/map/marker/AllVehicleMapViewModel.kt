/*
 * Keeps a Google Map of the whole fleet in step with server data: fetchAllMapVehicles loads one
 * page of vehicles into vehicles and publishes them through vehiclesLiveData, and
 * setVehicleLocationOnMap indexes them and frames the camera around them. A websocket collector
 * started by initVehicleMapWebSocket writes each track message into the matching in-memory
 * ClusterItem and then redraws its marker, at once for up to 50 vehicles or through a queue
 * flushed every 10 seconds by startMapUpdaterJob for larger fleets. The host must set googleMap,
 * clusterManager and markerRenderer before the map and listener methods do anything, since each of
 * them silently skips its work while these are null. clearMapResources and onCleared release the
 * map objects and the socket.
 */
package app.map.marker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map.cluster.ClusterItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.model.VehicleTrackSocketModel
import app.common.ToastUtils
import app.common.VehicleMarkerHelper
import app.data.MarkerInfo
import app.di2.AppComponent
import extensions.getString
import extensions.toMillis
import extensions.toSeconds
import app.format.DateFormats
import infowindow.InfoWindowController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vehicle.manager.VehicleFragmentDataManager
import app.network.Result
import org.json.JSONObject
import repository.VehiclesRepository
import network.response.ErrorResponseParser
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class AllVehicleMapViewModel : ViewModel() {
    @Inject
    lateinit var vehicleRepo: VehiclesRepository

    @Inject
    lateinit var mapUtils: VehicleMarkerHelper

    @Inject
    lateinit var defaultCoroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher

    init {
        // The @Inject fields are lateinit, so injection has to run here, before any method reads
        // them, or access throws UninitializedPropertyAccessException.
        AppComponent.getInstance().getComponent().inject(this)
    }

    private var googleMap: GoogleMap? = null
    var markerRenderer: VehicleClusterRenderer? = null
    var clusterManager: ClusterManager<ClusterItem>? = null
    var selectedVehicle: VehicleDataModel? = null
    private var mapUpdaterJob: Job? = null
    private var socketJob: Job? = null
    val updatingState = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Created on first use, so the first method that reads markerHelper builds the
     * InfoWindowController.
     */
    private val markerHelper by lazy {
        InfoWindowController()
    }

    /**
     * Filled only by setVehicleLocationOnMap and read by onVehicleSearched; it is never cleared,
     * so entries stay after a refetch until the same id is written again.
     */
    private val vehiclesById = HashMap<Long, ClusterItem>()
    private val pageSize = 200

    var vehicles: ArrayList<ClusterItem> = ArrayList()

    /**
     * Ids waiting for a batched redraw; as a set, ten messages for one vehicle in one interval
     * cause one redraw, which reads the latest data already applied to the item.
     */
    private val pendingVehicleIds = mutableSetOf<Long>()
    /**
     * Fleets of at most this many vehicles are redrawn on every socket message; a fleet of 51 or
     * more goes through the batch queue.
     */
    private val throttleThreshold = 50
    private val updateIntervalMs = 10_000L

    private val vehiclesMutableLiveData = MutableLiveData<List<ClusterItem>>()
    val vehiclesLiveData: LiveData<List<ClusterItem>> get() = vehiclesMutableLiveData

    /**
     * Zooms to fit every item in the tapped cluster with 100 px padding; returning true marks the
     * click as handled, so ClusterManager's default handling does not run.
     */
    private fun fitCameraToCluster(cluster: Cluster<ClusterItem>?): Boolean {
        cluster?.run {
            if (items.isNotEmpty()) {
                val boundsBuilder = LatLngBounds.builder()
                items.forEach { boundsBuilder.include(it.position) }
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100))
            }
        }
        return true
    }

    /**
     * Returning false leaves the click unconsumed, so the library's default marker handling still
     * runs after the info window is prepared.
     */
    private fun handleVehicleClick(item: ClusterItem?): Boolean {
        selectedVehicle = null
        item?.let(::showVehicleInfoWindow)
        return false
    }

    /**
     * Builds a MarkerInfo from the item (title, an address looked up from its position, and
     * uniqueId in the address field) and hands it to markerHelper before opening the marker's info
     * window.
     */
    private fun showVehicleInfoWindow(item: ClusterItem) {
        val marker = markerRenderer?.getMarker(item)
        MarkerInfo().apply {
            title = item.title
            item.location?.latLng?.let { latLng ->
                snippet = mapUtils.getAddressFromLatLng(latLng, false)
            }
            address = item.uniqueId
            markerHelper.bindMarkerTag(this)
        }
        marker?.showInfoWindow()
    }

    /**
     * Called after applyTrackUpdate has already changed the item, so both paths draw the new
     * position; only the moment of drawing differs.
     */
    private suspend fun onSocketVehicleUpdate(model: VehicleTrackSocketModel) {
        if (vehicles.size <= throttleThreshold) {
            updateMarkerOnMap(model.vid)
        } else {
            // Large fleets are refreshed in batches by the map updater job
            model.vid?.let { synchronized(pendingVehicleIds) { pendingVehicleIds.add(it) } }
        }
    }

    /**
     * Markers are matched by title rather than id, so the first marker whose title equals the
     * vehicle's number is moved.
     */
    private suspend fun updateMarkerOnMap(vid: Long?) {
        vid ?: return
        val item = vehicles.firstOrNull { it.id == vid } ?: return
        val latLng = item.location?.latLng ?: return
        // Marker objects may only be changed on the main thread, so the lookup and changes happen
        // inside withContext(Dispatchers.Main); the returned marker or null is not used by
        // callers.
        withContext(Dispatchers.Main) {
            val markerCollection = clusterManager?.markerCollection ?: return@withContext null
            val marker =
                markerCollection.markers?.find { it.title == item.title }
                    ?: return@withContext null

            marker.position = latLng
            marker.setIcon(
                mapUtils.getMarkerDescriptor(
                    item.detail,
                    item.location?.orientation,
                    item.vehicleStatus?.movementStatus,
                    item.title,
                    true,
                    (item.dtcFaultCount ?: 0) > 0,
                ),
            )
            marker
        }
    }

    /**
     * Same redraw as the id overload but takes the item directly, so updateAllTheMarkersOnTheMap
     * avoids a linear search per vehicle.
     */
    private suspend fun updateMarkerOnMap(item: ClusterItem) {
        withContext(Dispatchers.Main) {
            val latLng = item.location?.latLng ?: return@withContext null
            val markerCollection = clusterManager?.markerCollection ?: return@withContext null
            val marker =
                markerCollection.markers?.find { it.title == item.title }
                    ?: return@withContext null

            marker.position = latLng
            marker.setIcon(
                mapUtils.getMarkerDescriptor(
                    item.detail,
                    item.location?.orientation,
                    item.vehicleStatus?.movementStatus,
                    item.title,
                    true,
                    (item.dtcFaultCount ?: 0) > 0,
                ),
            )
            marker
        }
    }

    /**
     * Changes the shared ClusterItem in place; a message whose vid matches no loaded vehicle is
     * ignored.
     */
    private fun applyTrackUpdate(model: VehicleTrackSocketModel) {
        vehicles
            .find { it.id == model.vid }
            ?.apply {
                location?.latitude = model.latitude.toString()
                location?.longitude = model.longitude.toString()
                model.orientation?.let { location?.orientation = it.toFloat() }
                model.timestamp?.let {
                    // The timestamp is stored through toSeconds() into receivedTs, while lastSeen
                    // is formatted from the raw value; setVehicleLocationOnMap reads receivedTs
                    // back through toMillis().
                    location?.receivedTs = it.toLong().toSeconds()
                    lastSeen =
                        DateFormats.instance.formatDateTimeDashSpaced().format(Date(it.toLong()))
                }
                model.motionStatusEnum?.let { vehicleStatus?.movementStatus = it.toInt() }
                model.msSinceSec?.let { vehicleStatus?.movementSince = it.toLong() }
                location?.speed?.value = model.speed
            }
    }

    fun markLoading() {
        // postValue lets this be called from any thread; the value reaches observers on the main
        // thread.
        loadingState.postValue(true)
    }

    fun onVehicleSearched() {
        viewModelScope.launch {
            // Waits 500 ms after the camera settles so the clustered markers exist before
            // getMarker is asked for one.
            delay(500)
            selectedVehicle?.let {
                // The selected vehicle is looked up by id in vehiclesById, which is keyed by
                // item id; nothing is shown if there is no entry.
                it.id?.let { id -> vehiclesById[id.toLong()] }?.let { item -> showVehicleInfoWindow(item) }
            }
        }
    }

    suspend fun setVehicleLocationOnMap(vehicleItems: List<ClusterItem>) {
        // Shown when vehicles without a position are dropped: with none left, a toast is posted
        // and the method returns before LatLngBounds.Builder.build, which cannot build bounds from
        // zero points.
        updatingState.postValue(false)
        val fetchedVehicleList =
            vehicleItems.filter { it.location?.latLng != null }
                .ifEmpty {
                    ToastUtils.postShortToast(getString(R.string.no_data_avl))
                    return
                }
        val builder = LatLngBounds.Builder()
        // The loop runs on Dispatchers.Default; moveCameraToBounds is called after withContext
        // returns, back on the caller's context.
        withContext(Dispatchers.Default) {
            fetchedVehicleList.forEach { item ->
                item.id?.let { vehiclesById[it.toLong()] = item }
                item.location?.latLng?.let(builder::include)
                item.location?.receivedTs?.let {
                    item.lastSeen =
                        DateFormats.instance.formatDateTimeDashSpaced()
                            .format(Date(it.toLong().toMillis()))
                }
            }
        }

        mapUtils.moveCameraToBounds(googleMap, builder.build())
    }

    fun registerClusterClickListener() {
        // Registers the zoom-to-cluster handler; a call made while clusterManager is null
        // registers nothing.
        clusterManager?.setOnClusterClickListener(::fitCameraToCluster)
    }

    fun registerInfoWindowListener() {
        clusterManager?.setOnClusterItemClickListener(::handleVehicleClick)
    }

    fun setGoogleMap(map: GoogleMap?) {
        googleMap = map
    }

    fun registerClusterItemClickListener(
        clusterItemInfoWindowClickListener: ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem>,
    ) {
        // Both arguments go to markerHelper as given, including a clusterManager that may still be
        // null.
        markerHelper.setClusterItemInfoWindowListener(clusterManager, clusterItemInfoWindowClickListener)
    }

    fun startMapUpdaterJob() {
        // Reads the current fleet size, so it must run after vehicles is filled; called on an
        // empty or small list, no batch job is started.
        if (vehicles.size <= throttleThreshold) return

        mapUpdaterJob =
            viewModelScope.launch(defaultCoroutineDispatcher) {
                // The first flush waits a full interval; ids queued in the first 10 seconds are
                // drawn only then.
                delay(updateIntervalMs)

                while (true) {
                    val idsToUpdate =
                        synchronized(pendingVehicleIds) {
                            pendingVehicleIds.toList().also {
                                pendingVehicleIds.clear()
                            }
                        }
                    idsToUpdate.forEach { vid ->
                        viewModelScope.launch { updateMarkerOnMap(vid) }
                    }
                    delay(updateIntervalMs)
                }
            }
    }

    fun updateAllTheMarkersOnTheMap() {
        // updatingState is true while every vehicle is redrawn one after another, each hopping to
        // the main thread, and goes false only after the last one.
        updatingState.postValue(true)
        viewModelScope.launch(defaultCoroutineDispatcher) {
            vehicles.forEach { updateMarkerOnMap(it) }
            updatingState.postValue(false)
        }
    }

    fun updateVehicleStatusCount() {
        viewModelScope.launch {
            VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus()
        }
    }

    fun updateVehiclesInDb() {
        viewModelScope.launch(defaultCoroutineDispatcher) {
            // Loads each vehicle's stored record and overwrites its position, speed and movement
            // state with the in-memory values; vehicles with no stored record are dropped by
            // mapNotNull and are not written.
            val fetchedVehicleList =
                vehicles
                    .mapNotNull { vehicle ->
                        VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicle.id).await()
                            ?.also { dbVehicle ->
                                dbVehicle.location?.let { location ->
                                    location.latitude = vehicle.location?.latitude
                                    location.longitude = vehicle.location?.longitude
                                    // Orientation falls back to the stored value when the
                                    // in-memory one is null, while latitude, longitude and speed
                                    // are copied even when null.
                                    location.orientation =
                                        vehicle.location?.orientation ?: location.orientation
                                    location.speed = vehicle.location?.speed
                                }
                                dbVehicle.vehicleMovementStatus?.movementStatus =
                                    vehicle.vehicleStatus?.movementStatus
                                dbVehicle.vehicleMovementStatus?.movementSince =
                                    vehicle.vehicleStatus?.movementSince
                                // A vehicle without an in-memory time keeps the stored
                                // lastUpdatedAt.
                                dbVehicle.vehicleMovementStatus?.lastUpdatedAt =
                                    vehicle.vehicleStatus?.lastUpdatedAt
                                        ?: dbVehicle.vehicleMovementStatus?.lastUpdatedAt
                            }
                    }
            // All changed records are written in one call after every lookup has finished.
            VehicleFragmentDataManager.getInstance().updateAllVehicleListInDb(ArrayList(fetchedVehicleList))
        }
    }

    fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    override fun onCleared() {
        // The socket is stopped before super.onCleared, while vehicleRepo is still available.
        disconnectSocket()
        super.onCleared()
    }

    fun disconnectSocket() {
        socketJob?.cancel()
        // Cancels the collector job and asks the repository to cancel its work, so no further
        // track messages arrive.
        vehicleRepo.cancelAll()
    }

    fun clearMapResources() {
        // Markers and items are cleared while the references still exist; nulling the references
        // first would skip these calls.
        clusterManager?.markerCollection?.clear()
        clusterManager?.clearItems()
        googleMap?.clear()
        googleMap = null
        markerRenderer = null
        clusterManager = null
        // The socket job is left running; only the batch updater is stopped here.
        mapUpdaterJob?.cancel()
        mapUpdaterJob = null
    }

    fun fetchAllMapVehicles() {
        viewModelScope.launch(defaultCoroutineDispatcher) {
            // Requests only the first page of pageSize (200) vehicles at offset 0; vehicles
            // without a position are skipped when building ClusterItems.
            vehicleRepo.fetchVehicles(pageSize, 0)?.also {
                if (it is Result.Success) {
                    val fetchedModelsList =
                        it.value.orEmpty().mapNotNull { vehicle ->
                            vehicle.location?.latLng?.let {
                                ClusterItem(
                                    id = vehicle.id,
                                    title = vehicle.number,
                                    detail = vehicle.vehicleIcon,
                                    dtcFaultCount = vehicle.dtcFaultCount,
                                    vehicleStatus =
                                        VehicleFragmentDataManager.getInstance().getMovementStatus(
                                            vehicle.id,
                                        ),
                                    location = vehicle.location,
                                )
                            }
                        }
                    // Queued ids belong to the old list, so they are dropped before the new list
                    // replaces it.
                    synchronized(pendingVehicleIds) { pendingVehicleIds.clear() }
                    vehicles.clear()
                    vehicles = ArrayList(fetchedModelsList)
                    // postValue is used because this coroutine runs on the default dispatcher, not
                    // the main thread.
                    vehiclesMutableLiveData.postValue(vehicles)
                }

                if (it is Result.ServerFailure) {
                    // Prefers the server's errorMessage and otherwise parses one from the error
                    // body.
                    val errorMessage =
                        it.errorMessage ?: ErrorResponseParser.parseErrorMessage(it.errorBody)
                    withContext(mainCoroutineDispatcher) {
                        ToastUtils.postShortToast(errorMessage)
                    }
                }

                if (it is Result.ServerFailure) {
                    val errorMessage =
                        it.errorMessage ?: ErrorResponseParser.parseErrorMessage(it.errorBody)
                    withContext(mainCoroutineDispatcher) {
                        ToastUtils.postShortToast(errorMessage)
                    }
                }
            }
        }
    }

    fun moveCameraToSelectedVehicle() {
        selectedVehicle?.let {
            it.location?.let { location ->
                mapUtils.animateToLocation(
                    googleMap,
                    location.latLng,
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            // Telling the cluster manager the camera is idle makes it recluster
                            // for the new view before onVehicleSearched looks up the marker.
                            clusterManager?.onCameraIdle()
                            onVehicleSearched()
                        }

                        override fun onCancel() {
                        }
                    },
                )
            }
        }
    }

    fun initVehicleMapWebSocket() {
        viewModelScope.launch(defaultCoroutineDispatcher) {
            // Any earlier collector is cancelled first, so repeated calls leave only the newest
            // one running.
            disconnectSocket()
            socketJob =
                viewModelScope.launch(defaultCoroutineDispatcher) {
                    // Messages are parsed on Dispatchers.IO; a message for which getObjectFromJson
                    // returns null is skipped without emitting anything.
                    vehicleRepo.socketMessages()
                        .transform {
                            emit(
                                VehicleTrackSocketModel.getObjectFromJson(JSONObject(it)) ?: return@transform,
                            )
                        }
                        .flowOn(Dispatchers.IO)
                        .collect {
                            // The item is updated before the redraw is triggered, so
                            // onSocketVehicleUpdate always draws the new values.
                            applyTrackUpdate(it)
                            onSocketVehicleUpdate(it)
                        }
                }
        }
    }
}
